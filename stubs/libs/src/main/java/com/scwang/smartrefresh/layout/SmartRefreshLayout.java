/*
 * Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout:1.1.0, not served by any
 * registry): a layout holding its content view (its first child). Pulling the content down while it shows its top
 * starts a refresh, pulling it up while it shows its end starts a load-more; autoRefresh()/autoLoadMore() start them
 * from code. The listener is called on a later main-loop turn (the real layout calls it when its header animation
 * ends); the finish methods end the states; after finishLoadMoreWithNoMoreData() no load-more starts until the next
 * refresh finishes. No header or footer is drawn: the content just follows the finger.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loading, noMoreData;
    private final int touchSlop;
    /** how far (px) the content must follow the finger before release starts a refresh / load-more */
    private final float triggerDistance;
    private float downY;
    /** +1 while pulling down, -1 while pulling up, 0 when not pulling */
    private int pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a load-more listener enables load-more. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Starts a refresh as a pull would; false if a refresh or load-more is already running. */
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        refreshing = true;
        // With no refresh listener the refresh ends at once on the next loop turn; the real layout
        // instead finishes it after a few seconds.
        post(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
            else finishRefresh();
        });
        return true;
    }

    /** Starts a load-more as a pull-up would; false if disabled, already running or there is no more data. */
    public boolean autoLoadMore() {
        if (refreshing || loading || noMoreData || loadMoreListener == null) return false;
        loading = true;
        post(() -> loadMoreListener.onLoadMore(this));
        return true;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /** Ends the refresh; a finished refresh allows load-more again. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        if (refreshing) noMoreData = false;
        refreshing = false;
        return this;
    }

    /** As finishRefresh(); success only changes the real header's text. */
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh();
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /** As finishLoadMore(); success only changes the real footer's text. */
    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore();
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pull = 0;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0) {
            pull = pullDirection(e.getY() - downY);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View content = getChildAt(0);
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) pull = pullDirection(dy);
                if (pull != 0) content.setTranslationY(pull * Math.max(0, pull * dy) / 2);
                return true;
            case MotionEvent.ACTION_UP:
                if (pull != 0 && pull * dy / 2 >= triggerDistance) {
                    if (pull > 0) autoRefresh();
                    else autoLoadMore();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (content != null) content.setTranslationY(0);
                pull = 0;
                return true;
        }
        return true;
    }

    /** +1 if a move of dy pulls a refresh, -1 if it pulls a load-more, else 0. */
    private int pullDirection(float dy) {
        View content = getChildAt(0);
        if (content == null || Math.abs(dy) < touchSlop || refreshing || loading) return 0;
        if (dy > 0) return content.canScrollVertically(-1) ? 0 : 1;
        return loadMoreListener == null || noMoreData || content.canScrollVertically(1) ? 0 : -1;
    }
}
