/*
 * Shows one occupation's detail screen by reading the occupation id from the intent and the user
 * id from preferences, building a two-tab pager around that id, then requesting the detail data to
 * fill the name, the code, a hot or cold label and the follow button. The follow button sends a
 * second request, and guanzhuId is the one value both requests share to track whether the user
 * follows this occupation.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation;

import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.MyFragmentPagerAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.bean.OccupationDetailBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.fragment.OccupationSubFragment;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.fragment.OccupationSubFragment2;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.view.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 职业详情
 */
public class OccupationDetailActivity extends BaseTitleActivity {
    @BindView(R.id.tv_zhiye_name)
    TextView tvZhiyeName;
    @BindView(R.id.tv_zhiye_guanzhu)
    TextView tvZhiyeGuanzhu;
    @BindView(R.id.tv_zhiye_daimai)
    TextView tvZhiyeDaimai;
    @BindView(R.id.tab_labyout3)
    TabLayout tabLabyout3;
    @BindView(R.id.view_pager3)
    WrapContentHeightViewPager viewPager3;
    @BindView(R.id.tv_btn_zixun)
    TextView tvBtnZixun;
    @BindView(R.id.tv_btn_pinggu)
    TextView tvBtnPinggu;
    @BindView(R.id.tv_zhiye_hot)
    TextView tvZhiyeHot;
    /**
     * Taken from the "zhiyeId" extra, with 0 if the extra is absent; both tab fragments and both
     * requests use this same id.
     */
    private int zhiyeId;
    /**
     * guanzhuId starts as the server's follow count and is then set to 1 or -1 after each
     * successful toggle, so only its sign matters.
     */
    private int userId, guanzhuId;
    private MyFragmentPagerAdapter myFragmentPagerAdapter;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_occupation_detail;
    }

    @Override
    protected int setTitleText() {
        return R.string.zhiyexiangqing;
    }

    @Override
    protected void initContentView() {
        zhiyeId = getIntent().getIntExtra("zhiyeId", 0);
        // The cast needs the stored value to be an Integer; when nothing is stored the default 0
        // is used.
        userId = (int) SPUtil.get(this, "userid", 0);
        // Runs after zhiyeId is set because each fragment is created with that id; a tap before
        // the data arrives finds guanzhuId still 0, so a successful reply shows the followed
        // state.
        initviewpager();
        tvZhiyeGuanzhu.setOnClickListener(this);
        getData();
    }

    @Override
    protected void clickView(int id) {
        switch (id) {
            case R.id.tv_zhiye_guanzhu:
                getGuanzhu();
                break;
            default:
                break;
        }
    }

    //viewpager相关的操作
    private void initviewpager() {
        // The titles line up by index with the fragment list below, so a new tab needs a title and
        // a fragment at the same position.
        String[] tabTitles = {"基本信息", "对口专业"};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new OccupationSubFragment(zhiyeId));
        fragmentList.add(new OccupationSubFragment2(zhiyeId));

        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        viewPager3.setAdapter(myFragmentPagerAdapter);
        // Builds the tabs from the adapter and keeps tab selection and page swipes in step.
        tabLabyout3.setupWithViewPager(viewPager3);

    }

    private void getData() {
        // The dialog is hidden in both the success and the error callback.
        showWaitDialog(false);
        new DataLoader().getOccupationDetailData(zhiyeId, userId)
                .subscribe(new Action1<OccupationDetailBean>() {
                    @Override
                    public void call(OccupationDetailBean occupationDetailBean) {
                        hideWaitDialog();
                        tvZhiyeName.setText(occupationDetailBean.getData().getZhiyexi().getName());
                        // Only hot == 1 shows 热门 in red; any other value, for example 0, shows 冷门
                        // in blue.
                        if (occupationDetailBean.getData().getZhiyexi().getHot() == 1) {
                            tvZhiyeHot.setText("热门");
                            tvZhiyeHot.setTextColor(getResources().getColor(R.color.red_5));
                        } else {
                            tvZhiyeHot.setText("冷门");
                            tvZhiyeHot.setTextColor(getResources().getColor(R.color.blue_2));
                        }
                        tvZhiyeDaimai.setText(occupationDetailBean.getData().getZhiyexi().getCode());
                        // A count of 2 shows 已关注 on gray; 0 or less shows +关注 on blue.
                        guanzhuId = occupationDetailBean.getData().getG_count();
                        if (guanzhuId > 0) {
                            tvZhiyeGuanzhu.setText("已关注");
                            tvZhiyeGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__gray1_40dp));
                        } else {
                            tvZhiyeGuanzhu.setText("+关注");
                            tvZhiyeGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__blue2_40dp));
                        }


                    }
                },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                hideWaitDialog();
                                Toast.makeText(OccupationDetailActivity.this, "加载失败！", Toast.LENGTH_SHORT).show();

                            }
                        });
    }


    private void getGuanzhu() {
        // The request carries no follow or unfollow flag, only the id, the fixed numbers 4 and 2,
        // and the user; the medium screen passes 2 where this one passes 4.
        new DataLoader().getGuanZhuData(zhiyeId, 4, 2, userId)
                .subscribe(new Action1<GuanZhuBean>() {
                    @Override
                    public void call(GuanZhuBean guanZhuBean) {
                        // Only code 1 changes anything; any other code leaves the button and
                        // guanzhuId as they were and shows no message.
                        if (guanZhuBean.getCode() == 1) {
                            Toast.makeText(OccupationDetailActivity.this, guanZhuBean.getMsg(), Toast.LENGTH_SHORT).show();
                            // For example, loaded with count 3: one success sets -1 and shows +关注,
                            // and a second success sets 1 and shows 已关注.
                            if (guanzhuId > 0) {
                                tvZhiyeGuanzhu.setText("+关注");
                                tvZhiyeGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__blue2_40dp));
                                guanzhuId = -1;
                            } else {
                                tvZhiyeGuanzhu.setText("已关注");
                                tvZhiyeGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__gray1_40dp));
                                guanzhuId = 1;
                            }

                        }
                    }
                },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // guanzhuId > 0 means the request was an unfollow
                                if (guanzhuId > 0) {
                                    Toast.makeText(OccupationDetailActivity.this, "取消关注失败", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(OccupationDetailActivity.this, "关注失败", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
    }

}
