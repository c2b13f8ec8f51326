/*
 * Replacement for RecyclerBanner's BannerLayout (library module of ren93/RecyclerBanner, relocated to
 * io.dcloud.library.banner; never published to a registry): a horizontal RecyclerView that shows the given adapter
 * one page at a time (snapping) and moves to the next page every 4 s (wrapping to the first) while it is attached
 * to a window and no finger is down. Clicks are the adapter's own (it reports them through OnBannerItemClickListener).
 * No XML attributes are read and no indicator is drawn.
 */
package io.dcloud.library.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class BannerLayout extends FrameLayout {

    private static final int INTERVAL = 4000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int currentIndex;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                currentIndex = (currentIndex + 1) % count;
                if (currentIndex == 0) recyclerView.scrollToPosition(0);
                else recyclerView.smoothScrollToPosition(currentIndex);
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                View page = snapHelper.findSnapView(layoutManager);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page != null) {
                    currentIndex = layoutManager.getPosition(page);
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the adapter's items from the first and (re)starts paging. */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        currentIndex = 0;
        setPlaying(isAttachedToWindow());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) setPlaying(false);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) setPlaying(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        setPlaying(false);
        super.onDetachedFromWindow();
    }

    private void setPlaying(boolean playing) {
        handler.removeCallbacks(task);
        if (playing) handler.postDelayed(task, INTERVAL);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
