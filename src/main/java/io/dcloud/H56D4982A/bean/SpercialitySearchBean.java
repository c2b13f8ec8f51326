package io.dcloud.H56D4982A.bean;

/**
 * 专业搜索的结果
 */
public class SpercialitySearchBean {

    public static class DataBean {

        private String name;
        private String kemu;
        private int count;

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
