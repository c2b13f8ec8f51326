/*
 * Flat result of an int code, a String msg and an int num; num reads 0 when never assigned.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 刷新排名的结果
 */
public class VoluntaryRefreshRanfingBean {

    private int code;
    private String msg;
    private int num;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getNum() {
        return num;
    }
}
