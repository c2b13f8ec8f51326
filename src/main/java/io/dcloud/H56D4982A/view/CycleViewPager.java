package io.dcloud.H56D4982A.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.dcloud.H56D4982A.bean.Info;
import io.dcloud.H56D4982A.ui.course.fragment.SubIndexFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每页由 SubIndexFragment.getImageView 生成，首尾各加一页实现无限循环，定时自动翻页，底部圆点指示
 */
public class CycleViewPager extends FrameLayout {
    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> views = new ArrayList<>();
    private int indicatorSelected;
    private int indicatorUnselected;
    private int delay = 3000;
    private int count;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            handler.postDelayed(this, delay);
        }
    };

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        addView(indicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                    ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(i == realIndex(position) ? indicatorSelected : indicatorUnselected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
                    int position = viewPager.getCurrentItem();
                    if (position == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (position == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    /**
     * @param selectedRes   当前页圆点
     * @param unselectedRes 其它页圆点
     */
    public void setIndicators(int selectedRes, int unselectedRes) {
        indicatorSelected = selectedRes;
        indicatorUnselected = unselectedRes;
    }

    /**
     * @param delay 自动翻页间隔（毫秒）
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setData(final List<Info> infos, final ImageCycleViewListener listener) {
        handler.removeCallbacks(cycle);
        views.clear();
        indicatorLayout.removeAllViews();
        count = infos.size();
        if (count == 0) {
            viewPager.setAdapter(new ViewAdapter());
            return;
        }
        // 多于一页时首尾各加一页：[最后一页, 第 1 页 … 最后一页, 第 1 页]
        int start = count > 1 ? -1 : 0;
        int end = count > 1 ? count : count - 1;
        for (int i = start; i <= end; i++) {
            final int index = (i + count) % count;
            final View view = SubIndexFragment.getImageView(getContext(), infos.get(index));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onImageClick(infos.get(index), index, view);
                    }
                }
            });
            views.add(view);
        }
        for (int i = 0; i < count && count > 1; i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setPadding(5, 5, 5, 5);
            indicator.setImageResource(i == 0 ? indicatorSelected : indicatorUnselected);
            indicatorLayout.addView(indicator);
        }
        viewPager.setAdapter(new ViewAdapter());
        if (count > 1) {
            viewPager.setCurrentItem(1, false);
            handler.postDelayed(cycle, delay);
        }
    }

    private int realIndex(int position) {
        return count > 1 ? (position - 1 + count) % count : position;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(cycle);
        if (count > 1) {
            handler.postDelayed(cycle, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private class ViewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface ImageCycleViewListener {
        void onImageClick(Info info, int position, View imageView);
    }
}
