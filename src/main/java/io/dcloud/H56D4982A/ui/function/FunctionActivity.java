/*
 * Builds a menu screen whose tiles each open another screen, above an ad banner. initContentView
 * registers this activity as the click listener for seven views, creates the banner list and
 * starts one ad request. clickView maps each clicked view id either to a fixed activity or to a
 * list or news screen, with an integer passed as an extra. When the ad response arrives, its
 * banner entries are appended to Adlist, and initbanner attaches an adapter over that same list to
 * the banner view.
 */
package io.dcloud.H56D4982A.ui.function;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.WebBannerAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.AdBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.allnews.AllNewsActivity;
import io.dcloud.H56D4982A.ui.colleges.CollegesActivity;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.ZhuanyeZhiyeListActivity;
import io.dcloud.library.banner.BannerLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class FunctionActivity extends BaseTitleActivity {
    @BindView(R.id.tv_btn_daxue)
    TextView tvBtnDaxue;
    @BindView(R.id.tv_btn_zhuanye)
    TextView tvBtnZhuanye;
    @BindView(R.id.tv_btn_zhiye)
    TextView tvBtnZhiye;
    @BindView(R.id.tv_btn_zhiyejiaoyu)
    TextView tvBtnZhiyejiaoyu;
    @BindView(R.id.ll_shangya)
    LinearLayout llShangya;
    @BindView(R.id.ll_jiankang_jiaoyu)
    LinearLayout llJiankangJiaoyu;
    @BindView(R.id.ll_jiuye)
    LinearLayout llJiuye;

    @BindView(R.id.recycler)
    BannerLayout recycler;
    /**
     * Receives the banner entries from the ad response and is handed to WebBannerAdapter as its
     * data.
     */
    private List<String> Adlist;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_function;
    }

    @Override
    protected int setTitleText() {
        return R.string.gongneng;
    }

    @Override
    protected void initContentView() {
        tvBtnDaxue.setOnClickListener(this);
        tvBtnZhuanye.setOnClickListener(this);
        tvBtnZhiye.setOnClickListener(this);
        tvBtnZhiyejiaoyu.setOnClickListener(this);
        llShangya.setOnClickListener(this);
        llJiankangJiaoyu.setOnClickListener(this);
        llJiuye.setOnClickListener(this);

        // Must exist before getAdData runs, because the response callback calls addAll on it; a
        // null list there would throw.
        Adlist = new ArrayList<>();
        getAdData();
    }

    @Override
    protected void clickView(int viewId) {
        // News tiles pass modId 5, 2 and 4; the major and occupation tiles pass t = 1 and t = 2.
        // Any id not listed falls through and does nothing.
        switch (viewId) {
            case R.id.ll_jiankang_jiaoyu:
                startNews(5);
                break;
            case R.id.ll_jiuye:
                startNews(2);
                break;
            case R.id.ll_shangya:
                startActivity(new Intent(this, LearnPlanningActivity.class));
                break;
            case R.id.tv_btn_daxue:
                startActivity(new Intent(this, CollegesActivity.class));
                break;
            case R.id.tv_btn_zhiye:
                startactivity(2);
                break;
            case R.id.tv_btn_zhiyejiaoyu:
                startNews(4);
                break;
            case R.id.tv_btn_zhuanye:
                startactivity(1);
                break;
        }
    }

    /**
     * Passes t under the key "t". The values 1 and 2 match those HomePageFragment.setStart sends
     * for its major and occupation tiles.
     */
    private void startactivity(int t) {
        Intent intent = new Intent(this, ZhuanyeZhiyeListActivity.class);
        intent.putExtra("t", t);
        startActivity(intent);
    }

    /**
     * Passes the module number under the key "modId". For example, the employment tile sends 2.
     */
    private void startNews(int modId) {
        Intent intent = new Intent(this, AllNewsActivity.class);
        intent.putExtra("modId", modId);
        startActivity(intent);
    }


    private void getAdData() {
        new DataLoader().getAdData()
                .subscribe(new Action1<AdBean>() {
                    @Override
                    public void call(AdBean adBean) {

                        // Assumes getData() is non-null and checks only the banner list. With a
                        // null list, no adapter is ever set on the banner.
                        if (adBean.getData().getBanners() != null) {
                            Adlist.addAll(adBean.getData().getBanners());
                            initbanner();

                        }


                    }
                });
    }


    private void initbanner() {
        // The adapter gets the same list object that was just filled, so no copy is made here.
        WebBannerAdapter mWebBannerAdapter = new WebBannerAdapter(this, Adlist);
        mWebBannerAdapter.setOnBannerItemClickListener(
                new BannerLayout.OnBannerItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Tapping any banner item, whatever its position, only closes this screen.
                        finish();
                    }


                });
        recycler.setAdapter(mWebBannerAdapter);
    }
}
