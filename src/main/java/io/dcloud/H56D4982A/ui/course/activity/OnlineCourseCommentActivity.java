/*
 * Lists comments on one video, whose id comes from the intent extra "videoId", in pages of 10 with
 * pull-to-refresh and load-more, and posts new comments or replies. Tapping a comment item stores
 * parent_id and pid, opens the keyboard and shows a reply hint. The next send then uses type 2
 * instead of 1. A successful post resets to page 1, reloads the list and clears the reply state.
 * commentBeans is shared with the adapter; it is only appended to or cleared, and each change is
 * followed by notifyDataSetChanged.
 */
package io.dcloud.H56D4982A.ui.course.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.CommentDetailsAdapter;
import io.dcloud.H56D4982A.base.BaseActivity;
import io.dcloud.H56D4982A.bean.InfoBean;
import io.dcloud.H56D4982A.bean.VideoCommentBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.InputUtils;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * 视频课程评论
 */
public class OnlineCourseCommentActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rv_comment;
    private CommentDetailsAdapter commentDetailsAdapter;
    private EditText et_comment;
    /**
     * The commentId of the tapped item. 0 means the next send is a top-level comment.
     */
    private int parent_id;
    /**
     * The replyToId of the tapped item. It is sent as "pid" and reset to 0 after a successful
     * post.
     */
    private int pid;
    private int videoId;
    private int userId;
    private ImageView iv_reversal;
    private TextView tv_title;
    private ImageView iv_send_out;
    private LinearLayout ll_search;
    private List<VideoCommentBean.DataBean.CommentBean> commentBeans = new ArrayList<>();
    /**
     * Page number sent as "p". It starts at 1 and is reset to 1 on refresh and after posting.
     */
    private int p = 1;
    /**
     * code and count are written only by a successful page. count is the total number of comments
     * reported, and it ends load-more.
     */
    private int code;
    private int count;
    private SmartRefreshLayout smart_refresh_layout;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_course_comment;
    }

    @Override
    protected void initView() {
        // Falls back to 0 when no "userid" is stored.
        userId = (int) SPUtil.get(activity, "userid", 0);
        videoId = getIntent().getIntExtra("videoId", 0);
        iv_reversal = findViewById(R.id.iv_reversal);
        tv_title = findViewById(R.id.tv_title);
        ll_search = findViewById(R.id.ll_search);
        rv_comment = findViewById(R.id.rv_comment);
        et_comment = findViewById(R.id.et_comment);
        iv_send_out = findViewById(R.id.iv_send_out);
        smart_refresh_layout = findViewById(R.id.smart_refresh_layout);
        iv_reversal.setOnClickListener(this);
        iv_send_out.setOnClickListener(this);
        rv_comment.setLayoutManager(new LinearLayoutManager(activity));
        commentDetailsAdapter = new CommentDetailsAdapter(commentBeans);
        rv_comment.setAdapter(commentDetailsAdapter);
        commentDetailsAdapter.setOnItemClickListener((int commentId, int replyToId, String name) -> {
            pid = replyToId;
            parent_id = commentId;
            InputUtils.showInput(et_comment, activity);
            et_comment.setHint("回复:" + name);
        });
        smart_refresh_layout.setOnRefreshListener(refreshLayout -> {
            // Waits 1000 ms and then reloads from page 1. finishRefresh runs right after the
            // request starts, not when its response arrives.
            refreshLayout.getLayout().postDelayed(() -> {
                p = 1;
                commentBeans.clear();
                commentDetailsAdapter.notifyDataSetChanged();
                getData();
                refreshLayout.finishRefresh();
            }, 1000);
        });
        smart_refresh_layout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Example: with count 25, pages 1 and 2 give 20 items, so page 3 is requested. After
            // it arrives, 25 >= 25 and load-more reports no more data.
            if (commentBeans.size() >= count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                p++;
                getData();
                // getData returns before its response arrives, so code here is the value stored by
                // an earlier successful page.
                refreshLayout.finishLoadMore(code == 1);
            }
        }, 1000));
        getData();
    }

    private void getData() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("id", String.valueOf(videoId));
        stringStringHashMap.put("p", String.valueOf(p));
        stringStringHashMap.put("limit", "10");
        new DataLoader().getVideoCommentData(stringStringHashMap).subscribe(new Action1<VideoCommentBean>() {
            @Override
            public void call(VideoCommentBean videoCommentBean) {
                // A code other than 1 returns without touching the list, code or count.
                if (videoCommentBean.getCode() != 1)
                    return;
                commentBeans.addAll(videoCommentBean.getData().getComment());
                commentDetailsAdapter.notifyDataSetChanged();
                code = videoCommentBean.getCode();
                count = videoCommentBean.getData().getCount();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    private void sendComments(String content, int type) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // parent_id and pid are sent as 0 for a top-level comment.
        stringStringHashMap.put("sid", String.valueOf(videoId));
        stringStringHashMap.put("uid", String.valueOf(userId));
        stringStringHashMap.put("content", content);
        stringStringHashMap.put("type", String.valueOf(type));
        stringStringHashMap.put("parent_id", String.valueOf(parent_id));
        stringStringHashMap.put("pid", String.valueOf(pid));
        new DataLoader().sendComments(stringStringHashMap).subscribe(new Action1<InfoBean>() {
            @Override
            public void call(InfoBean infoBean) {
                ToastUtils.showShort(activity, infoBean.getMsg());
                if (infoBean.getCode() == 1) {
                    // After a successful post the list reloads from page 1 and the reply target
                    // and hint are cleared, so the next send is top-level again.
                    p = 1;
                    commentBeans.clear();
                    commentDetailsAdapter.notifyDataSetChanged();
                    getData();
                    InputUtils.hideInput(activity);
                    et_comment.setText("");
                    parent_id = 0;
                    pid = 0;
                    et_comment.setHint("说点啥...");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.showShort(activity, "请求失败！");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_reversal:
                finish();
                break;
            case R.id.iv_send_out:
                String content = et_comment.getText().toString();
                int type = 1;
                // A nonzero parent_id means a comment item was tapped, so the post is sent as a
                // reply.
                if (parent_id != 0)
                    type = 2;
                // Only an exactly empty string is rejected here.
                if (!"".equals(content))
                    sendComments(content, type);
                else
                    ToastUtils.showShort(activity,"发送内容不能为空");
                break;
        }
    }
}
