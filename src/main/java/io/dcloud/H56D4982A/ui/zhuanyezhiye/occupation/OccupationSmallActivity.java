/*
 * Shows one occupation subcategory: it reads the subcategory id from the launching intent and the
 * user id from shared preferences. It then loads the name, code, occupation count, follow flag and
 * occupation list in one request and fills the views. The follow button sends a toggle request
 * and, when the reply code is 1, flips its own label and background locally. guanzhuId carries
 * that follow state from the load through each toggle. Tapping a row opens
 * OccupationDetailActivity with that row's id, so rows must stay aligned with zhiyexiBeanList,
 * which also backs the adapter.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.OccupationSmallAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.bean.OccupationSmallBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.view.ListViewForSrollview;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 职业分类小类界面
 */
public class OccupationSmallActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_small_name)
    TextView tvSmallName;
    @BindView(R.id.tv_small_guanzhu)
    TextView tvSmallGuanzhu;
    @BindView(R.id.tv_small_daima)
    TextView tvSmallDaima;
    @BindView(R.id.tv_zhiye_num) //本职业小类包含职业个数
            TextView tvZhiyeNum;
    @BindView(R.id.zhiye_list)
    ListViewForSrollview zhiyeList;//职业列表

    private int smallId;//职业小类id
    private int userId;//用户id
    /**
     * Set from the loaded g_count, then overwritten with 1 or -1 after each successful toggle;
     * only its sign is ever read.
     */
    private int guanzhuId;//大于0为已关注，否则为+关注
    /**
     * Shared by the adapter and onItemClick, so a list position maps straight to an element here.
     */
    private List<OccupationSmallBean.DataBean.ZhiyexiBean> zhiyexiBeanList;//职业小类列表的数据

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_occupation_small;
    }

    @Override
    protected int setTitleText() {
        return R.string.zhieyesmall;
    }

    @Override
    protected void initContentView() {
        zhiyexiBeanList = new ArrayList<>();
        // Without the extra this is 0, and 0 is still sent to the loader as the subcategory id.
        smallId = getIntent().getIntExtra("smallId", 0);
        // SPUtil.get returns an Object, cast here to int; 0 is the default when no userid is
        // stored.
        userId = (int) SPUtil.get(this, "userid", 0);
        tvSmallGuanzhu.setOnClickListener(this);//关注
        zhiyeList.setOnItemClickListener(this);//item点击事件
        // Runs once per creation; the list is only appended to, so each extra call would add the
        // rows again.
        getData();
    }

    @Override
    protected void clickView(int viewId) {
        switch (viewId) {
            case R.id.tv_small_guanzhu:
                getGuanzhu();
                break;
        }
    }

    /**
     * 获得职业小类数据
     */
    private void getData() {
        // Both the success and failure callbacks hide this dialog again.
        showWaitDialog(false);
        new DataLoader().getOccupationSmallData(smallId, userId).subscribe(new Action1<OccupationSmallBean>() {
            @Override
            public void call(OccupationSmallBean occupationSmallBean) {
                hideWaitDialog();
                tvSmallName.setText(occupationSmallBean.getData().getZhiyesmall().getName());
                tvSmallDaima.setText(occupationSmallBean.getData().getZhiyesmall().getCode());
                // A count of 5 gives the text "本职业小类包含职业5个".
                tvZhiyeNum.setText("本职业小类包含职业" + occupationSmallBean.getData().getCount() + "个");
                // Any g_count above 0 means followed: 0 shows "+关注" on the blue background, while
                // 2 shows "已关注" on the gray one.
                guanzhuId = occupationSmallBean.getData().getG_count();
                if (guanzhuId > 0) {
                    tvSmallGuanzhu.setText("已关注");
                    tvSmallGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__gray1_40dp));
                } else {
                    tvSmallGuanzhu.setText("+关注");
                    tvSmallGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__blue2_40dp));
                }
                // With a null zhiyexi no adapter is set, so the list stays empty and onItemClick
                // is never reached.
                if (occupationSmallBean.getData().getZhiyexi() != null) {
                    zhiyexiBeanList.addAll(occupationSmallBean.getData().getZhiyexi());
                    zhiyeList.setAdapter(new OccupationSmallAdapter(zhiyexiBeanList, OccupationSmallActivity.this));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideWaitDialog();
                // On failure only a toast appears; the views keep whatever the layout gives them.
                Toast.makeText(OccupationSmallActivity.this, "加载失败！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取关注、取消关注
     */
    private void getGuanzhu() {
        // The same call is made for follow and unfollow: only the subcategory id, the fixed 3 and
        // 2, and the user id are passed, never the current state.
        new DataLoader().getGuanZhuData(smallId, 3, 2, userId).subscribe(new Action1<GuanZhuBean>() {
            @Override
            public void call(GuanZhuBean guanZhuBean) {
                // Only code 1 changes the button; any other code is ignored silently, with no
                // toast.
                if (guanZhuBean.getCode() == 1) {
                    Toast.makeText(OccupationSmallActivity.this, guanZhuBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // The flip uses the state from before the request: a followed item (say
                    // guanzhuId 2) becomes -1 with "+关注", and an unfollowed one becomes 1 with
                    // "已关注".
                    if (guanzhuId > 0) {
                        tvSmallGuanzhu.setText("+关注");
                        tvSmallGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__blue2_40dp));
                        guanzhuId = -1;
                    } else {
                        tvSmallGuanzhu.setText("已关注");
                        tvSmallGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__gray1_40dp));
                        guanzhuId = 1;
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // guanzhuId is left unchanged on failure, so its sign still tells which action was
                // tried: positive means unfollowing failed, otherwise following failed.
                if (guanzhuId > 0) {
                    Toast.makeText(OccupationSmallActivity.this, "取消关注失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(OccupationSmallActivity.this, "关注失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, OccupationDetailActivity.class);
        // position indexes zhiyexiBeanList directly; the detail screen gets the occupation id
        // under the key zhiyeId.
        intent.putExtra("zhiyeId", zhiyexiBeanList.get(position).getId());
        startActivity(intent);
    }
}
