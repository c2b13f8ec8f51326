/*
 * Home-screen response whose data object holds a list of banner strings and a list of recommended
 * courses as CurriculumsBean items.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 首页的banner和推荐课程
 */
public class AdBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> banners;
        private List<CurriculumsBean> curriculums;

        public List<String> getBanners() {
            return banners;
        }

        public List<CurriculumsBean> getCurriculums() {
            return curriculums;
        }
    }
}
