/*
 * Shows one college's details and lets the user collect it or open a consultation screen. initView
 * reads the saved user id and province through SPUtil and the college id from the launching
 * Intent, wires the click listeners and starts getData. The success callback of that request fills
 * the header views, sets the collect button from the returned flag, keeps the response, and only
 * then builds the four-tab pager, because the first two tabs are fed from that response. collectT
 * is shared by getData and doCollection and decides how a collection response is read. The detail
 * request is cancelled in onDestroy.
 */
package io.dcloud.H56D4982A.ui.colleges;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.MyFragmentPagerAdapter;
import io.dcloud.H56D4982A.base.BaseActivity;
import io.dcloud.H56D4982A.bean.CollegesDetailBean;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.colleges.fragment.CollegesFragment1;
import io.dcloud.H56D4982A.ui.colleges.fragment.CollegesFragment2;
import io.dcloud.H56D4982A.ui.colleges.fragment.CollegesFragment3;
import io.dcloud.H56D4982A.ui.colleges.fragment.CollegesFragment4;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.ui.personal.activity.CallCenterActivity;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

//院校详情页面
public class CollegesDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_btn_back_2)
    TextView tvBtnBack2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_college_logo)
    ImageView imgCollegeLogo;
    @BindView(R.id.tv_cengci1)
    TextView tvCengci1;
    @BindView(R.id.tv_cengci2)
    TextView tvCengci2;
    @BindView(R.id.tv_cengci3)
    TextView tvCengci3;
    @BindView(R.id.tv_yuanxiao_leixing)
    TextView tvYuanxiaoLeixing;
    @BindView(R.id.tv_xueli_cengci)
    TextView tvXueliCengci;
    @BindView(R.id.tab_labyout4)
    TabLayout tabLabyout4;
    @BindView(R.id.view_pager4)
    ViewPager viewPager4;
    @BindView(R.id.tv_btn_shouchang1)
    TextView tvBtnShouchang1;
    @BindView(R.id.tv_btn_zixun)
    TextView tvBtnZixun;
    @BindView(R.id.tv_btn_gailv)
    TextView tvBtnGailv;

    /**
     * 0 stands for no logged-in user: in that case doCollection opens LoginActivity instead of
     * sending a request.
     */
    private int userId;
    private String sheng;
    /**
     * Falls back to 0 when the Intent has no such extra. It is used for the detail request, the
     * consultation screen, the last two tabs and the collection request.
     */
    private int xuexiaoId;
    /**
     * Filled from the phone number in the detail response. callPhone takes its number as an
     * argument, not from this field.
     */
    private String callnum;
    /**
     * Collection state as last known to this screen: 1 means collected, and any other value means
     * not collected. It is set from the detail response and updated after each successful toggle.
     */
    private int collectT;

    /**
     * Tab titles, in the same order as the fragments added in initViePager. Adding or reordering a
     * tab means changing both together.
     */
    private String[] titles = {"简介", "开设专业", "招生简章", "招生计划"};
    private List<Fragment> fragmentList;
    private MyFragmentPagerAdapter myFragmentPagerAdapter;

    /**
     * Null until the detail request succeeds. initViePager reads it, so it must be assigned first.
     */
    private CollegesDetailBean mCollegesDetailBean;
    /** 院校详情的请求（离开页面时取消） */
    private Subscription detailSubscription;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_colleges_detail;
    }

    @Override
    protected void initView() {
        // SPUtil.get returns a value that is cast here, with 0 as the default when nothing is
        // stored.
        userId = (int) SPUtil.get(this, "userid", 0);
        // The province defaults to 北京 when none is stored, and it is sent with the detail request.
        sheng = (String) SPUtil.get(this, "sheng", "北京");

        xuexiaoId = getIntent().getIntExtra("xuexiaoId", 0);

        tvBtnBack2.setOnClickListener(this);
        tvBtnShouchang1.setOnClickListener(this);
        tvBtnZixun.setOnClickListener(this);

        // Loading starts at once; the views keep their layout contents until the response arrives.
        getData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_back_2://返回
                finish();
                break;
            case R.id.tv_btn_zixun://在线咨询
                // Passes the college id on so the consultation screen knows which college it
                // concerns.
                Intent intent = new Intent(this, CallCenterActivity.class);
                intent.putExtra("xuexiaoId", xuexiaoId);
                startActivity(intent);
                break;
            case R.id.tv_btn_shouchang1://收藏
                doCollection();
                break;
        }
    }

    /**
     * Builds the tabs from the stored response: tabs one and two get parts of it (content and zy),
     * while tabs three and four receive only the college id. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to resumed and the
     * others stay at most started. setupWithViewPager creates the tab labels from the adapter's
     * page titles.
     */
    private void initViePager() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new CollegesFragment1(mCollegesDetailBean.getContent()));
        fragmentList.add(new CollegesFragment2(mCollegesDetailBean.getZy()));
        fragmentList.add(new CollegesFragment3(xuexiaoId));
        fragmentList.add(new CollegesFragment4(xuexiaoId));
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager4.setAdapter(myFragmentPagerAdapter);
        tabLabyout4.setupWithViewPager(viewPager4);
    }

    private void getData() {
        // The wait dialog is hidden in both the success callback and the error callback.
        showWaitDialog(false);
        // The Subscription is kept so onDestroy can stop the callbacks from running against a
        // destroyed activity.
        detailSubscription = new DataLoader().getCollegesDetailData(userId, xuexiaoId, sheng)
                .subscribe(new Action1<CollegesDetailBean>() {
                    @Override
                    public void call(CollegesDetailBean collegesDetailBean) {
                        hideWaitDialog();
                        Log.e("getCollegesDetailData", "==" + collegesDetailBean);

                        // getSchoolInfo is read without a null check, so a response without school
                        // info throws inside this callback.
                        tvTitle.setText(collegesDetailBean.getSchoolInfo().getName());

                        String logoUrl = collegesDetailBean.getSchoolInfo().getLogo();

                        // Glide ties the load to this activity's lifecycle, so the load is dropped
                        // if the screen is destroyed first.
                        Glide.with(CollegesDetailActivity.this)
                                .load(logoUrl)
                                .into(imgCollegeLogo);

                        // Shows up to three type labels, one per list entry. A list of 2 fills and
                        // shows the first two labels, and a list of 5 shows only the first three.
                        // An empty or null list changes nothing, and labels past the list size
                        // keep whatever state they already had.
                        if (collegesDetailBean.getSchoolInfo().getTypeArr() != null) {
                            if (collegesDetailBean.getSchoolInfo().getTypeArr().size() == 1) {
                                tvCengci1.setVisibility(View.VISIBLE);
                                tvCengci1.setText(collegesDetailBean.getSchoolInfo().getTypeArr().get(0));
                            } else if (collegesDetailBean.getSchoolInfo().getTypeArr().size() == 2) {
                                tvCengci1.setText(collegesDetailBean.getSchoolInfo().getTypeArr().get(0));
                                tvCengci2.setText(collegesDetailBean.getSchoolInfo().getTypeArr().get(1));
                                tvCengci1.setVisibility(View.VISIBLE);
                                tvCengci2.setVisibility(View.VISIBLE);
                            } else if (collegesDetailBean.getSchoolInfo().getTypeArr().size() == 3) {
                                tvCengci1.setText(collegesDetailBean.getSchoolInfo().getTypeArr().get(0));
                                tvCengci2.setText(collegesDetailBean.getSchoolInfo().getTypeArr().get(1));
                                tvCengci3.setText(collegesDetailBean.getSchoolInfo().getTypeArr().get(2));
                                tvCengci1.setVisibility(View.VISIBLE);
                                tvCengci2.setVisibility(View.VISIBLE);
                                tvCengci3.setVisibility(View.VISIBLE);
                            } else if (collegesDetailBean.getSchoolInfo().getTypeArr().size() > 3) {
                                tvCengci1.setText(collegesDetailBean.getSchoolInfo().getTypeArr().get(0));
                                tvCengci2.setText(collegesDetailBean.getSchoolInfo().getTypeArr().get(1));
                                tvCengci3.setText(collegesDetailBean.getSchoolInfo().getTypeArr().get(2));
                                tvCengci1.setVisibility(View.VISIBLE);
                                tvCengci2.setVisibility(View.VISIBLE);
                                tvCengci3.setVisibility(View.VISIBLE);
                            }
                        }

                        tvYuanxiaoLeixing.setText(collegesDetailBean.getSchoolInfo().getType());
                        tvXueliCengci.setText(collegesDetailBean.getSchoolInfo().getSubject());

                        // Stored before initViePager runs, because that method reads it.
                        mCollegesDetailBean = collegesDetailBean;

                        callnum = collegesDetailBean.getTel();

                        // Sets the initial collection state that doCollection later toggles.
                        collectT = collegesDetailBean.getSc();

                        Drawable normalDrawable = getResources().getDrawable(R.mipmap.colletion_nor_gaitubao_31x31);
                        Drawable selectedDrawable = getResources().getDrawable(R.mipmap.colletion_sele_gaitubao_31x30);
                        // Only the value 1 gives the selected icon, blue text and the collected
                        // label; 0 or any other value gives the normal look.
                        if (collectT == 1) {
                            tvBtnShouchang1.setCompoundDrawablesWithIntrinsicBounds(null, selectedDrawable,
                                    null, null);
                            tvBtnShouchang1.setTextColor(getResources().getColor(R.color.blue_1));
                            tvBtnShouchang1.setText("已收藏");
                        } else {
                            tvBtnShouchang1.setCompoundDrawablesWithIntrinsicBounds(null, normalDrawable,
                                    null, null);
                            tvBtnShouchang1.setTextColor(getResources().getColor(R.color.text_color_1));
                            tvBtnShouchang1.setText("收藏");
                        }

                        // Called last and only on success, so after a failed request the pager has
                        // no adapter and no tabs.
                        initViePager();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure it only hides the dialog, logs and shows a toast. Nothing is
                        // retried, and the views keep their layout contents.
                        hideWaitDialog();
                        Log.e("getCollegesDetailData", "==" + throwable.toString());
                        ToastUtils.showShort(CollegesDetailActivity.this, "请求失败！");
                    }
                });
    }

    /**
     * Toggles collection with a single request; whether the response means add or remove depends
     * on collectT when the response arrives. Example: collectT is 1 and the response code is 1, so
     * the cancel-success toast shows, collectT becomes 0 and the button goes back to its normal
     * look. With any other code, only a failure toast shows and nothing changes.
     */
    private void doCollection() {
        // Both drawables are loaded up front because the callback may need either one.
        Drawable normalDrawable = getResources().getDrawable(R.mipmap.colletion_nor_gaitubao_31x31);
        Drawable selectedDrawable = getResources().getDrawable(R.mipmap.colletion_sele_gaitubao_31x30);

        // When no user is logged in, the user is sent to the login screen and no request is made.
        if (userId == 0) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // The request carries only the college id and the user id; whether to add or remove is
            // not part of the call.
            new DataLoader().doCollectionData(xuexiaoId, userId)
                    .subscribe(new Action1<GuanZhuBean>() {
                        @Override
                        public void call(GuanZhuBean guanZhuBean) {
                            // collectT is read when the response arrives, not when the button was
                            // tapped.
                            if (collectT == 1) {
                                if (guanZhuBean.getCode() == 1) {
                                    Toast.makeText(CollegesDetailActivity.this, "取消收藏成功！", Toast.LENGTH_SHORT).show();
                                    collectT = 0;
                                    tvBtnShouchang1.setCompoundDrawablesWithIntrinsicBounds(null, normalDrawable,
                                            null, null);
                                    tvBtnShouchang1.setTextColor(getResources().getColor(R.color.text_color_1));
                                    tvBtnShouchang1.setText("收藏");
                                } else {
                                    Toast.makeText(CollegesDetailActivity.this, "取消收藏失败！", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                if (guanZhuBean.getCode() == 1) {
                                    Toast.makeText(CollegesDetailActivity.this, "收藏成功！", Toast.LENGTH_SHORT).show();
                                    tvBtnShouchang1.setCompoundDrawablesWithIntrinsicBounds(null, selectedDrawable,
                                            null, null);
                                    tvBtnShouchang1.setTextColor(getResources().getColor(R.color.blue_1));
                                    collectT = 1;
                                    tvBtnShouchang1.setText("已收藏");
                                } else {
                                    Toast.makeText(CollegesDetailActivity.this, "收藏失败！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.showShort(CollegesDetailActivity.this, "请求失败！");
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Null when getData never ran, for example if initView was not reached.
        if (detailSubscription != null) {
            // Unsubscribing keeps a late detail response from updating the views of a destroyed
            // activity.
            detailSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user, so no call permission is needed. The number is appended to the tel: scheme exactly as
     * given.
     */
    public void callPhone(String phoneNumber) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(dialIntent);
    }
}
