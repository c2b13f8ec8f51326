/*
 * Holds one order's detail in data with six String fields whose names match those in
 * OrderBean.DataBean, which additionally carries id, time and riqi that this type lacks.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 订单详情
 */
public class OrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String money;
        private String state;
        private String time2;
        private String fangshi;
        private String danhao;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getState() {
            return state;
        }

        public String getTime2() {
            return time2;
        }

        public String getFangshi() {
            return fangshi;
        }

        public String getDanhao() {
            return danhao;
        }
    }
}
