/*
 * Copies three named entries from a raw Map<String, String> into fields and exposes resultStatus
 * plus a toString that prints all three.
 */
package io.dcloud.H56D4982A.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付的结果
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null map leaves all three fields null; keys other than the three exact names are skipped,
     * and TextUtils.equals also tolerates a null key.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // Null fields print as "null", e.g. a map holding only resultStatus=A gives
        // resultStatus={A};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
