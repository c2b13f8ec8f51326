/*
 * Holds two top-level ints (counss, tid) beside data, which carries its own int count and a
 * content list of ContentBean; counss and the nested count are separate fields.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 填报的结果列表
 */
public class TianBaoJieGuoListBean {

    private int counss;
    private int tid;
    private DataBean data;

    public int getCounss() {
        return counss;
    }

    /** 正在填报的志愿表（精准填报的草稿）id，没有时为 0 */
    public int getTid() {
        return tid;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;
        private List<ContentBean> content;

        public int getCount() {
            return count;
        }

        public List<ContentBean> getContent() {
            return content;
        }
    }
}
