/*
 * Wraps a RecyclerView between a header hidden above it and a footer below it, and acts as a
 * nested-scrolling parent, so dragging past the list's top or bottom scrolls this whole layout to
 * reveal them. The offset is kept in totleY and applied with scrollTo. Pre-scroll and scroll
 * callbacks grow or shrink it, and on release an animator snaps it to the header height, the
 * footer height or zero. Reaching exactly one of those heights starts a refresh or load through
 * the listener, and drags are then ignored until closeRefreshOrLoadView scrolls back to zero.
 * Header and footer state codes make each stage callback fire only on a change.
 */
package io.dcloud.H56D4982A.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.listener.OnScrollListener;
import io.dcloud.H56D4982A.listener.OnUpRefreshDownLoadListener;

/**
 * @describe：嵌套滚动的下拉刷新，上拉加载
 */

public class UpRefreshDownLoadView extends LinearLayout implements NestedScrollingParent {

    public RecyclerView recyclerView;
    /**
     * Current vertical scroll offset of this layout: negative values reveal the header, positive
     * values reveal the footer.
     */
    private int totleY = 0;

    //最大的缓冲高度
    private int headHeight;

    /**
     * Set from the moment a refresh or load starts until closeRefreshOrLoadView; while either is
     * set, nested scrolls leave the offset alone.
     */
    private boolean isFreshing;
    private boolean isLoading;
    /**
     * Header stage: 1 pulling, 2 pulled past the full height, 3 refreshing.
     */
    private int headType = 1;
    /**
     * Footer stage: 1 pulling, 2 pulled past the full height, 3 loading, 4 no more data.
     */
    private int footerType = 1;

    private NestedScrollingParentHelper helper;
    private OnUpRefreshDownLoadListener listener;
    private OnScrollListener scrollYListener;
    /**
     * Footer's declared layout height; pushing up this far past the list's end arms a load.
     */
    private int footerHeight;

