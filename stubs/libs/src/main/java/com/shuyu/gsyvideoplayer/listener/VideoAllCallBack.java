/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java 7.x, not in the build's repositories), the video renderer:
 * the player's callbacks that the stand-in player calls.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** 开始加载（objects：标题、播放器） */
    void onStartPrepared(String url, Object... objects);

    /** 进入全屏 */
    void onEnterFullscreen(String url, Object... objects);

    /** 退出全屏 */
    void onQuitFullscreen(String url, Object... objects);
}
