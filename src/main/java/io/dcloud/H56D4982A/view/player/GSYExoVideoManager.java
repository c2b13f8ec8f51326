/*
 * Lazily created, synchronized singleton video manager, plus a helper that takes the player it is
 * currently bound to out of full screen.
 */
package io.dcloud.H56D4982A.view.player;

import android.content.Context;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 视频管理单例：记录当前播放器，返回键时先退出全屏
 */
public class GSYExoVideoManager extends GSYVideoBaseManager {

    private static GSYExoVideoManager videoManager;

    public static synchronized GSYExoVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYExoVideoManager();
        }
        return videoManager;
    }

    /**
     * 当前播放器全屏时退出全屏
     *
     * @return 是否退出了全屏
     */
    public static boolean backFromWindowFull(Context context) {
        // The player comes from the singleton's listener(); when there is none or it is not full
        // screen, nothing happens and false tells the caller the back press was not used.
        GSYBaseVideoPlayer player = instance().listener();
        if (player != null && player.isIfCurrentIsFullscreen()) {
            player.onBackFullscreen();
            return true;
        }
        return false;
    }
}
