/*
 * Nests a list two levels deep: the wrapper holds data, data holds detailed, and each entry has a
 * String dname with four ints (id, hot, years, count).
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 专业门类下的专业
 */
public class SpercialityZhongLeiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Reached as getData().getDetailed(); either step may return null, so both need checks
         * before iterating.
         */
        private List<DetailedBean> detailed;

        public List<DetailedBean> getDetailed() {
            return detailed;
        }

        public static class DetailedBean {

            private int id;
            private String dname;
            private int hot;
            private int years;
            private int count;

            public int getId() {
                return id;
            }

            public String getDname() {
                return dname;
            }

            public int getHot() {
                return hot;
            }

            public int getYears() {
                return years;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
