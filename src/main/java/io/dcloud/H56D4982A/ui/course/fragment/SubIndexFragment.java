/*
 * Shows the course home page: an auto-cycling banner over a two-column grid of curriculums, both
 * filled from one VideoHomeBean. The bean is passed in through the constructor but is re-read from
 * the fragment arguments in initView, so the no-argument constructor used on recreation still
 * finds it. getData copies the banners into Info items and the curriculums into the adapter's list
 * only when the bean's code is 1. Tapping a banner opens OnlineCourseVideoActivity for that
 * banner's id.
 */
package io.dcloud.H56D4982A.ui.course.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.AllVideoAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.CurriculumsBean;
import io.dcloud.H56D4982A.bean.Info;
import io.dcloud.H56D4982A.bean.VideoHomeBean;
import io.dcloud.H56D4982A.ui.course.activity.OnlineCourseVideoActivity;
import io.dcloud.H56D4982A.view.CycleViewPager;

import java.util.ArrayList;
import java.util.List;

public class SubIndexFragment extends BaseFragment {
    private static final String EXTRA_CONTENT = "videoHomeBean";
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.view_pager)
    CycleViewPager view_pager;

    /**
     * Banner items handed to the CycleViewPager, rebuilt from the bean on each successful getData.
     */
    private List<Info> list = new ArrayList<>();
    /**
     * Backing list of allVideoAdapter, which is cleared and refilled in place so the adapter keeps
     * seeing the same list.
     */
    private List<CurriculumsBean> curriculumBeans = new ArrayList<>();
    private AllVideoAdapter allVideoAdapter;
    private VideoHomeBean videoHomeBean;

    /**
     * 系统重建页面时用：课程首页数据从 arguments 取回
     */
    public SubIndexFragment() {
    }

    /**
     * The bean is stored in the arguments as a Serializable because the field assignment alone
     * would be lost when the system recreates the fragment through the no-argument constructor.
     */
    public SubIndexFragment(VideoHomeBean videoHomeBean) {
        super();
        this.videoHomeBean = videoHomeBean;
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_CONTENT, videoHomeBean);
        setArguments(args);
    }

    @Override
    public void initView() {
        // This overwrites whatever the constructor set, so both construction paths read the bean
        // the same way.
        videoHomeBean = (VideoHomeBean) getArguments().getSerializable(EXTRA_CONTENT);
        rv_video.setLayoutManager(new GridLayoutManager(activity, 2));
        allVideoAdapter = new AllVideoAdapter(curriculumBeans, getActivity());
        rv_video.setAdapter(allVideoAdapter);
        getData();
    }


    private void getData() {
        // Any code other than 1 leaves both the banner and the grid untouched.
        if (videoHomeBean.getCode() == 1) {
            // 页面视图重建时会再走一遍，先清掉上次加入的
            list.clear();
            curriculumBeans.clear();
            for (VideoHomeBean.DataBean.BannersBean banner:videoHomeBean.getData().getBanners()){
                list.add(new Info(banner.getId(),banner.getImg(),banner.getTitle(),banner.getTime()));
            }
            // Banners are bound only after list has been refilled, because setData receives this
            // list.
            initBanners();

            curriculumBeans.addAll(videoHomeBean.getData().getCurriculums());
            allVideoAdapter.notifyDataSetChanged();
        }
    }


    private void initBanners() {
        view_pager.setIndicators(R.mipmap.ad_select, R.mipmap.ad_unselect);
        view_pager.setDelay(4000);
        view_pager.setData(list, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(Info info, int postion, View imageView) {
                Intent intent = new Intent(activity, OnlineCourseVideoActivity.class);
                // The clicked Info's id becomes the videoId extra.
                intent.putExtra("videoId", info.getId());
                startActivity(intent);
            }
        });
        // The pager's width is known only after layout, so its height is set just before the first
        // draw.
        view_pager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes the resize run once instead of before every
                // draw.
                view_pager.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams layoutParams = view_pager.getLayoutParams();
                // The height is 55% of the width; for example, 1080 px wide gives 594 px.
                layoutParams.height = (int) (view_pager.getWidth() * 0.55);
                view_pager.setLayoutParams(layoutParams);
                return true;
            }
        });
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_online_course_sub_index;
    }

    /**
     * Builds one banner page: it inflates the image layout, sets the title and time from the Info,
     * and sizes and loads the image once the image view has a width.
     */
    public static View getImageView(final Context context, final Info info) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_cycle_img, null, false);
        final ImageView imageView = view.findViewById(R.id.image);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_name = view.findViewById(R.id.tv_name);

        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // The height is 47% of the width, so 1000 px gives 470 px, and the Glide load
                // follows the resize in the same callback.
                layoutParams.height = (int) (imageView.getWidth() * 0.47);
                imageView.setLayoutParams(layoutParams);
                Glide.with(context).load(info.getUrl()).into(imageView);
                return true;
            }
        });
        tv_name.setText(info.getTitle());
        tv_time.setText(info.getTime());
        return view;
    }
}
