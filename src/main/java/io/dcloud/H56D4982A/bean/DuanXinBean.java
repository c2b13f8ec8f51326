/*
 * SMS verification response with a code, a message and a data object holding the tel, num and
 * guoqi strings; nothing here checks or converts those values.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 短信验证码
 */
public class DuanXinBean {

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

        private String tel;
        private String num;
        private String guoqi;

        public String getTel() {
            return tel;
        }

        public String getNum() {
            return num;
        }

        public String getGuoqi() {
            return guoqi;
        }
    }
}
