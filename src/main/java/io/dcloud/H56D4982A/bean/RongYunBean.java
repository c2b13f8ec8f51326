/*
 * Flat holder of an int code and a String token, both read-only once filled.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 融云的token
 */
public class RongYunBean {

    private int code;
    private String token;

    public int getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
