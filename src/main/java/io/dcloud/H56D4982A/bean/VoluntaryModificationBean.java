/*
 * Holds a data object with two ints (counss, count), a content list of ContentBean and a tianbao
 * object of four Strings (kemu, km4, fenshu, pname). counss and count are distinct fields, like
 * the counss/count split in TianBaoJieGuoListBean.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 志愿修改的推荐院校
 */
public class VoluntaryModificationBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int counss;
        private List<ContentBean> content;
        private int count;
        private TianbaoBean tianbao;

        public int getCounss() {
            return counss;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public int getCount() {
            return count;
        }

        public TianbaoBean getTianbao() {
            return tianbao;
        }

        public static class TianbaoBean {

            private String kemu;
            private String km4;
            /**
             * A String, so numeric use needs parsing, unlike the int fields in the enclosing
             * DataBean.
             */
            private String fenshu;
            private String pname;

            public String getKemu() {
                return kemu;
            }

            public String getKm4() {
                return km4;
            }

            public String getFenshu() {
                return fenshu;
            }

            public String getPname() {
                return pname;
            }
        }
    }
}
