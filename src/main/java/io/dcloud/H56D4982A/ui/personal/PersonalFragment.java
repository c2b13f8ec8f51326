/*
 * Shows the personal-centre tab: a profile header, counts of followed schools, majors,
 * occupations, videos and volunteer forms, and a horizontal record list. Each onResume re-reads
 * the stored user id and reloads both the profile (initData) and the counts and list
 * (getUserRecordData); a user id of 0 means logged out, and the header and counts are then reset
 * locally without any request. Every click first passes a fast-click check, then re-reads the id
 * and icon from preferences and reloads the avatar. It then either sends a logged-out user to
 * LoginActivity or opens the screen tied to the tapped view.
 */
package io.dcloud.H56D4982A.ui.personal;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.PersonalRecordAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.UserInfoBean;
import io.dcloud.H56D4982A.bean.UserRecordBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.ui.personal.activity.AchievementActivity;
import io.dcloud.H56D4982A.ui.personal.activity.CallCenterActivity;
import io.dcloud.H56D4982A.ui.personal.activity.CollectActivity;
import io.dcloud.H56D4982A.ui.personal.activity.FocusOccupationActivity;
import io.dcloud.H56D4982A.ui.personal.activity.FocusSpercialityActivity;
import io.dcloud.H56D4982A.ui.personal.activity.MyRecommendActivity;
import io.dcloud.H56D4982A.ui.personal.activity.PersonalInfoActivity;
import io.dcloud.H56D4982A.ui.personal.approve.ApproveActivity;
import io.dcloud.H56D4982A.ui.personal.mywallet.MyWalletActivity;
import io.dcloud.H56D4982A.ui.personal.order.MyOrderActivity;
import io.dcloud.H56D4982A.ui.personal.setting.AboutAppActivity;
import io.dcloud.H56D4982A.ui.personal.setting.SettingActivity;
import io.dcloud.H56D4982A.ui.personal.voluntary.VoluntaryTablesActivity;
import io.dcloud.H56D4982A.utils.ClickInterval;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * Fragment that acts as the single click listener for every tappable view in the personal tab.
 */
