/*
 * Shows video courses as a scrollable tab strip over a ViewPager. The fixed first tab "推荐" holds a
 * SubIndexFragment built from the home request. One SubGradeFragment per grade follows it, from a
 * second request that starts only after the home request succeeds. tabTitle and tabFragments are
 * shared with the pager adapter and filled in step, so title index i belongs to fragment index i.
 * If the home request fails, the pager is hidden and a placeholder is shown, and tapping the
 * placeholder runs getData again. A tab listener makes the selected tab bold at size 18 and
 * unselected tabs regular at size 15.
 */
package io.dcloud.H56D4982A.ui.course;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.MyFragmentPagerAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.VideoGradeBean;
import io.dcloud.H56D4982A.bean.VideoHomeBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.course.fragment.SubGradeFragment;
import io.dcloud.H56D4982A.ui.course.fragment.SubIndexFragment;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

/**
 * 视频课程页
 */
public class OnlineCourseFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.vp_context)
    ViewPager vp_context;
    @BindView(R.id.ll_no_lists)
    LinearLayout ll_no_lists;
    /**
     * The list handed to the adapter. Fragments appended here become pages once
     * notifyDataSetChanged is called.
     */
    private List<Fragment> tabFragments;
    private MyFragmentPagerAdapter pagerAdapter;
    /**
     * Starts with ten slots. Slot 0 is the fixed tab and slots 1 onward hold grade titles. When
     * the array fills up, it is replaced by a longer copy.
     */
    private String[] tabTitle = new String[10];

    @Override
    public int setLayoutId() {
        return R.layout.fragment_online_course;
    }

    @Override
    public void initView() {
        tab_layout.addOnTabSelectedListener(listener);
        tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Links the tabs to the pager, so tabs take their titles from the adapter and appear as
        // pages are added.
        tab_layout.setupWithViewPager(vp_context);
        tabTitle[0] = "推荐";
        tabFragments = new ArrayList<>();
        //声明适配器，并传入TabLayout的页卡标题
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), tabFragments, tabTitle, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        vp_context.setAdapter(pagerAdapter);
        getData();
        ll_no_lists.setOnClickListener(this);
    }

    private void getData() {
        new DataLoader().getVideoHomeData().subscribe(new Action1<VideoHomeBean>() {
            @Override
            public void call(VideoHomeBean videoHomeBean) {
                // A code other than 1 returns without changing anything, so whichever of pager or
                // placeholder was visible stays visible.
                if (videoHomeBean.getCode() != 1)
                    return;
                vp_context.setVisibility(View.VISIBLE);
                ll_no_lists.setVisibility(View.GONE);
                tabFragments.add(new SubIndexFragment(videoHomeBean));
                //必须要刷新一下数据
                pagerAdapter.notifyDataSetChanged();
                // The grade request is nested inside the home callback, so grade pages are always
                // appended after the recommend page.
                new DataLoader().getVideoGradeData().subscribe(new Action1<VideoGradeBean>() {
                    @Override
                    public void call(VideoGradeBean videoGradeBean) {
                        if (videoGradeBean.getCode() != 1)
                            return;
                        for (int i = 0; i < videoGradeBean.getData().getBig().size(); i++) {
                            // 第0个标题是"推荐"，年级标题从下标1开始
                            if (i + 1 >= tabTitle.length) {
                                // Example: with 10 slots, at i = 9 the index i + 1 = 10 equals the
                                // length, so the array grows to 20. setTitles passes the new array
                                // because the adapter was constructed with the previous array
                                // object.
                                tabTitle = Arrays.copyOf(tabTitle, tabTitle.length * 2);
                                pagerAdapter.setTitles(tabTitle);
                            }
                            tabTitle[i + 1] = videoGradeBean.getData().getBig().get(i).getTitle();
                            // The fragment's argument is the grade position i, the same index used
                            // for the title from getBig().get(i).
                            tabFragments.add(SubGradeFragment.newInstance(i));
                        }
                        // The response goes into a static field instead of being passed to each
                        // fragment, so every SubGradeFragment sees the same data. It is assigned
                        // before the refresh below.
                        SubGradeFragment.videoGradeBean = videoGradeBean;
                        //必须要刷新一下数据
                        pagerAdapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed grade request only shows a toast. The recommend page that was
                        // already added stays in place.
                        ToastUtils.showShort(activity, "请求失败！");
                    }
                });
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Only a failed home request swaps in the tappable placeholder that retries.
                vp_context.setVisibility(View.GONE);
                ll_no_lists.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_no_lists:
                getData();
                break;
        }
    }

    /**
     * The custom tab view is created lazily on the first select or unselect event. Both callbacks
     * then style the text1 view inside that layout.
     */
    private TabLayout.BaseOnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.custom_tab_layout_text);
            }
            TextView customView = tab.getCustomView().findViewById(android.R.id.text1);
            // Uses the TabLayout's own text color state list, so the selected color still follows
            // the tab's state.
            customView.setTextColor(tab_layout.getTabTextColors());
            customView.setTextSize(18);
            customView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.custom_tab_layout_text);
            }
            TextView customView = tab.getCustomView().findViewById(android.R.id.text1);
            customView.setTextSize(15);
            customView.setTypeface(Typeface.DEFAULT);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
}
