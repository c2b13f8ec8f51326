/*
 * Video player view that starts a clip picked from a list by index, and routes all playback
 * through the GSYExoVideoManager singleton instead of the library's default manager.
 */
package io.dcloud.H56D4982A.view.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.List;

/**
 * 课程视频播放器：按列表和位置设置要播放的视频，由 GSYExoVideoManager 管理
 */
public class GSYExo2PlayerView extends StandardGSYVideoPlayer {

    public GSYExo2PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置播放列表
     *
     * @param url      视频列表
     * @param position 要播放的位置
     */
    public boolean setUp(List<GSYVideoModel> url, int position) {
        // position must be a valid index into url, or List.get throws; only the chosen model's URL
        // and title are passed on.
        GSYVideoModel model = url.get(position);
        return setUp(model.getUrl(), model.getTitle());
    }

    /** 边播边缓存；这里不解码，也不缓存 */
    public void setExoCache(boolean exoCache) {
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYExoVideoManager.instance();
    }
}
