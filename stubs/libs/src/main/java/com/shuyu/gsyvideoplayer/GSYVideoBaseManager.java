/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java 7.x, not in the build's repositories), the video renderer:
 * the manager base: keeps the current player and the state it had before its last change.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * Unlike the real manager, this drives no media player; it only stores these two values.
 */
public abstract class GSYVideoBaseManager implements GSYVideoViewBridge {

    private GSYBaseVideoPlayer listener;
    private int lastState;

    @Override
    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    @Override
    public void setListener(GSYBaseVideoPlayer listener) {
        this.listener = listener;
    }

    @Override
    public int getLastState() {
        return lastState;
    }

    @Override
    public void setLastState(int lastState) {
        this.lastState = lastState;
    }
}
