/*
 * Flat school record of two ints (id, sorting) and four Strings (name, logo, s_nature, type);
 * SchoolSearchBean returns lists of this type directly.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 院校列表里的院校
 */
public class SchoolInfoBean {

    private int id;
    private String name;
    private String logo;
    private String s_nature;
    private int sorting;
    private String type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getS_nature() {
        return s_nature;
    }

    public int getSorting() {
        return sorting;
    }

    public String getType() {
        return type;
    }
}
