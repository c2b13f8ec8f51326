/*
 * Shows a two-column grid of videos for one course. It requests pages of 10 using the intent's
 * "courseId" and sets the title from the "course" extra. Pull-to-refresh waits 2 s, clears the
 * list and reloads page 1. Load-more waits 2 s and asks for the next page unless the list already
 * holds count items. getData ends the refresh and load-more indicators itself, marking them failed
 * on an error or a code other than 1.
 */
package io.dcloud.H56D4982A.ui.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.AllVideoAdapter;
import io.dcloud.H56D4982A.base.BaseActivity;
import io.dcloud.H56D4982A.bean.CurriculumsBean;
import io.dcloud.H56D4982A.bean.VideoListBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.ClickInterval;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
  * 视频列表界面
*/
public class OnlineCourseListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.iv_reversal)
    ImageView iv_reversal;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Shared with the adapter. It is cleared on refresh and appended to for each page.
     */
    private List<CurriculumsBean> curriculumBeans = new ArrayList<>();
    private AllVideoAdapter videoAdapter;
    private int gradeId = 0;
    private int courseId = 0;
    /**
     * Page number sent as "p", starting at 1.
     */
    private int p = 1;
    /**
     * Total video count from the last successful page. It decides when load-more stops.
     */
    private int count;
    private int code = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_course_list;
    }

    @Override
    protected void initView() {
        String course = getIntent().getStringExtra("course");
        gradeId = getIntent().getIntExtra("gradeId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        tv_title.setText(""+course);
        getData();
        recycler.setLayoutManager(new GridLayoutManager(activity, 2));
        videoAdapter = new AllVideoAdapter(curriculumBeans, activity);
        recycler.setAdapter(videoAdapter);
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike the comment screen, the refresh is not finished here; getData's callback
                // finishes it when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        p = 1;
                        curriculumBeans.clear();
                        videoAdapter.notifyDataSetChanged();
                        getData();
                    }
                }, 2000);
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with count 14, the first page gives 10 items and 10 < 14, so
                        // page 2 is requested. After it arrives, 14 >= 14 ends load-more with no
                        // more data.
                        if (curriculumBeans.size() >= count) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            p++;
                            getData();
                        }
                    }
                }, 2000);
            }
        });
        iv_reversal.setOnClickListener(this);
        ll_search.setOnClickListener(this);
    }

    private void getData() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("id", String.valueOf(courseId));
        stringStringHashMap.put("p", String.valueOf(p));
        stringStringHashMap.put("limit", "10");
        new DataLoader().getVideoListData(stringStringHashMap).subscribe(new Action1<VideoListBean>() {
            @Override
            public void call(VideoListBean videoListBean) {
                // The same method serves both first load and load-more, so both indicators are
                // finished, as failed, whichever one is running.
                if (videoListBean.getCode() != 1) {
                    smart_refresh_layout.finishLoadMore(false);
                    smart_refresh_layout.finishRefresh(false);
                    return;
                }
                curriculumBeans.addAll(videoListBean.getData().getCurriculums());
                videoAdapter.notifyDataSetChanged();
                code = videoListBean.getCode();
                count = videoListBean.getData().getCount();
                smart_refresh_layout.finishLoadMore();
                smart_refresh_layout.finishRefresh();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                smart_refresh_layout.finishLoadMore(false);
                smart_refresh_layout.finishRefresh(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Returns early when ClickInterval.isFastClick reports a rapid repeat for the package-name
        // key.
        if (ClickInterval.isFastClick(activity.getPackageName()))
            return;
        switch (v.getId()) {
            case R.id.iv_reversal:
                finish();
                break;
        }
    }
}
