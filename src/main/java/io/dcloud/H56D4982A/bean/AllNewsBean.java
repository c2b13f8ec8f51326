/*
 * News-list response whose data is a list of items, each exposing an id, title, add_time, image
 * and dianji count through read-only getters.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 资讯列表
 */
public class AllNewsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String add_time;
        private String img;
        private int dianji;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getImg() {
            return img;
        }

        public int getDianji() {
            return dianji;
        }
    }
}
