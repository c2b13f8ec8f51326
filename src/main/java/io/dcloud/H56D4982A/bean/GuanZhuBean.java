/*
 * Generic operation result carrying only a code and a message.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 操作的结果
 */
public class GuanZhuBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
