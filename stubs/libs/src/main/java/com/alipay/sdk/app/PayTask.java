/*
 * Plain stand-in for the Alipay SDK's PayTask (alipaySdk 15.x, not in the build's repositories): the billing service
 * can't be reached, so every payment answers unpaid (resultStatus "6001", the user left the payment).
 * Only a test may set another answer, through setNextResultForTest.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String nextStatus;

    public PayTask(Activity activity) {
    }

    /** 支付：返回 resultStatus / result / memo；不接真实支付，默认为未支付（6001） */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Both arguments are ignored here; the real payV2 runs the payment.
        Map<String, String> result = new HashMap<>();
        String status = nextStatus != null ? nextStatus : "6001";
        nextStatus = null;
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        return result;
    }

    /** 仅供测试：下一次 payV2 返回的 resultStatus（只用一次） */
    public static void setNextResultForTest(String resultStatus) {
        nextStatus = resultStatus;
    }
}
