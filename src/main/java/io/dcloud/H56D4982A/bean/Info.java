/*
 * Immutable banner item built through its constructor from an id, url, title and time. The getters
 * return these unchanged and no setter can alter them.
 */
package io.dcloud.H56D4982A.bean;

/**
 * 轮播图的一项
 */
public class Info {

    private int id;
    private String url;
    private String title;
    private String time;

    public Info(int id, String url, String title, String time) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
