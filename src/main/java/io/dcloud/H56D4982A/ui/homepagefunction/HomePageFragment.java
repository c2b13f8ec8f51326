/*
 * Drives the home tab: an image banner, a two-column grid of curriculum videos, a news list and
 * several shortcut tiles. initView attaches each adapter once to a list object the fragment keeps,
 * so later loads change those lists in place and then call notifyDataSetChanged. A pull-to-refresh
 * waits 2000 ms, empties all three lists, then calls getAdData (banners and curriculums) and
 * getNews, and both append what arrives. Clicks are debounced and either open other activities or
 * switch MainActivity's tab through its static currentItem. Banner autoplay follows the fragment's
 * onStart and onStop.
 */
package io.dcloud.H56D4982A.ui.homepagefunction;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.AllVideoAdapter;
import io.dcloud.H56D4982A.adapter.NewsAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.AdBean;
import io.dcloud.H56D4982A.bean.CurriculumsBean;
import io.dcloud.H56D4982A.bean.HomeNewsBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.MainActivity;
import io.dcloud.H56D4982A.ui.allnews.AllNewsActivity;
import io.dcloud.H56D4982A.ui.colleges.CollegesActivity;
import io.dcloud.H56D4982A.ui.search.collegesearch.CollegeSearchActivity;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.ZhuanyeZhiyeListActivity;
import io.dcloud.H56D4982A.utils.ClickInterval;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class HomePageFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_news_tips)
    TextView tv_news_tips;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.seach_Etimg)
    TextView seach_Etimg;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_voluntary_reporting)
    LinearLayout ll_voluntary_reporting;
    @BindView(R.id.ll_university)
    LinearLayout ll_university;
    @BindView(R.id.ll_major)
    LinearLayout ll_major;
    @BindView(R.id.ll_occupation)
    LinearLayout ll_occupation;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.tv_video_tips)
    TextView tv_video_tips;
    @BindView(R.id.rl_news)
    RelativeLayout rl_news;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.scroll_bar)
    NestedScrollView scroll_bar;

    private NewsAdapter newsAdapter;
    private AllVideoAdapter videoAdapter;
    /**
     * Banner image paths; the banner's image loader hands each one to Glide.
     */
    private List<String> AdList = new ArrayList<>();
    /**
     * Shared with the adapters created in initView, so it must be cleared and filled, never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private List<CurriculumsBean> curriculumBeans = new ArrayList<>();
    private List<HomeNewsBean.DataBean.NewsBean> newsBeans = new ArrayList<>();

    @Override
    public void initView() {

        rv_news.setLayoutManager(new LinearLayoutManager(activity));
        newsAdapter = new NewsAdapter(newsBeans, activity);
        rv_news.setAdapter(newsAdapter);
        // Two columns; for example, six curriculums fill three rows.
        rv_video.setLayoutManager(new GridLayoutManager(activity, 2));
        videoAdapter = new AllVideoAdapter(curriculumBeans, activity);
        rv_video.setAdapter(videoAdapter);

        seach_Etimg.setOnClickListener(this);
        ll_voluntary_reporting.setOnClickListener(this);
        ll_university.setOnClickListener(this);
        ll_major.setOnClickListener(this);
        ll_occupation.setOnClickListener(this);
        rl_video.setOnClickListener(this);
        rl_news.setOnClickListener(this);
        tv_home.setOnClickListener(this);

        // The home text view calls autoRefresh again to reload the page on demand.
        smart_refresh_layout.autoRefresh();
        smart_refresh_layout.setOnRefreshListener(refreshLayout -> {
            // Runs the reload 2000 ms after the refresh starts, on the refresh layout's view.
            refreshLayout.getLayout().postDelayed(() -> {
                // Both loaders append with addAll, so without clearing first every refresh would
                // duplicate entries; for example, 8 news items would become 16.
                AdList.clear();
                newsBeans.clear();
                curriculumBeans.clear();
                // Notifying right after clearing keeps the lists and their adapters in step before
                // new data arrives.
                newsAdapter.notifyDataSetChanged();
                videoAdapter.notifyDataSetChanged();
                getAdData();
                getNews();
            }, 2000);
        });
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_home_page;
    }


    @Override
    public void onClick(View v) {
        // The debounce key is the class name, so all tiles here share one interval, and a quick
        // tap on a second tile is also dropped.
        if (ClickInterval.isFastClick(this.getClass().getSimpleName())) {
            return;
        }

        // The volunteer-report tile and the video header switch MainActivity to tabs 1 and 2, and
        // the news header opens news module 5.
        switch (v.getId()) {
            case R.id.seach_Etimg:
                startActivity(new Intent(getActivity(), CollegeSearchActivity.class));
                break;
            case R.id.ll_occupation:
                setStart(2);
                break;
            case R.id.ll_major:
                setStart(1);
                break;
            case R.id.ll_university:
                startActivity(new Intent(getActivity(), CollegesActivity.class));
                break;
            case R.id.ll_voluntary_reporting:
                MainActivity.currentItem(1);
                break;
            case R.id.rl_news:
                startNews(5);
                break;
            case R.id.rl_video:
                MainActivity.currentItem(2);
                break;
            case R.id.tv_home:
                smart_refresh_layout.autoRefresh();
                break;
        }

    }

    /**
     * Sends t = 1 for the major tile and t = 2 for the occupation tile under the key "t".
     */
    private void setStart(int t) {
        Intent intent = new Intent(getActivity(), ZhuanyeZhiyeListActivity.class);
        intent.putExtra("t", t);
        startActivity(intent);
    }

    //资讯
    private void startNews(int modId) {
        Intent intent = new Intent(getActivity(), AllNewsActivity.class);
        intent.putExtra("modId", modId);
        startActivity(intent);
    }

    private void getAdData() {
        new DataLoader().getAdData()
                .subscribe(new Action1<AdBean>() {
                    @Override
                    public void call(AdBean adBean) {

                        // Assumes getData() is non-null. Each non-null banner list is appended,
                        // and the banner is then rebuilt from the whole AdList.
                        if (adBean.getData().getBanners() != null) {
                            AdList.addAll(adBean.getData().getBanners());
                            initBanner();

                        }
                        // Only a null curriculum list shows the tip; an empty but non-null list
                        // hides it and leaves the grid empty.
                        if (adBean.getData().getCurriculums() != null) {
                            curriculumBeans.addAll(adBean.getData().getCurriculums());
                            videoAdapter.notifyDataSetChanged();
                            tv_video_tips.setVisibility(View.GONE);
                        } else {
                            videoAdapter.notifyDataSetChanged();
                            tv_video_tips.setVisibility(View.VISIBLE);
                        }
                        // Only this request ends the refresh indicator, so it may stop before
                        // getNews has answered.
                        smart_refresh_layout.finishRefresh();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Passing false ends the refresh in its failed state.
                        smart_refresh_layout.finishRefresh(false);
                    }
                });
    }

    /**
     * 首页新闻
     */
    private void getNews() {
        // Asks for page 1 with a limit of 8; both values go as strings.
        HashMap<String, String> params = new HashMap<>();
        params.put("p", "1");
        params.put("limit", "8");
        new DataLoader().getHomeNewsData(params)
                .subscribe(new Action1<HomeNewsBean>() {
                    @Override
                    public void call(HomeNewsBean homeNewsBean) {
                        // Success means code 1 and a non-null data object; the news list inside is
                        // assumed non-null, because addAll would throw on null.
                        if (homeNewsBean.getCode() == 1 && homeNewsBean.getData() != null) {
                            newsBeans.addAll(homeNewsBean.getData().getNews());
                            newsAdapter.notifyDataSetChanged();
                            tv_news_tips.setVisibility(View.GONE);
                        } else {
                            newsAdapter.notifyDataSetChanged();
                            tv_news_tips.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // No notify is needed here, because the list was already emptied and
                        // notified before the request.
                        tv_news_tips.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void initBanner() {
        // Glide loads each path into the banner's ImageView, and pages advance every 5000 ms.
        // start() runs after setImages, so the current AdList is shown.
        banner.setBannerStyle(1)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(context).load(path).into(imageView);
                    }
                })
                .setImages(AdList)
                .setBannerAnimation(Transformer.Default)
                .isAutoPlay(true)
                .setDelayTime(5000)
                .setIndicatorGravity(4)
                .start()
                .setOnBannerListener(position -> {
                    // Every banner page, whatever its position, switches MainActivity to tab 1.
                    MainActivity.currentItem(1);
                });
    }

    /**
     * Autoplay runs only between onStart and onStop, so the timer stops while the fragment is not
     * visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }
}
