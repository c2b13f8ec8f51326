/*
 * Holds only an int code, which reads 0 when never assigned.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 志愿修改的次数
 */
public class ZhiYuanXiuGaiCishuBean {

    private int code;

    public int getCode() {
        return code;
    }
}
