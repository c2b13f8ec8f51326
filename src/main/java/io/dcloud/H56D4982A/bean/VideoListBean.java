/*
 * Pairs an int code with data holding a curriculums list and an int count; count is a separate
 * field and is not derived from the list's size.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 课程列表
 */
public class VideoListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CurriculumsBean> curriculums;
        private int count;

        public List<CurriculumsBean> getCurriculums() {
            return curriculums;
        }

        public int getCount() {
            return count;
        }
    }
}
