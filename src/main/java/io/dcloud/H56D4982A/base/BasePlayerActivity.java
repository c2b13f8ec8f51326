/*
 * Base for detail screens with a GSY video player: onCreate calls init and then initController,
 * and subclasses provide the player and option builder through abstract getters. The activity
 * pauses and resumes the player along with its own lifecycle. showFull toggles fullscreen, and
 * leaving fullscreen asks orientationUtils to return to portrait.
 */
package io.dcloud.H56D4982A.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带视频播放器的详情页基类：先 init() 再 initController()；页面暂停、恢复时暂停、恢复播放器；
 * 点击全屏横屏进入全屏，再点或退出全屏时回到竖屏
 */
public abstract class BasePlayerActivity extends AppCompatActivity implements VideoAllCallBack {

    protected Activity activity;
    /**
     * Never assigned here. A subclass must set it before showFull runs, while onQuitFullscreen
     * tolerates null.
     */
    protected OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        init();
        initController();
    }

    protected abstract void init();

    protected abstract void initController();

    public abstract boolean getDetailOrientationRotateAuto();

    public abstract StandardGSYVideoPlayer getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    public abstract void clickForFullScreen();

    public abstract void initVideo();

    /**
     * 全屏：已全屏时退出，否则横屏并进入全屏
     */
    public void showFull() {
        // Acts as a toggle: a tap while already fullscreen leaves fullscreen instead of entering
        // it again.
        if (getGSYVideoPlayer().isIfCurrentIsFullscreen()) {
            getGSYVideoPlayer().onBackFullscreen();
            return;
        }
        orientationUtils.resolveByClick();
        getGSYVideoPlayer().startWindowFullscreen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // getGSYVideoPlayer must return a non-null player by the time the activity pauses or
        // resumes.
        getGSYVideoPlayer().onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getGSYVideoPlayer().onVideoResume();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }
}
