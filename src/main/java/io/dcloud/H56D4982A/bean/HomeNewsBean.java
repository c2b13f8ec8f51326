/*
 * Home-screen headline response: a code plus a data object whose news list holds items with an id,
 * title, browse count, date and image URL. NewsBean is nested two levels deep, so code outside
 * this class refers to it as HomeNewsBean.DataBean.NewsBean.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 首页头部新闻
 */
public class HomeNewsBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<NewsBean> news;

        public List<NewsBean> getNews() {
            return news;
        }

        public static class NewsBean {

            private int id;
            private String title;
            private int browseCount;
            private String date;
            private String imageUrl;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getBrowseCount() {
                return browseCount;
            }

            public String getDate() {
                return date;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
