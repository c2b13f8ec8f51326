package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 填报的结果列表
 */
public class TianBaoJieGuoListBean {

    private int counss;
    private DataBean data;

    public int getCounss() {
        return counss;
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
