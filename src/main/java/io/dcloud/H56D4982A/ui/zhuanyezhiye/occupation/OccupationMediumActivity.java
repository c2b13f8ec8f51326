/*
 * Shows one occupation medium class: it reads the class id from the intent and the user id from
 * preferences, then requests the class data to fill the name, the code, a count of its small
 * classes and the follow button, and lists those small classes. Tapping a row opens the
 * small-class screen for that row. The follow toggle works as on the detail screen, and the list
 * and the row click handler share zhiyesmallBeanList.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.OccupationMediumAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.bean.OccupationMediumBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.view.ListViewForSrollview;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 职业中类
 */
public class OccupationMediumActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_medium_name)
    TextView tvMediumName;
    @BindView(R.id.tv_medium_guanzhu)
    TextView tvMediumGuanzhu;
    @BindView(R.id.tv_medium_daima)
    TextView tvMediumDaima;
    @BindView(R.id.tv_small_num)
    TextView tvSmallNum;
    @BindView(R.id.small_list)
    ListViewForSrollview smallList;
    /**
     * Row positions in the list view index straight into this list, so it must keep the order the
     * adapter was given.
     */
    private List<OccupationMediumBean.DataBean.ZhiyesmallBean> zhiyesmallBeanList;
    private int mediumId;
    /**
     * guanzhuId starts from the server's follow count and is overwritten with 1 or -1 after each
     * successful toggle; only its sign is read.
     */
    private int userId, guanzhuId;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_occupation_medium;
    }

    @Override
    protected int setTitleText() {
        return R.string.zhiyemedium;
    }

    @Override
    protected void initContentView() {
        // Must exist before getData, because its success callback appends to it.
        zhiyesmallBeanList = new ArrayList<>();
        mediumId = getIntent().getIntExtra("mediumId", 0);
        // The stored value must be an Integer for this cast; with nothing stored, 0 is used.
        userId = (int) SPUtil.get(this, "userid", 0);
        tvMediumGuanzhu.setOnClickListener(this);
        smallList.setOnItemClickListener(this);
        getData();
    }

    @Override
    protected void clickView(int id) {
        switch (id) {
            case R.id.tv_medium_guanzhu:
                getGuanzhu();
                break;
            default:
                break;
        }
    }

    private void getData() {
        showWaitDialog(false);
        new DataLoader().getOccupationMediumData(mediumId, userId)
                .subscribe(new Action1<OccupationMediumBean>() {
                    @Override
                    public void call(OccupationMediumBean occupationMediumBean) {
                        hideWaitDialog();
                        tvMediumName.setText(occupationMediumBean.getData().getZhiyein().getName());
                        tvMediumDaima.setText("代码：" + occupationMediumBean.getData().getZhiyein().getCode());
                        // For example, a count of 5 yields 本职业中类包含职业小类5个; the figure comes from
                        // getCount, not from the size of the small-class list.
                        tvSmallNum.setText("本职业中类包含职业小类" + occupationMediumBean.getData().getCount() + "个");

                        // A count above 0 shows 已关注 on gray; 0 or less shows +关注 on blue.
                        guanzhuId = occupationMediumBean.getData().getG_count();
                        if (guanzhuId > 0) {
                            tvMediumGuanzhu.setText("已关注");
                            tvMediumGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__gray1_40dp));
                        } else {
                            tvMediumGuanzhu.setText("+关注");
                            tvMediumGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__blue2_40dp));
                        }

                        // Without a small-class list no adapter is set, so the list stays empty
                        // and has no rows to tap.
                        if (occupationMediumBean.getData().getZhiyesmall() != null) {
                            // addAll appends instead of replacing; getData runs once, from
                            // initContentView, so rows are not added twice.
                            zhiyesmallBeanList.addAll(occupationMediumBean.getData().getZhiyesmall());
                            smallList.setAdapter(new OccupationMediumAdapter(zhiyesmallBeanList, OccupationMediumActivity.this));
                        }

                    }
                },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                hideWaitDialog();
                                Toast.makeText(OccupationMediumActivity.this, "加载失败！", Toast.LENGTH_SHORT).show();

                            }
                        });
    }

    private void getGuanzhu() {
        // The request carries no direction, only the id, two fixed numbers and the user; this
        // screen passes 2 where the detail screen passes 4.
        new DataLoader().getGuanZhuData(mediumId, 2, 2, userId)
                .subscribe(new Action1<GuanZhuBean>() {
                    @Override
                    public void call(GuanZhuBean guanZhuBean) {
                        // Only code 1 flips the button. From a count of 1, one success sets -1 and
                        // shows +关注, and the next sets 1 and shows 已关注.
                        if (guanZhuBean.getCode() == 1) {
                            Toast.makeText(OccupationMediumActivity.this, guanZhuBean.getMsg(), Toast.LENGTH_SHORT).show();
                            if (guanzhuId > 0) {
                                tvMediumGuanzhu.setText("+关注");
                                tvMediumGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__blue2_40dp));
                                guanzhuId = -1;
                            } else {
                                tvMediumGuanzhu.setText("已关注");
                                tvMediumGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__gray1_40dp));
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
                                    Toast.makeText(OccupationMediumActivity.this, "取消关注失败", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(OccupationMediumActivity.this, "关注失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
    }

    //smalllist点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes zhiyesmallBeanList directly, which lines up because the adapter was
        // built from this same list.
        Intent zhiyeSmall = new Intent(OccupationMediumActivity.this, OccupationSmallActivity.class);
        // The tapped row's id is sent under the "smallId" extra.
        zhiyeSmall.putExtra("smallId", zhiyesmallBeanList.get(position).getId());
        startActivity(zhiyeSmall);
    }
}
