/*
 * Flat result with an int code, a String msg and an int data, so data here is a number rather than
 * a nested object as in most sibling beans.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 加入填报、修改的结果，data为已选的数量
 */
public class TianBaoBean {

    private int code;
    private String msg;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
