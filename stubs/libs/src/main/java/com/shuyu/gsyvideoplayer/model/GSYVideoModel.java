/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java 7.x, not in the build's repositories), the video renderer:
 * one video of a play list (url and title).
 */
package com.shuyu.gsyvideoplayer.model;

public class GSYVideoModel {

    private final String url;
    private final String title;

    public GSYVideoModel(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
