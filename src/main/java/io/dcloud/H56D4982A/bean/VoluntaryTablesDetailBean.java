/*
 * Describes one saved table in full: data pairs a zhiyuan header (id, typename, sheng, kelei,
 * fenshu, add_time, pname) with a school list, and each school holds a zy list of per-item rows.
 * The header and school fields are read-only, but each ZyBean exposes setters for rank and
 * minciwei, so callers can overwrite those two values in place, and every holder of the same
 * reference sees the change.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 志愿表详情
 */
public class VoluntaryTablesDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ZhiyuanBean zhiyuan;
        private List<SchoolBean> school;

        public ZhiyuanBean getZhiyuan() {
            return zhiyuan;
        }

        public List<SchoolBean> getSchool() {
            return school;
        }

        public static class ZhiyuanBean {

            private int id;
            private String typename;
            private String sheng;
            private String kelei;
            private String fenshu;
            private String add_time;
            private String pname;

            public int getId() {
                return id;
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

            public String getFenshu() {
                return fenshu;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getPname() {
                return pname;
            }
        }

        /**
         * Distinct from the top-level SchoolBean: it adds logo, cprovince and sorting, lacks
         * paixu, and its ZyBean carries fourteen fields instead of two.
         */
        public static class SchoolBean {

            private int cid;
            private String logo;
            private String name;
            private String cprovince;
            private int sorting;
            private List<ZyBean> zy;

            public int getCid() {
                return cid;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getCprovince() {
                return cprovince;
            }

            public int getSorting() {
                return sorting;
            }

            public List<ZyBean> getZy() {
                return zy;
            }

            public static class ZyBean {

                private int id;
                private int zid;
                /**
                 * Stored on each row, separately from the enclosing SchoolBean's cid; nothing here
                 * checks that the two agree.
                 */
                private int cid;
                private String mingcheng;
                private int xuefei;
                private int min;
                /**
                 * percentage and risk are Strings, while min, average and rank are ints, so
                 * comparisons that mix them need parsing.
                 */
                private String percentage;
                private String risk;
                private int nian;
                private int rank;
                private int del;
                private int average;
                /**
                 * Separate from the enclosing SchoolBean's sorting; each row keeps its own value.
                 */
                private int sorting;
                private int minciwei;

                public int getId() {
                    return id;
                }

                public int getZid() {
                    return zid;
                }

                public int getCid() {
                    return cid;
                }

                public String getMingcheng() {
                    return mingcheng;
                }

                public int getXuefei() {
                    return xuefei;
                }

                public int getMin() {
                    return min;
                }

                public String getPercentage() {
                    return percentage;
                }

                public String getRisk() {
                    return risk;
                }

                public int getNian() {
                    return nian;
                }

                public int getRank() {
                    return rank;
                }

                /**
                 * One of only two setters in this tree; it changes this row alone and does not
                 * reorder the zy list, so any order derived from rank must be recomputed by the
                 * caller.
                 */
                public void setRank(int rank) {
                    this.rank = rank;
                }

                public int getDel() {
                    return del;
                }

                public int getAverage() {
                    return average;
                }

                public int getSorting() {
                    return sorting;
                }

                public int getMinciwei() {
                    return minciwei;
                }

                /**
                 * Like setRank, updates only this row and accepts any int without checks.
                 */
                public void setMinciwei(int minciwei) {
                    this.minciwei = minciwei;
                }
            }
        }
    }
}