public class PersonalFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.img_person_icon)
    SelectableRoundedImageView imgPersonIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_grades)
    TextView tvGrades;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_btn_wallet)
    LinearLayout llBtnWallet;
    @BindView(R.id.ll_btn_intention)
    LinearLayout llBtnIntention;
    @BindView(R.id.ll_btn_record)
    LinearLayout llBtnRecord;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll_major)
    LinearLayout llMajor;
    @BindView(R.id.ll_occupation)
    LinearLayout llOccupation;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.tv_school_num)
    TextView tvSchoolNum;
    @BindView(R.id.tv_major_num)
    TextView tvMajorNum;
    @BindView(R.id.tv_occupation_num)
    TextView tvOccupationNum;
    @BindView(R.id.tv_video_num)
    TextView tvVideoNum;
    @BindView(R.id.tv_form_num)
    TextView tvFormNum;
    @BindView(R.id.ll_btn_academic_record)
    LinearLayout llBtnAcademicRecord;
    @BindView(R.id.ll_btn_order)
    LinearLayout llBtnOrder;
    @BindView(R.id.ll_btn_customer_service)
    LinearLayout llBtnCustomerService;
    @BindView(R.id.ll_btn_attestation)
    LinearLayout llBtnAttestation;
    @BindView(R.id.ll_btn_set_up)
    LinearLayout llBtnSetUp;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.ll_ben_tuijian)
    LinearLayout llBenTuijian;
    @BindView(R.id.ll_btn_up)
    LinearLayout llBtnUp;

    /**
     * The same list instance given to the adapter in initView; it is refilled in place so the
     * adapter keeps seeing it.
     */
    private List<UserRecordBean.BannersBean> data;
    private PersonalRecordAdapter adapter;
    /**
     * Read from preferences on each resume and each click; 0 stands for no logged-in user.
     */
    private int userId;
    private String userName;
    /**
     * Icon path last read from preferences in onClick; null until the first click, which initData
     * checks.
     */
    private String userIcon;
    private boolean isPrepared = false;
    private boolean isLoad = true;
    /**
     * Sent as the p parameter of the record request alongside a limit of 10.
     */
    private int pageNumber = 1;


    @Override
    public int setLayoutId() {
        return R.layout.fragment_personal;
    }

    /**
     * Sets up the record list as a horizontal strip and registers this fragment for all the views
     * that onClick handles.
     */
    @Override
    public void initView() {
        data = new ArrayList<>();
        adapter = new PersonalRecordAdapter(activity, data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecord.setLayoutManager(linearLayoutManager);
        rvRecord.setAdapter(adapter);
        tvEdit.setOnClickListener(this);
        llSchool.setOnClickListener(this);
        llMajor.setOnClickListener(this);
        llOccupation.setOnClickListener(this);
        llVideo.setOnClickListener(this);
        llBtnAcademicRecord.setOnClickListener(this);
        llBtnIntention.setOnClickListener(this);
        llBtnWallet.setOnClickListener(this);
        llBtnOrder.setOnClickListener(this);
        llBtnCustomerService.setOnClickListener(this);
        llBtnAttestation.setOnClickListener(this);
        llBtnSetUp.setOnClickListener(this);
        llBtnRecord.setOnClickListener(this);
        imgPersonIcon.setOnClickListener(this);
        llBenTuijian.setOnClickListener(this);
        llBtnUp.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The key passed is the fragment's simple class name, the same for every view here; a
        // click it rejects does nothing at all.
        if (ClickInterval.isFastClick(this.getClass().getSimpleName())) return;
        // Preferences are re-read on every click so a login or logout done elsewhere is seen
        // without waiting for onResume.
        userId = (int) SPUtil.get(activity, "userid", 0);
        userIcon = (String) SPUtil.get(activity, "usericon", "");
        String imgUrl = "http://app-server.example/" + userIcon;
        // The avatar URL is the server prefix plus the stored path, so an empty path yields the
        // bare prefix; a failed load shows the R.mipmap.personal image.
        Glide.with(getActivity()).load(imgUrl).error(getResources().getDrawable(R.mipmap.personal)).into(imgPersonIcon);
        // Logged out, any tapped view leads to the login screen instead of its own target.
        if (userId == 0) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            switch (view.getId()) {
                // These two views have no target of their own; a click only does the avatar reload
                // and login check above.
                case R.id.ll_btn_record:
                    break;
                case R.id.tv_edit:
                // The edit text and the avatar share one target through fall-through.
                case R.id.img_person_icon:
                    //来个人信息
                    startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                    break;
                case R.id.ll_school:
                    //来关注院校
                    startActivity(new Intent(getActivity(), CollectActivity.class));
                    break;
                case R.id.ll_major:
                    //来关注专业
                    startActivity(new Intent(getActivity(), FocusSpercialityActivity.class));
                    break;
                case R.id.ll_occupation:
                    //来关注职业
                    startActivity(new Intent(getActivity(), FocusOccupationActivity.class));
                    break;
                case R.id.ll_video:
                    break;
                case R.id.ll_btn_wallet:
                    //来我的钱包
                    startActivity(new Intent(getActivity(), MyWalletActivity.class));
                    break;
                case R.id.ll_btn_intention:
                    //来志愿表
                    startActivity(new Intent(getActivity(), VoluntaryTablesActivity.class));
                    break;
                case R.id.ll_btn_academic_record:
                    //来成绩
                    startActivity(new Intent(getActivity(), AchievementActivity.class));
                    break;
                case R.id.ll_btn_order:
                    //来订单
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                    break;
                case R.id.ll_btn_customer_service:
                    //来客服
                    startActivity(new Intent(getActivity(), CallCenterActivity.class));
                    break;
                case R.id.ll_btn_attestation:
                    //来认证
                    startActivity(new Intent(getActivity(), ApproveActivity.class));
                    break;
                case R.id.ll_ben_tuijian:
                    //来我的推荐
                    startActivity(new Intent(getActivity(), MyRecommendActivity.class));
                    break;
                case R.id.ll_btn_up:
                    //来关于页面
                    startActivity(new Intent(getActivity(), AboutAppActivity.class));
                    break;
                case R.id.ll_btn_set_up:
                    //来设置
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;
            }
        }
    }

    /**
     * Runs on each return to the tab, so changes made in other screens, such as login, logout or
     * profile edits, show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("PersonalFragment", "onResume");
        // Read before both loaders because each one branches on whether the user id is 0.
        userId = (int) SPUtil.get(activity, "userid", 0);
        initData();
        getUserRecordData();

    }


    /**
     * Logged in, it fetches the profile and fills the header; logged out, it clears the header and
     * shows the default avatar without a request.
     */
    private void initData() {

        if (userId != 0) {
            Log.d("userId", "" + userId);
            new DataLoader().getUserInfo(userId)
                    .subscribe(new Action1<UserInfoBean>() {
                        @Override
                        public void call(UserInfoBean userInfoBean) {
                            // userIcon is only set after a click, so it may still be null here
                            if (userIcon == null || !userIcon.equals(userInfoBean.getData().getImg())) {
                                // Reached when the server's image path differs from the one last
                                // read in onClick; for example, a stored "a.png" against a server
                                // "b.png" reloads the image, while equal paths skip the reload.
                                String imgUrl = "http://app-server.example/" + userInfoBean.getData().getImg();
                                Glide.with(getActivity()).load(imgUrl).error(getResources().getDrawable(R.mipmap.personal)).into(imgPersonIcon);
                            }
                            tvUserName.setText(userInfoBean.getData().getUsername());
                            // The address line is the province value and the xuankao value joined
                            // by a space; xuankao is also shown alone in tvCourse.
                            tvAddress.setText(userInfoBean.getData().getSheng() + " " + userInfoBean.getData().getXuankao());
                            tvGrades.setText(userInfoBean.getData().getFenshu());
                            tvCourse.setText(userInfoBean.getData().getXuankao());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        } else {
            imgPersonIcon.setImageResource(R.mipmap.personal);
            tvUserName.setText("");
            tvGrades.setText("");
            tvAddress.setText("");
            tvCourse.setText("");
        }
    }

    /**
     * The map is built in both cases but sent only for a logged-in user; the logged-out branch
     * just shows zero counts.
     */
    private void getUserRecordData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(userId));
        map.put("p", String.valueOf(pageNumber));
        map.put("limit", "10");
        if (userId != 0) {
            new DataLoader().getUserRecordData(map)
                    .subscribe(new Action1<UserRecordBean>() {
                        @Override
                        public void call(UserRecordBean userRecordBean) {
                            // Any code other than 1 leaves the previous counts and list as they
                            // were.
                            if (userRecordBean.getCode() != 1) return;
                            // Appending "" turns each count into text before it is set.
                            tvSchoolNum.setText(userRecordBean.getColleges()+"");
                            tvMajorNum.setText(userRecordBean.getProfession()+"");
                            tvOccupationNum.setText(userRecordBean.getCareer()+"");
                            tvVideoNum.setText(userRecordBean.getVideo()+"");
                            tvFormNum.setText(userRecordBean.getVolunteer()+"个");
                            // Clearing and refilling the shared list, then notifying, replaces the
                            // strip's contents; assigning a new list would leave the adapter
                            // holding the old one.
                            data.clear();
                            Log.d("setText",""+userRecordBean.toString());
                            data.addAll(userRecordBean.getBanners());
                            adapter.notifyDataSetChanged();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }else {
            // Zero counts for a logged-out user, with the forms count keeping its 个 suffix.
            tvSchoolNum.setText("0");
            tvMajorNum.setText("0");
            tvOccupationNum.setText("0");
            tvVideoNum.setText("0");
            tvFormNum.setText("0个");
        }

    }


}
