/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java 7.x, not in the build's repositories), the video renderer:
 * the standard player view: the base player plus a cover image shown behind the controls.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    private final FrameLayout thumbImageViewLayout;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageViewLayout = new FrameLayout(context);
        addView(thumbImageViewLayout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 封面（不解码，封面一直显示） */
    public void setThumbImageView(View view) {
        thumbImageViewLayout.removeAllViews();
        thumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