    public UpRefreshDownLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UpRefreshDownLoadView, defStyleAttr, 0);
        ViewGroup headView = null;
        ViewGroup footerView = null;
        // Only attributes set in XML are visited; both head_layout and footer_layout must be
        // given, since addViews reads the layout params of both views.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int index = typedArray.getIndex(i);
            // 属性索引：1 为头部布局，0 为底部布局
            if (index == R.styleable.UpRefreshDownLoadView_head_layout) {
                int headId = typedArray.getResourceId(index, 0);
                // Inflated without attaching, so it gets this LinearLayout's LayoutParams, which
                // addViews casts and reads.
                headView = (ViewGroup) LayoutInflater.from(context).inflate(headId, this, false);
            } else if (index == R.styleable.UpRefreshDownLoadView_footer_layout) {
                int footId = typedArray.getResourceId(index, 0);
                footerView = (ViewGroup) LayoutInflater.from(context).inflate(footId, this, false);
            }
        }
        typedArray.recycle();

        helper = new NestedScrollingParentHelper(this);
        addViews(headView, footerView);
    }

    public UpRefreshDownLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void addViews(ViewGroup headView, ViewGroup footerView) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutParams headLp = (LayoutParams) headView.getLayoutParams();
        // The header's declared height is both how far it is hidden and the pull distance that
        // arms a refresh; the matching negative top margin places it just above the visible area,
        // so a scrollY of -headHeight shows it fully.
        headHeight = headLp.height;
        headLp.topMargin = -headHeight;
        headView.setLayoutParams(headLp);
        addView(headView);

        recyclerView = new RecyclerView(getContext());
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // Filling the parent pushes the footer below the visible area, so it appears only when the
        // layout scrolls to a positive offset.
        addView(recyclerView, layoutParams);

        LayoutParams footerViewLp = (LayoutParams) footerView.getLayoutParams();
        footerHeight = footerViewLp.height;
        addView(footerView);
        setScrollListener();
    }

    private void setScrollListener() {
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollYListener != null) {
                    // The return value is ignored here; it only matters in onNestedPreScroll.
                    scrollYListener.onScroll(dy);
                }
                //滚动到顶部就改变按钮状态
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Both branches act the same. First visible position 0 reports the top, and 6 or
                // more offers the scroll-to-top button. Positions 1 to 5 report nothing. These
                // fire on every scroll event, not only on changes.
                if(layoutManager instanceof GridLayoutManager){
                    if(listener!=null) {
                        int position = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        if (position == 0) {
                            listener.listScrollToTop();
                        } else if (position >= 6) {
                            listener.canShowScrollTopButton();
                        }
                    }
                }else if(layoutManager instanceof LinearLayoutManager){
                    if(listener!=null) {
                        int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        if (position == 0) {
                            listener.listScrollToTop();
                        } else if (position >= 6) {
                            listener.canShowScrollTopButton();
                        }
                    }
                }
            }

        });
    }

    public void setAdapter(RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration itemDecoration, RecyclerView.Adapter adapter) {
        // Each call adds another decoration, since addItemDecoration does not replace earlier
        // ones.
        recyclerView.setLayoutManager(layoutManager);
        if (itemDecoration != null)
            recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Accepts every nested scroll from any child and on any axis, so every drag of the list
        // passes through onNestedPreScroll first.
        return true;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        helper.onNestedScrollAccepted(child, target, axes);
    }


    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Returning false leaves flings to the RecyclerView; only drags move the header or footer.
        return false;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (isFreshing || isLoading) {
            return;
        }

        // A scroll listener returning false blocks the drag: all of dy is consumed, so neither the
        // list nor this layout moves.
        if (scrollYListener != null && !scrollYListener.onScroll(dy)) {
            consumed[1] = dy;
            return;
        }
        //控件的滑动使totleY向相反的方向滑动,调用scrollTo totleY即可正向滑动
        if (dy > 0) {
            //向上滑动
            if (!recyclerView.canScrollVertically(-1)) {
                // Example: with the header showing at totleY -50, a 20 px upward drag gives -30,
                // which is applied and fully consumed so the list does not scroll yet. From -10,
                // the same drag gives 10, so the layout snaps to 0 and the list gets the whole dy.
                totleY += dy;
                //上拉，大于0就不要了，阻止事件向上传递
                if (totleY <= 0) {
                    scrollTo(0, totleY);
                    //消费dy
                    consumed[1] = dy;
                    setHeadViewChange();
                } else {
                    scrollTo(0, 0);
                    consumed[1] = 0;
                }
            }

        } else if (dy < 0) {
            //向下滑动
            if (!recyclerView.canScrollVertically(1)) {
                // Mirror case for a footer pulled up at the list's end: a downward drag hides it
                // until the offset would cross 0.
                totleY += dy;
                if (totleY >= 0) {
                    scrollTo(0, totleY);
                    consumed[1] = dy;
                    setFooterViewChange();
                } else {
                    scrollTo(0, 0);
                    consumed[1] = 0;
                }
            }
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (isLoading || isFreshing) {
            return;
        }

        //消费的高度   滑动的高度
        if (dyUnconsumed != 0) {
            // Only overscroll the list could not use arrives here. This is how a pull at the top
            // (negative) first opens the header and a push at the bottom (positive) opens the
            // footer.
            totleY += dyUnconsumed;
            //控件的滑动使totleY向相反的方向滑动,调用scrollTo totleY即可正向滑动
            scrollTo(0, totleY);
            if (totleY <= 0) {
                setHeadViewChange();
            } else {
                setFooterViewChange();
            }
        }
    }

    public void showHeader() {
        if (headType == 3) {
            listener.refreshing();
            return;
        }
        // A running load is closed first, so a refresh and a load are not both active.
        if (footerType == 3) {
            closeRefreshOrLoadView();
        }
        totleY = -headHeight;
        //控件的滑动使totleY向相反的方向滑动,调用scrollTo totleY即可正向滑动
        scrollTo(0, -headHeight);
        isFreshing = true;
        if (listener != null) {
            // The stage becomes refreshing only when a listener exists, though isFreshing is set
            // either way.
            headType = 3;
            listener.headerShowScale(1);
            listener.refreshing();
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        helper.onStopNestedScroll(target);
        //自动回滚
        if (totleY != 0) {
            // On release any nonzero offset settles through the animator, which also decides
            // whether to refresh or load.
            startAutoSmoothScrollTo(false);
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return helper.getNestedScrollAxes();
    }

    private void setHeadViewChange() {
        // Scale is the fraction of the header revealed: with headHeight 60 and totleY -30 it is
        // 0.5, and it exceeds 1 when pulled further.
        listener.headerShowScale(Math.abs(totleY / (float) headHeight));
        // The early returns make canLetGo and pullDown fire once per crossing of the full height,
        // not on every pixel.
        if (totleY <= -headHeight) {
            if (headType == 2) {
                return;
            }
            headType = 2;
            listener.canLetGo(true);
        } else {
            if (headType == 1) {
                return;
            }
            headType = 1;
            listener.pullDown();
        }
    }

    private void setFooterViewChange() {
        // With no more data the footer keeps stage 4 and sends no stage callbacks.
        if (footerType == 4) {
            return;
        }
        if (totleY >= footerHeight) {
            if (footerType == 2) {
                return;
            }
            footerType = 2;
            listener.canLetGo(false);
        } else {
            if (footerType == 1) {
                return;
            }
            footerType = 1;
            listener.pullUp();
        }
    }

    public void setDataNoMore() {
        footerType = 4;
        if (listener != null) {
            listener.noMore();
        }
    }

    public void setDataHasMore() {
        // Does nothing unless the no-more stage is set, so a running load keeps stage 3.
        if (footerType != 4) {
            return;
        }
        footerType = 1;
        if (listener != null) {
            listener.canLoadMore();
        }
    }

    public void closeRefreshOrLoadView() {
        // Each side resets its stage and notifies only if it was active; a footer in the no-more
        // stage keeps it.
        if(isFreshing) {
            if (listener != null) {
                headType = 1;
                listener.pullDown();
            }
        }
        if(isLoading) {
            if (footerType != 4) {
                if (listener != null) {
                    footerType = 1;
                    listener.pullUp();
                }
            }
        }
        isLoading = false;
        isFreshing = false;
        // Closing animates back to 0, and the isClose flag stops the animator from starting a new
        // refresh or load on the way.
        startAutoSmoothScrollTo(true);
    }


    private void setCallBack() {
        // Triggers only on exact positions: the offset must equal -headHeight or footerHeight,
        // which is where the release animator ends.
        isFreshing = totleY == -headHeight;
        //如果已经全部加载，就不会触发回调了
        isLoading = totleY == footerHeight && footerType != 4;

        if (listener != null && (isFreshing || isLoading)) {
            if (isFreshing) {
                headType = 3;
                listener.refreshing();
            } else if (isLoading) {
                footerType = 3;
                listener.loadMore();
            }
        }
    }

    private void startAutoSmoothScrollTo(final boolean isClose) {
        ValueAnimator valueAnimator = null;
        // Release targets with headHeight 60 and footerHeight 50: -90 goes to -60 and then
        // refreshes, -40 goes to 0, 70 goes to 50 and then loads, and 20 goes to 0. An offset
        // already at -60 or 50 gets no animator and calls setCallBack at once.
        if (isClose) {
            valueAnimator = ValueAnimator.ofFloat(totleY, 0);
        } else {
            //下拉的值小于最大缓冲高度，弹回来
            if (totleY < -headHeight) {
                valueAnimator = ValueAnimator.ofFloat(totleY, -headHeight);
            } else if (totleY > -headHeight && totleY < 0) {
                valueAnimator = ValueAnimator.ofFloat(totleY, 0);

            } else if (totleY > footerHeight) {
                valueAnimator = ValueAnimator.ofFloat(totleY, footerHeight);
            } else if (totleY < footerHeight && totleY > 0) {
                valueAnimator = ValueAnimator.ofFloat(totleY, 0);
            }
        }

        if (valueAnimator != null) {
            valueAnimator.setDuration(300);
            final ValueAnimator finaValueAnimator = valueAnimator;
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) finaValueAnimator.getAnimatedValue();
                    // The float is cast to int, so totleY and scrollTo follow the animation in
                    // whole pixels.
                    totleY = (int) value;
                    scrollTo(0, totleY);


                    if (isClose) {
                        return;
                    }
                    // Each frame checks for a trigger position; once a flag is set, later frames
                    // skip the check, so the callback fires once.
                    if (!isLoading && !isFreshing) {
                        setCallBack();
                    }
                }
            });
            valueAnimator.start();
        } else {
            setCallBack();
        }
    }

    /**
     * Takes the concrete UpRefreshDownLoadAndEmptyView type; assigning it to the listener field
     * means that type implements OnUpRefreshDownLoadListener.
     */
    public void setOnUpRefreshDownLoadListener(UpRefreshDownLoadAndEmptyView listener) {
        this.listener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        // Receives every list dy in onScrolled and, in onNestedPreScroll, can block a drag by
        // returning false.
        this.scrollYListener = listener;
    }
}
