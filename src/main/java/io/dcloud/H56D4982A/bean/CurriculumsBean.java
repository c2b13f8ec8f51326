/*
 * One course entry with an id, title, image and time, plus a nested user holding a name and an
 * image. Both the outer class and UserBean implement Serializable, so a whole entry, user
 * included, can pass through Java serialization.
 */
package io.dcloud.H56D4982A.bean;

import java.io.Serializable;

/**
 * 课程（视频）
 */
public class CurriculumsBean implements Serializable {

    private int id;
    private String title;
    private String img;
    private String time;
    private UserBean user;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getTime() {
        return time;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean implements Serializable {

        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
