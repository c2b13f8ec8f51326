/*
 * Groups courses by title: data holds a big list, and each entry pairs a title with a curriculums
 * list of CurriculumsBean and a classification list whose items carry only an int id.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 课程的年级分类
 */
public class VideoGradeBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BigBean> big;

        public List<BigBean> getBig() {
            return big;
        }

        public static class BigBean {

            private String title;
            private List<CurriculumsBean> curriculums;
            private List<ClassificationBean> classification;

            public String getTitle() {
                return title;
            }

            public List<CurriculumsBean> getCurriculums() {
                return curriculums;
            }

            public List<ClassificationBean> getClassification() {
                return classification;
            }

            /**
             * Holds only an int id, so a classification item has no name of its own in this type.
             */
            public static class ClassificationBean {

                private int id;

                public int getId() {
                    return id;
                }
            }
        }
    }
}
