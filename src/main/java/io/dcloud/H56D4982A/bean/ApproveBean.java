/*
 * Result of a certification lookup: one data object holding the img, username, sex, work, user and
 * shenfen strings, exposed through getters only.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 认证查询的结果
 */
public class ApproveBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String img;
        private String username;
        private String sex;
        private String work;
        private String user;
        private String shenfen;

        public String getImg() {
            return img;
        }

        public String getUsername() {
            return username;
        }

        public String getSex() {
            return sex;
        }

        public String getWork() {
            return work;
        }

        public String getUser() {
            return user;
        }

        public String getShenfen() {
            return shenfen;
        }
    }
}
