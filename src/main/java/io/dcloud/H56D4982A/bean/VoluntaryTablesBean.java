/*
 * Lists saved tables under data; each entry holds two ints (id, k) and six Strings, with fenshu
 * and add_time kept as text.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 志愿表列表
 */
public class VoluntaryTablesBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Matches VoluntaryTablesDetailBean.DataBean.ZhiyuanBean field for field except for k, yet the
     * two types are separate and cannot be assigned to each other.
     */
    public static class DataBean {

        private int id;
        private int k;
        private String typename;
        private String sheng;
        private String kelei;
        private String pname;
        private String fenshu;
        private String add_time;

        public int getId() {
            return id;
        }

        public int getK() {
            return k;
        }

        public String getTypename() {
            return typename;
        }

        public String getSheng() {
            return sheng;
        }

        public String getKelei() {
            return kelei;
        }

        public String getPname() {
            return pname;
        }

        public String getFenshu() {
            return fenshu;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
