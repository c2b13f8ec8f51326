/*
 * Pairs an int code with a data object of three ints (cishu, muqian, shi), read as
 * getData().getCishu() and so on after checking getData() for null.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 填报的次数
 */
public class TianBaoCiShuBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int cishu;
        private int muqian;
        private int shi;

        public int getCishu() {
            return cishu;
        }

        public int getMuqian() {
            return muqian;
        }

        public int getShi() {
            return shi;
        }
    }
}
