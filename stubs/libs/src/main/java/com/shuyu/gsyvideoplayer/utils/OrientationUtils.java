/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java 7.x, not in the build's repositories), the video renderer:
 * switches the activity to landscape for full screen and back to portrait. There is no sensor rotation.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private boolean land;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
    }

    /** 重力感应旋转的开关；这里没有重力感应，不起作用 */
    public void setEnable(boolean enable) {
    }

    /** 点击全屏：横屏 */
    public void resolveByClick() {
        // Always landscape here; the real resolveByClick toggles back to portrait when already
        // landscape.
        land = true;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** 横屏时回到竖屏 */
    public void backToProtVideo() {
        if (land) {
            land = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
