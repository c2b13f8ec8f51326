/*
 * Login result with a code, a message and a data object whose only field is the user's integer id.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 登录的结果
 */
public class LoginBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
