package io.dcloud.H56D4982A.bean;

/**
 * 专业门类下的专业
 */
public class SpercialityZhongLeiBean {

    public static class DataBean {

        public static class DetailedBean {

            private String dname;
            private int hot;
            private int years;
            private int count;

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
