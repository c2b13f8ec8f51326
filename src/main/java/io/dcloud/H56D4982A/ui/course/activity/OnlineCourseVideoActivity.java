/*
 * Shows a single course video page and lets the user comment on it. The video id comes from the
 * launching intent and the user id from stored preferences. getData then requests the video
 * details and the first page of comments. Its callbacks fill the player, the text views and two
 * lists whose adapters share the fields curriculumBeans and commentBeans. Because every callback
 * appends with addAll, setViewUp and sendComments empty those lists before refetching. Posting a
 * comment reloads the comment page, and the player's back button and fullscreen button go through
 * the orientation handling set up in initVideo.
 */
package io.dcloud.H56D4982A.ui.course.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.AllVideoAdapter;
import io.dcloud.H56D4982A.adapter.CommentAdapter;
import io.dcloud.H56D4982A.base.BasePlayerActivity;
import io.dcloud.H56D4982A.bean.CurriculumsBean;
import io.dcloud.H56D4982A.bean.InfoBean;
import io.dcloud.H56D4982A.bean.VideoCommentBean;
import io.dcloud.H56D4982A.bean.VideoDetailsBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.InputUtils;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;
import io.dcloud.H56D4982A.view.AutoFoldTextView;
import io.dcloud.H56D4982A.view.player.GSYExo2PlayerView;
import io.dcloud.H56D4982A.view.player.GSYExoVideoManager;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * Implements the BasePlayerActivity hooks by handing back detailPlayer and building the player's
 * orientation handling itself, since no option builder is supplied.
 */
public class OnlineCourseVideoActivity extends BasePlayerActivity implements View.OnClickListener {
    private GSYExo2PlayerView detailPlayer;
    private int videoId;
    /**
     * Playlist passed to the player: getData appends one model per successful details response,
     * and initVideoView always starts index 0.
     */
    private List<GSYVideoModel> urls = new ArrayList<>();
    private ImageView iv_course_more;
    private RelativeLayout rl_video, rl_comment;
    private SelectableRoundedImageView iv_course_person_icon;
    /**
     * Backing list of videoAdapter; after every change the adapter must be told with
     * notifyDataSetChanged.
     */
    private List<CurriculumsBean> curriculumBeans = new ArrayList<>();
    private RecyclerView rv_video, rv_course_comment;
    private ImageView iv_more;
    private CommentAdapter commentAdapter;
    /**
     * Backing list of commentAdapter, created in init so it exists before initController builds
     * the adapter around it.
     */
    private List<VideoCommentBean.DataBean.CommentBean> commentBeans;
    private EditText et_comment;
    private ImageView iv_send_out;
    private AllVideoAdapter videoAdapter;
    private NestedScrollView nested_scroll_view;
    private TextView tv_switch;
    /**
     * Description fold toggle. The first click passes false to setIsFolded and shows "【收起】", then
     * flips to true. The second click passes true and shows "【展开】", and the cycle repeats.
     */
    private boolean isSwitch = false;
    private AutoFoldTextView tv_introduce;
    private TextView tv_title, tv_name, tv_time, tv_comment_num;
    private CheckBox cb_follow;
    /**
     * Sent as "uid" in detail requests and as the author of posted comments.
     */
    private int userId;

