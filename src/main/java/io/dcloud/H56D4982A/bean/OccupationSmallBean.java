/*
 * Mirrors OccupationMediumBean one level down: data pairs a name/code header (zhiyesmall) with two
 * int counts and a list of id/name children (zhiyexi). Only getters exist, so every value is
 * read-only to callers once filled.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 职业小类
 */
public class OccupationSmallBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ZhiyesmallBean zhiyesmall;
        private int count;
        private int g_count;
        private List<ZhiyexiBean> zhiyexi;

        public ZhiyesmallBean getZhiyesmall() {
            return zhiyesmall;
        }

        public int getCount() {
            return count;
        }

        public int getG_count() {
            return g_count;
        }

        public List<ZhiyexiBean> getZhiyexi() {
            return zhiyexi;
        }

        /**
         * Shares its simple name with the id/name ZhiyesmallBean in OccupationMediumBean but holds
         * name and code instead, so qualify it by its outer class when importing.
         */
        public static class ZhiyesmallBean {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }

        public static class ZhiyexiBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
