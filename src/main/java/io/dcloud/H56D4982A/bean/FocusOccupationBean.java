/*
 * Followed-occupation response listing entries of shendu, gid and name; FocusSpercialityBean
 * reuses this whole structure, nested DataBean included.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 关注的职业
 */
public class FocusOccupationBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int shendu;
        private int gid;
        private String name;

        public int getShendu() {
            return shendu;
        }

        public int getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }
    }
}