    @Override
    protected void init() {

        commentBeans = new ArrayList<>();

        setContentView(R.layout.activity_online_course_video);
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        // Falls back to 0 when the extra is missing, and requests are then sent with id "0".
        videoId = getIntent().getIntExtra("videoId", 0);
        // The stored value is cast to int, so it must have been saved as an integer.
        userId = (int) SPUtil.get(activity, "userid", 0);
        detailPlayer = findViewById(R.id.detail_player);
        iv_course_person_icon = findViewById(R.id.iv_course_person_icon);
        iv_course_more = findViewById(R.id.iv_course_more);
        rl_video = findViewById(R.id.rl_video);
        rv_video = findViewById(R.id.rv_video);
        iv_more = findViewById(R.id.iv_more);
        rl_comment = findViewById(R.id.rl_comment);
        rv_course_comment = findViewById(R.id.rv_course_comment);
        rl_video.setOnClickListener(this);
        rl_comment.setOnClickListener(this);
        et_comment = findViewById(R.id.et_comment);

        iv_send_out = findViewById(R.id.iv_send_out);
        iv_send_out.setOnClickListener(this);
        nested_scroll_view = findViewById(R.id.nested_scroll_view);
        tv_switch = findViewById(R.id.tv_switch);
        tv_introduce = findViewById(R.id.tv_introduce);
        // Placeholder text shown until the details callback sets the real content.
        tv_introduce.setText(getString(R.string.loading_blank_space));
        tv_switch.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);
        cb_follow = findViewById(R.id.cb_follow);
        tv_comment_num = findViewById(R.id.tv_comment_num);
    }

    /**
     * Reuses this screen for another video instead of starting a new activity. It empties the
     * shared lists so the next responses don't append to the old video's data. CommentAdapter is
     * rebuilt because it receives the video id in its constructor and the old one would keep the
     * previous id.
     */
    public void setViewUp(int videoId) {
        // Logs the playback position of the outgoing video before the switch.
        Log.d("onDestroy", detailPlayer.getCurrentPositionWhenPlaying() + "---");

        this.videoId = videoId;
        curriculumBeans.clear();
        videoAdapter.notifyDataSetChanged();
        urls.clear();
        commentBeans.clear();
        rv_course_comment.setAdapter(commentAdapter = new CommentAdapter(commentBeans, videoId, activity));
        getData();
        // Returns to the top so the player and title of the new video are visible.
        nested_scroll_view.scrollTo(0, 0);
    }


    @Override
    protected void initController() {

        // Creates orientationUtils before any data arrives, because the lock listener and
        // onBackPressed read it.
        initVideo();
        getData();
        // Related videos are laid out in two columns.
        rv_video.setLayoutManager(new GridLayoutManager(activity, 2));
        videoAdapter = new AllVideoAdapter(curriculumBeans, activity, true);
        rv_video.setAdapter(videoAdapter);
        rv_course_comment.setLayoutManager(new LinearLayoutManager(activity));
        commentAdapter = new CommentAdapter(commentBeans, videoId, activity);
        rv_course_comment.setAdapter(commentAdapter);


    }


    /**
     * Configures detailPlayer with the current urls and starts playback, using imageUrl, loaded
     * through Glide, as the thumbnail. Any exception thrown here is caught and ignored, so
     * getData's callback still goes on to fill the text views and list.
     */
    private void initVideoView(String imageUrl) {
        try {

            detailPlayer.setEnlargeImageRes(R.mipmap.enlarge_white_no);
            detailPlayer.setShrinkImageRes(R.mipmap.narrow_white_no);
            detailPlayer.setNeedLockFull(true);
            // Plays the first playlist entry; after setViewUp the list holds only the newly
            // fetched address.
            detailPlayer.setUp(urls, 0);
            detailPlayer.setExoCache(true);
            ImageView thumb = new ImageView(this);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(activity).load(imageUrl).into(thumb);
            detailPlayer.setThumbImageView(thumb);
            resolveNormalVideoUI();
            detailPlayer.setIsTouchWiget(true);
            detailPlayer.setRotateViewAuto(false);
            detailPlayer.startPlayLogic();
            detailPlayer.setLockLand(false);
            detailPlayer.setShowFullAnimation(false);
            detailPlayer.setNeedLockFull(true);
            detailPlayer.setVideoAllCallBack(this);
            // While the screen is locked the orientation sensor is disabled, and unlocking enables
            // it again.
            detailPlayer.setLockClickListener((view, lock) -> {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            });

            detailPlayer.getBackButton().setVisibility(View.VISIBLE);
            // Delegates to onBackPressed so leaving fullscreen is handled before the activity
            // closes.
            detailPlayer.getBackButton().setOnClickListener(v -> onBackPressed());


        } catch (Exception e) {

        }

    }

    /**
     * Requests details with "id" and "uid". Only a non-null response with code 1 is used: its
     * address is appended to urls with the same fixed title for every video, the player is
     * started, and the text, avatar and related-course list are filled. A failure only shows a
     * toast.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(videoId));
        map.put("uid", String.valueOf(userId));
        new DataLoader().getVideoDetailsData(map).subscribe(new Action1<VideoDetailsBean>() {
            @Override
            public void call(VideoDetailsBean videoDetailsBean) {
                if (videoDetailsBean != null && videoDetailsBean.getCode() == 1) {
                    VideoDetailsBean.DataBean.DetailsBean details = videoDetailsBean.getData().getDetails();
                    urls.add(new GSYVideoModel(details.getAdress(), "标题"));
                    initVideoView(details.getImg());
                    tv_title.setText(details.getTitle());
                    tv_introduce.setText(details.getContent());
                    tv_name.setText(details.getUser().getName());
                    // The personal placeholder is shown if the author's image fails to load.
                    Glide.with(activity).load(details.getUser().getImage()).error(R.mipmap.personal).into(iv_course_person_icon);
                    tv_time.setText(details.getAdd_time());
                    curriculumBeans.addAll(videoDetailsBean.getData().getCurriculums());
                    videoAdapter.notifyDataSetChanged();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.showShort(activity, "请求失败！");
            }
        });
        // Issued right after subscribing to the details request, without waiting for its result.
        getCommentData();
    }

    /**
     * Requests page "1" with a limit of "10" and appends the result to commentBeans, so callers
     * must clear the list first to avoid duplicates. The label shows the server's total, not the
     * list size: a count of 23 gives "共23条评论" while at most 10 rows come from this request. Errors
     * are ignored.
     */
    private void getCommentData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(videoId));
        map.put("p", "1");
        map.put("limit", "10");

        new DataLoader().getVideoCommentData(map).subscribe(new Action1<VideoCommentBean>() {
            @Override
            public void call(VideoCommentBean videoCommentBean) {
                if (videoCommentBean.getCode() == 1) {
                    commentBeans.addAll(videoCommentBean.getData().getComment());
                    commentAdapter.notifyDataSetChanged();

                    tv_comment_num.setText("共" + videoCommentBean.getData().getCount() + "条评论");

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * 普通播放模式下，播放器UI布局
     */
    private void resolveNormalVideoUI() {
        detailPlayer.getBackButton().setVisibility(View.VISIBLE);

        detailPlayer.getGSYVideoManager().getLastState();


    }


    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public GSYExo2PlayerView getGSYVideoPlayer() {
        return detailPlayer;

    }

    /**
     * Returns no builder; initVideoView sets the player's options directly.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        return null;
    }

    @Override
    public void clickForFullScreen() {

    }

    /**
     * Orientation following starts disabled, and the fullscreen button switches straight to
     * landscape through showFull before calling the empty clickForFullScreen hook.
     */
    @Override
    public void initVideo() {
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer());
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        if (getGSYVideoPlayer().getFullscreenButton() != null) {
            getGSYVideoPlayer().getFullscreenButton().setOnClickListener(v -> {
                //直接横屏
                showFull();
                clickForFullScreen();
            });
        }
    }

    /**
     * Restores portrait first. If backFromWindowFull reports that a fullscreen window was closed,
     * the press is consumed; otherwise the activity finishes normally.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYExoVideoManager.backFromWindowFull(this)) {

            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
    }

    /**
     * Posts content with "type" 1 and the video id as "sid", and toasts the server message
     * whatever the result. On code 1 it clears and reloads the first comment page so the new
     * comment shows in a fresh list, then hides the keyboard and empties the input.
     */
    private void sendComments(String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sid", String.valueOf(videoId));
        map.put("uid", String.valueOf(userId));
        map.put("content", content);
        map.put("type", "1");

        new DataLoader().sendComments(map).subscribe(new Action1<InfoBean>() {
            @Override
            public void call(InfoBean infoBean) {
                ToastUtils.showShort(activity, infoBean.getMsg());
                if (infoBean.getCode() == 1) {

                    commentBeans.clear();
                    commentAdapter.notifyDataSetChanged();

                    getCommentData();

                    InputUtils.hideInput(activity);
                    et_comment.setText("");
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
            case R.id.iv_send_out:
                String content = et_comment.getText().toString();
                // Only an exactly empty string is rejected; input made only of spaces is still
                // sent.
                if ("".equals(content)) {

                    ToastUtils.showShort(activity, "发送内容不能为空");

                } else {
                    sendComments(content);
                }
                break;
            case R.id.rl_comment:
                // Opens the full comment list for the same video under the same "videoId" extra
                // key.
                Intent intent = new Intent(activity, OnlineCourseCommentActivity.class);
                intent.putExtra("videoId", videoId);
                startActivity(intent);
                break;
            case R.id.tv_switch:

                tv_introduce.setIsFolded(isSwitch);
                tv_switch.setText(isSwitch ? "【展开】" : "【收起】");
                tv_switch.setTextColor(isSwitch ? ContextCompat.getColor(activity, R.color.text_course) : ContextCompat.getColor(activity, R.color.video_switch_no));
                isSwitch = !isSwitch;

                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("onDestroy", detailPlayer.getCurrentPositionWhenPlaying() + "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("onDestroy", detailPlayer.getCurrentPositionWhenPlaying() + "onStop");
    }

    @Override
    protected void onDestroy() {
        // The position is logged after the base class teardown, then the player is released.
        super.onDestroy();

        Log.d("onDestroy", detailPlayer.getCurrentPositionWhenPlaying() + "---");

        detailPlayer.release();
    }
}
