/*
 * Admissions-guide response whose jz list holds entries made of an integer id and a title.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 招生简章
 */
public class EnrollmentGuideBean {

    private List<JzBean> jz;

    public List<JzBean> getJz() {
        return jz;
    }

    public static class JzBean {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
