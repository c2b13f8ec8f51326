/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java 7.x, not in the build's repositories), the video renderer:
 * what a player asks of its manager: which player is current and the state before the last change.
 */
package com.shuyu.gsyvideoplayer.video.base;

public interface GSYVideoViewBridge {

    GSYBaseVideoPlayer listener();

    void setListener(GSYBaseVideoPlayer listener);

    int getLastState();

    void setLastState(int lastState);
}
