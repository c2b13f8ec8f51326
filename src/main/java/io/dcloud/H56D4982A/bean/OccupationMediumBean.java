/*
 * Carries one occupation-group response as a tree: the wrapper holds data, which pairs a name/code
 * header (zhiyein) with two int counts and a list of id/name children (zhiyesmall). Fields are
 * private with getters only and no constructor or setter assigns them, so a new instance keeps
 * null and 0 until filled from outside.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 职业中类
 */
public class OccupationMediumBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ZhiyeinBean zhiyein;
        private int count;
        private int g_count;
        /**
         * Null, not an empty list, while unassigned, so callers check before iterating.
         */
        private List<ZhiyesmallBean> zhiyesmall;

        public ZhiyeinBean getZhiyein() {
            return zhiyein;
        }

        public int getCount() {
            return count;
        }

        public int getG_count() {
            return g_count;
        }

        public List<ZhiyesmallBean> getZhiyesmall() {
            return zhiyesmall;
        }

        public static class ZhiyeinBean {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }

        public static class ZhiyesmallBean {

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
