/*
 * Carries one video's detail: data pairs a details object (adress, img, title, content, add_time
 * and a CurriculumsBean.UserBean user) with a curriculums list of CurriculumsBean.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 视频的详情
 */
public class VideoDetailsBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DetailsBean details;
        /**
         * Null until filled; its element type CurriculumsBean is the same one used by
         * VideoListBean, VideoHomeBean and VideoGradeBean.
         */
        private List<CurriculumsBean> curriculums;

        public DetailsBean getDetails() {
            return details;
        }

        public List<CurriculumsBean> getCurriculums() {
            return curriculums;
        }

        public static class DetailsBean {

            private String adress;
            private String img;
            private String title;
            private String content;
            private String add_time;
            /**
             * The same UserBean type used for comment and reply authors in VideoCommentBean.
             */
            private CurriculumsBean.UserBean user;

            public String getAdress() {
                return adress;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAdd_time() {
                return add_time;
            }

            public CurriculumsBean.UserBean getUser() {
                return user;
            }
        }
    }
}
