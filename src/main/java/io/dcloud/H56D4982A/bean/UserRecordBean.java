/*
 * Collects an int code, five int counters (colleges, profession, career, video, volunteer) and a
 * banners list of img/title/time entries. The counters default to 0 when unassigned, while banners
 * stays null.
 */
package io.dcloud.H56D4982A.bean;

import java.util.List;

/**
 * 个人中心的记录
 */
public class UserRecordBean {

    private int code;
    private int colleges;
    private int profession;
    private int career;
    private int video;
    private int volunteer;
    private List<BannersBean> banners;

    public int getCode() {
        return code;
    }

    public int getColleges() {
        return colleges;
    }

    public int getProfession() {
        return profession;
    }

    public int getCareer() {
        return career;
    }

    public int getVideo() {
        return video;
    }

    public int getVolunteer() {
        return volunteer;
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    /**
     * Unlike VideoHomeBean's BannersBean, this one has no id and does not implement Serializable.
     */
    public static class BannersBean {

        private String img;
        private String title;
        private String time;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }
}
