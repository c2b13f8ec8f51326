/*
 * Result of a comment or payment call: only a code and a message.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 评论、支付的结果
 */
public class InfoBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
