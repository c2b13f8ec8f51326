/*
 * Lists orders under data; each entry has one int id and eight String fields, so amounts and times
 * carry no numeric type.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 我的订单
 */
public class OrderBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The only numeric field of an entry; defaults to 0 when never assigned.
         */
        private int id;
        private String time;
        private String name;
        private String riqi;
        private String time2;
        private String state;
        private String danhao;
        private String fangshi;
        /**
         * A String, so arithmetic or a float parameter needs an explicit parse, e.g.
         * Float.parseFloat("12.5") gives 12.5f.
         */
        private String money;

        public int getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public String getName() {
            return name;
        }

        public String getRiqi() {
            return riqi;
        }

        public String getTime2() {
            return time2;
        }

        public String getState() {
            return state;
        }

        public String getDanhao() {
            return danhao;
        }

        public String getFangshi() {
            return fangshi;
        }

        public String getMoney() {
            return money;
        }
    }
}
