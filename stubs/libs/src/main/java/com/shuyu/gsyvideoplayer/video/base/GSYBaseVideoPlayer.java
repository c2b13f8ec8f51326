/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java 7.x, not in the build's repositories), the video renderer:
 * the player view (title, back, full screen and lock buttons). It keeps url, title and play state, calls the
 * callbacks and switches full screen; it decodes nothing, so a started video stays in CURRENT_STATE_PREPAREING.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final ImageView lockScreen;
    private String url;
    private String title;
    private int currentState = CURRENT_STATE_NORMAL;
    private boolean ifCurrentIsFullscreen;
    private boolean needLockFull;
    private boolean locked;
    private int enlargeImageRes;
    private int shrinkImageRes;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = size;
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleTextView, titleParams);
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        lockScreen = new ImageView(context);
        lockScreen.setVisibility(GONE);
        lockScreen.setOnClickListener(v -> {
            locked = !locked;
            if (lockClickListener != null) {
                lockClickListener.onClick(v, locked);
            }
        });
        addView(lockScreen, new LayoutParams(size, size, Gravity.CENTER_VERTICAL | Gravity.START));
    }

    public abstract GSYVideoViewBridge getGSYVideoManager();

    /** 设置地址和标题，回到初始状态 */
    public boolean setUp(String url, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** 开始播放：成为当前播放器，进入加载状态（不解码，停在加载中） */
    public void startPlayLogic() {
        getGSYVideoManager().setListener(this);
        setState(CURRENT_STATE_PREPAREING);
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url, title, this);
        }
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PREPAREING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /** 恢复到暂停前的状态 */
    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            setState(getGSYVideoManager().getLastState());
        }
    }

    /**
     * Unlike GSYVideoPlayer, whose release() also releases the manager's media player, this only
     * stops being the manager's current player and goes back to the normal state, since nothing
     * was decoded.
     */
    public void release() {
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(null);
        }
        setState(CURRENT_STATE_NORMAL);
    }

    private void setState(int state) {
        getGSYVideoManager().setLastState(currentState);
        currentState = state;
    }

    public int getCurrentState() {
        return currentState;
    }

    public String getUrl() {
        return url;
    }

    /** 播放进度（毫秒）：不解码，始终为 0 */
    public int getCurrentPositionWhenPlaying() {
        return 0;
    }

    /** 进入全屏（全屏按钮换成缩小图，需要时显示锁屏按钮） */
    public void startWindowFullscreen() {
        // Unlike GSYVideoPlayer, whose startWindowFullscreen takes a context and bar flags and
        // returns a new full-screen player view added to the window, this keeps the same view and
        // only sets the flag, swaps the button image and shows the lock button when needed.
        ifCurrentIsFullscreen = true;
        fullscreenButton.setImageResource(shrinkImageRes);
        lockScreen.setVisibility(needLockFull ? VISIBLE : GONE);
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, title, this);
        }
    }

    /** 退出全屏 */
    public void onBackFullscreen() {
        ifCurrentIsFullscreen = false;
        locked = false;
        fullscreenButton.setImageResource(enlargeImageRes);
        lockScreen.setVisibility(GONE);
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title, this);
        }
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    public void setEnlargeImageRes(int res) {
        enlargeImageRes = res;
        if (!ifCurrentIsFullscreen) {
            fullscreenButton.setImageResource(res);
        }
    }

    public void setShrinkImageRes(int res) {
        shrinkImageRes = res;
    }

    /** 全屏时是否显示锁屏按钮 */
    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        lockClickListener = listener;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** 以下为手势、旋转、动画的开关；这里没有手势、重力感应和动画，不起作用 */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }
}
