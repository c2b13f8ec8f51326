/*
 * Holds the course home payload: data pairs a banners list (id, img, title, time) with a
 * curriculums list. Every class in this file implements Serializable, so the wrapper, data and
 * banners can pass through Java serialization together.
 */
package io.dcloud.H56D4982A.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程首页
 */
public class VideoHomeBean implements Serializable {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<BannersBean> banners;
        /**
         * Java serialization of this field also needs the list implementation and each
         * CurriculumsBean to be Serializable, otherwise writeObject throws
         * NotSerializableException.
         */
        private List<CurriculumsBean> curriculums;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public List<CurriculumsBean> getCurriculums() {
            return curriculums;
        }

        public static class BannersBean implements Serializable {

            private int id;
            private String img;
            private String title;
            private String time;

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
