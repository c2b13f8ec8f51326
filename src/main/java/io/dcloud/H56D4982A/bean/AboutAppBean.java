/*
 * Holds the about-app response, whose data object carries a single content string.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 关于应用
 */
public class AboutAppBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
