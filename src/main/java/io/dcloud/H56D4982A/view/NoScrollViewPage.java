/*
 * ViewPager whose swipe paging can be switched off. While scroll is false, both touch hooks return
 * false, so the pager neither intercepts nor handles swipes, and its children still receive their
 * touches.
 */
package io.dcloud.H56D4982A.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手势左右滑动的 ViewPager
 */
public class NoScrollViewPage extends ViewPager {
    private boolean scroll = true;

    public NoScrollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param scroll false 时不能滑动翻页
     */
    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}
