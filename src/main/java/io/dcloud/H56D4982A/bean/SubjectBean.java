/*
 * Holds a subject id, name and int imgId fixed by the constructor, with getters only and a
 * toString listing all three.
 */
package io.dcloud.H56D4982A.bean;

public class SubjectBean {
    private int subjectId;
    private String subjectName;
    private int imgId;

    /**
     * Parameter order differs from field order: new SubjectBean("Math", 7, 3) gives subjectId 3
     * and imgId 7.
     */
    public SubjectBean(String subjectName, int imgId, int subjectId) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.imgId = imgId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getImgId() {
        return imgId;
    }

    @Override
    public String toString() {
        return "SubjectBean{" + "subjectId=" + subjectId + ", subjectName='" + subjectName + '\'' + ", imgId=" + imgId + '}';
    }
}
