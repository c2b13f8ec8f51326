/*
 * Lists search hits under data; each hit has an int id and count plus String name and kemu.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 专业搜索的结果
 */
public class SpercialitySearchBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String kemu;
        /**
         * Defaults to 0 when never assigned, unlike the String fields beside it, which default to
         * null.
         */
        private int count;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getKemu() {
            return kemu;
        }

        public int getCount() {
            return count;
        }
    }
}
