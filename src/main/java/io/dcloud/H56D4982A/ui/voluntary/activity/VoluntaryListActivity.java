/*
 * Shows a paged list of schools returned for the user's stored score, region and subject choices,
 * with two filter dialogs that narrow the list by a type id and a province label. initView reads
 * saved preferences and intent extras, fills the header, builds the adapter over contentBeanList
 * and wires pull-to-refresh and load-more. onResume then calls getData(1) for the first page.
 * Every load goes through getData, which builds the query from shared fields (pager, leixingId,
 * sheng, scores) and, on response, updates count, tableId and the header before replacing or
 * appending rows. Filter choices only change those fields and trigger a refresh, so the next
 * request picks them up.
 */
package io.dcloud.H56D4982A.ui.voluntary.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.VoluntarySchoolListAdapter;
import io.dcloud.H56D4982A.base.BaseActivity;
import io.dcloud.H56D4982A.bean.ContentBean;
import io.dcloud.H56D4982A.bean.PopItem;
import io.dcloud.H56D4982A.bean.TianBaoJieGuoListBean;
import io.dcloud.H56D4982A.dialog.ClassifyDialog;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.ActivityCollector;
import io.dcloud.H56D4982A.utils.Data;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class VoluntaryListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_btn_back)
    TextView tvBtnBack;
    @BindView(R.id.tv_tianbao_title)
    TextView tvTianbaoTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_kelei_fenshu)
    TextView tvKeleiFenshu;
    @BindView(R.id.tv_btn_shengcheng)
    TextView tvBtnShengcheng;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.img_user_icon)
    SelectableRoundedImageView imgUserIcon;
    @BindView(R.id.tv_kelei_fenshu1)
    TextView tvKeleiFenshu1;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    /**
     * Index of the chosen entry in itemList2, passed back to the area dialog so it opens on the
     * current choice; starts at 0.
     */
    private int areaSelect;
    /**
     * Index of the chosen entry in itemList, used the same way for the type dialog.
     */
    private int typeSelect;
    private List<PopItem> itemList = new ArrayList<>();
    private List<PopItem> itemList2 = new ArrayList<>();
    private VoluntarySchoolListAdapter voluntarySchoolListAdapter;
    private List<ContentBean> contentBeanList;
    /**
     * Sent as the "t" parameter; set from the id of the chosen type item and 0 until one is
     * picked.
     */
    private int leixingId = 0;
    /**
     * Sent as "province"; replaced by the label picked in the area dialog.
     */
    private String sheng = "全国";
    /**
     * This default is overwritten in initView with the stored "km4" value, which is used only in
     * the header text.
     */
    private String jiashi = "";
    /**
     * One-based page sent as "p"; getData resets it to 1 for kinds 1 and 2, and load-more raises
     * it by one before each request.
     */
    private int pager = 1;
    private int userId;
    private int allfenshu;
    private String xuankao;
    private String piciName;
    private int fenshutype;
    private String provice;
    private String usericon;
    /**
     * Total number of matching schools from the last response; it stays 0 until the first
     * response, and load-more compares the list size against it.
     */
    private int count;
    /**
     * Height of llTop, measured once before the first draw and passed to ClassifyDialog; it is 0
     * if a dialog opens before then.
     */
    private int height;
    private int zhuanyeId;
    private int type;
    /**
     * Id from the last response, passed to VoluntaryDialogActivity as "voluntaryTableId"; it is 0
     * before any response.
     */
    private int tableId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_tian_bao_jie_guo;
    }

    @Override
    protected void initView() {
        ActivityCollector.addActivity(activity);
        llType.setOnClickListener(this);
        tvBtnBack.setOnClickListener(this);
        tvBtnShengcheng.setOnClickListener(this);
        llArea.setOnClickListener(this);

        // Preferences are read once here, and every later request reuses these values until the
        // activity is recreated.
        userId = (int) SPUtil.get(this, "userid", 0);
        allfenshu = (int) SPUtil.get(this, "allfenshu", 0);
        xuankao = (String) SPUtil.get(this, "xuankao", "");
        jiashi = (String) SPUtil.get(this, "km4", "");
        piciName = (String) SPUtil.get(this, "piciname", "");
        fenshutype = (int) SPUtil.get(this, "fenshutype", 0);
        provice = (String) SPUtil.get(this, "sheng", "");
        usericon = (String) SPUtil.get(this, "usericon", "");

        // type picks the title and decides whether the generate button and tvNum are shown;
        // zhuanyeId is sent as "did". Both default to 0 when the extra is missing.
        zhuanyeId = getIntent().getIntExtra("zhuanyeId", 0);
        type = getIntent().getIntExtra("type", 0);

        Glide.with(this)
                .load("http://app.example/" + usericon)
                .error(getResources().getDrawable(R.mipmap.personal))
                .into(imgUserIcon);


        tvKeleiFenshu.setText( provice + "  " + xuankao + "  " + jiashi + "  "+ allfenshu +"分");
        // count is still 0 at this point, so the header first shows 0 and is rewritten when data
        // arrives; the span colors only the leading digits, so count 0 colors one character.
        Spannable span1 = new SpannableString(count + "所学校  "+ piciName);
        span1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.voluntary_text)), 0, (String.valueOf(count)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvKeleiFenshu1.setText(span1);

        contentBeanList = new ArrayList<>();

        // Only the accurate type keeps the generate button and the count view visible; any other
        // value hides both.
        if (type == VoluntarySchoolListAdapter.accurate) {
            tvTianbaoTitle.setText("精准填报结果");
        } else {
            tvTianbaoTitle.setText("模拟填报结果");
            tvBtnShengcheng.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);
        }

        initData();
        // The adapter holds the same list instance that getData clears and refills, so
        // notifyDataSetChanged is enough to show new rows; it also receives tvNum.
        voluntarySchoolListAdapter = new VoluntarySchoolListAdapter(contentBeanList, type, tvNum);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(voluntarySchoolListAdapter);
        voluntarySchoolListAdapter.openLoadAnimation();

        // A pull waits 2000 ms before reloading page 1 through getData(2); the filter dialogs call
        // autoRefresh, so they go through this same path.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            recycler.postDelayed(() -> {
                getData(2);
            }, 2000);
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            recycler.postDelayed(() -> {
                // With count 25 and 20 rows loaded, pager becomes 3 and that page is requested;
                // with 25 rows loaded, the footer shows no more data and no request is made.
                if (contentBeanList.size() >= count) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pager = pager + 1;
                    getData(3);
                }
            }, 2000);
        });

        llTop.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first means height is captured only once; returning true
                // lets that frame draw.
                llTop.getViewTreeObserver().removeOnPreDrawListener(this);
                height = llTop.getHeight();
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_back:
                finish();
                break;
            case R.id.tv_btn_shengcheng:
                // tableId is the value from the most recent response.
                startActivity(new Intent(this, VoluntaryDialogActivity.class).putExtra("voluntaryTableId", tableId));
                break;
            case R.id.ll_type:
                ivType.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.blue_up_gaitubao_12x9));
                new ClassifyDialog()
                        .showDialog(activity, height, typeSelect, itemList)
                        .setListener((s, index) -> {
                            // Stores the index so the dialog reopens on it, takes the item's id as
                            // the filter and refreshes from page 1.
                            typeSelect = index;
                            tvType.setText(s);
                            leixingId = itemList.get(index).getId();
                            smartRefreshLayout.autoRefresh();
                        })
                        .setClose(() -> ivType.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.gray_down_12x9)));
                break;
            case R.id.ll_area:
                ivArea.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.blue_up_gaitubao_12x9));
                new ClassifyDialog()
                        .showDialog(activity, height, areaSelect, itemList2)
                        .setListener((sheng, area) -> {
                            areaSelect = area;
                            tvArea.setText(sheng);
                            this.sheng = sheng;
                            smartRefreshLayout.autoRefresh();
                        })
                        .setClose(() -> ivArea.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.gray_down_12x9)));
                break;
        }
    }

    /**
     * Fills itemList2 for the area dialog and itemList for the type dialog; both must be filled
     * before either dialog opens, and initView calls this first.
     */
    private void initData() {
        Data.initFirstData(itemList2);
        Data.initSecondData(itemList);
    }

    /**
     * isType 1 is the first or resume load with a wait dialog and 2 is a pull refresh; both reset
     * pager to 1 and record the current row count. isType 3 is load-more, which keeps pager and
     * appends rows.
     */
    private void getData(final int isType) {
        int count2 = 0;
        if (isType == 1) {
            pager = 1;
            // count2 records the row count before the list is replaced; for kind 3 it stays 0 and
            // is never read.
            count2 = contentBeanList.size();
            showWaitDialog(false);
        } else if (isType == 2) {
            pager = 1;
            count2 = contentBeanList.size();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("grade", String.valueOf(allfenshu));
        map.put("uid", String.valueOf(userId));
        map.put("t", String.valueOf(leixingId));
        map.put("did", String.valueOf(zhuanyeId));
        map.put("province", sheng);
        map.put("type", String.valueOf(fenshutype));
        map.put("p", String.valueOf(pager));
        map.put("limit", String.valueOf(10));
        Log.e("hash", "==" + map);
        // The copy is final so that the response lambda can read it.
        final int finalSize = count2;

        new DataLoader().getTianBaoJieGuoList(map)
                .subscribe(tianBaoJieGuoListBean -> {
                    // Updating count on every response keeps the load-more check in step with the
                    // latest filters.
                    count = tianBaoJieGuoListBean.getData().getCount();
                    tvNum.setText(tianBaoJieGuoListBean.getCounss() + "");
                    tableId = tianBaoJieGuoListBean.getTid();

                    Spannable span1 = new SpannableString(count + "所学校  "+ piciName);
                    span1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.voluntary_text)), 0, (String.valueOf(count)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvKeleiFenshu1.setText(span1);

                    // Kinds 1 and 2 replace the rows. setRemoveHashMap is called only when the new
                    // page's size differs from the old row count, for example 20 rows before and
                    // 10 returned.
                    if (isType != 3) {
                        contentBeanList.clear();
                        if (finalSize != tianBaoJieGuoListBean.getData().getContent().size()) {
                            voluntarySchoolListAdapter.setRemoveHashMap();
                        }
                    }
                    // For kind 3 the new page is appended after the existing rows.
                    contentBeanList.addAll(tianBaoJieGuoListBean.getData().getContent());
                    voluntarySchoolListAdapter.notifyDataSetChanged();

                    // Both the success and the error path end the refresh and load-more states and
                    // hide the wait dialog, so the indicators stop even when a request fails.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    hideWaitDialog();
                }, throwable -> {
                    Log.e("VoluntaryListActivity", "" + throwable.toString());
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    hideWaitDialog();
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity comes to the foreground, including the first start and each
        // return from VoluntaryDialogActivity, so page 1 is reloaded and any extra pages loaded
        // earlier are dropped.
        getData(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("tbg", "onDestroy");
        // Clears the adapter's map when the screen is destroyed.
        voluntarySchoolListAdapter.setClearHashMap();
    }
}
