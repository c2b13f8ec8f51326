/*
 * Shows a paged list of colleges that the user narrows with four filter tabs: area, type, batch
 * and school type. The launching Intent seeds the filter fields; tapping a tab rotates its arrow
 * and opens a ClassifyDialog placed at the measured tab-bar height. A choice updates the tab label
 * and its filter field, resets the list start to 0 and calls showHeader. The list view asks for
 * data through onGetDatas, which sends the current filters to DataLoader 15 rows at a time. The
 * first non-empty batch builds and attaches the adapter, later batches are appended, an empty
 * batch marks the end, and a failure shows the retry panel.
 */
package io.dcloud.H56D4982A.ui.colleges;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.CollegesListAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.CollegesListBean;
import io.dcloud.H56D4982A.bean.PopItem;
import io.dcloud.H56D4982A.bean.SchoolInfoBean;
import io.dcloud.H56D4982A.dialog.ClassifyDialog;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.Data;
import io.dcloud.H56D4982A.utils.StatusBarTextUtil;
import io.dcloud.H56D4982A.view.DividerListItemDecoration;
import io.dcloud.H56D4982A.view.UpRefreshDownLoadAndEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * 全部大学
 */

public class CollegsActivity2 extends BaseTitleActivity implements UpRefreshDownLoadAndEmptyView.OnGetDatasListener {
    @BindView(R.id.tv_demo)
    TextView tvDemo;
    @BindView(R.id.tv_demo2)
    TextView tvDemo2;
    @BindView(R.id.tv_demo3)
    TextView tvDemo3;
    @BindView(R.id.tv_demo4)
    TextView tvDemo4;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.main_darkview)
    View mainDarkview;
    @BindView(R.id.list_colleges)
    UpRefreshDownLoadAndEmptyView listColleges;
    @BindView(R.id.tv_empty1)
    TextView tvEmpty1;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.iv_demo2)
    ImageView ivDemo2;
    @BindView(R.id.iv_demo3)
    ImageView ivDemo3;
    @BindView(R.id.iv_demo4)
    ImageView ivDemo4;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_demo2)
    LinearLayout llDemo2;
    @BindView(R.id.ll_demo3)
    LinearLayout llDemo3;
    @BindView(R.id.ll_demo4)
    LinearLayout llDemo4;
    @BindView(R.id.ll_no_lists)
    LinearLayout llNoLists;

    /**
     * Both fade animations are loaded in init, but only animIn is ever started, on the dark
     * overlay.
     */
    private Animation animIn, animOut;
    private List<PopItem> itemList = new ArrayList<>();
    private List<PopItem> itemList2 = new ArrayList<>();
    private List<PopItem> itemList3 = new ArrayList<>();
    private List<PopItem> itemList4 = new ArrayList<>();
    private List<SchoolInfoBean> dataBeanList;
    private CollegesListAdapter collegesListAdapter;
    /**
     * Index of the currently chosen area and type entries, passed back to ClassifyDialog as the
     * selected position the next time it opens.
     */
    private int areaSelect;
    private int typeSelect;
    //筛选参数
    private int page = 1;
    private int type;
    private int bsg;
    private int pici;
    private int bxlx;
    private int weici;
    private String sheng;
    /**
     * Rotation angles in degrees for the tab arrows: angle while a dialog is open, zero once it
     * closes.
     */
    private int zero = 0;
    private int angle = 180;
    /**
     * Vertical offset for the filter dialogs, measured in initContentView once the tab bar has
     * been laid out.
     */
    private int height;

    @Override
    protected void initContentView() {
        // Missing int extras fall back to 0; sheng is read with no default.
        type = getIntent().getIntExtra("type", 0);
        bsg = getIntent().getIntExtra("bsg", 0);
        pici = getIntent().getIntExtra("pici", 0);
        bxlx = getIntent().getIntExtra("bxlx", 0);
        sheng = getIntent().getStringExtra("sheng");
        weici = getIntent().getIntExtra("weici", 0);
        dataBeanList = new ArrayList<>();
        init();
        initData();
        // The listener is registered before showHeader, so any load the header starts can reach
        // onGetDatas.
        listColleges.setOnGetDatasListener(this);
        listColleges.showHeader();
        // post defers the measurement until llTab is laid out, because before that its location
        // and height read as 0. Example: tab top at 300 px in the window, status bar 60 px and tab
        // height 120 px give height = 300 - 60 + 120 = 360, the tab bar's bottom edge below the
        // status bar.
        llTab.post(() -> {
            int[] xy = new int[2];
            llTab.getLocationInWindow(xy);
            height = xy[1] - StatusBarTextUtil.getStatusBarHeight(activity) + llTab.getHeight();
        });
    }

    @Override
    protected int setTitleText() {
        return R.string.quanbudaxue;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_collegs2;
    }

    @Override
    protected void clickView(int id) {
        // All four tabs follow the same steps: rotate the arrow, show the dialog with the current
        // selection, apply the choice, restart the list from 0, and reset the arrow on close.
        switch (id) {
            case R.id.ll_area:
                ivArea.animate().rotation(angle);
                // For area, the chosen text itself becomes sheng, and only the index is kept in
                // areaSelect.
                new ClassifyDialog().showDialog(activity, height,areaSelect, itemList).setListener((s, index) -> {
                    sheng = s;
                    tvDemo.setText(s);
                    areaSelect = index;
                    // Setting start to 0 before showHeader makes the reload begin at the first
                    // page with the new filter.
                    listColleges.start=0;
                    listColleges.showHeader();

                }).setClose(() -> ivArea.animate().rotation(zero));
                break;
            case R.id.ll_demo2:
                ivDemo2.animate().rotation(angle);
                new ClassifyDialog().showDialog(activity, height,typeSelect, itemList2).setListener((s, index) -> {
                    tvDemo2.setText(s);
                    typeSelect = index;
                    // type takes the id of the chosen PopItem, while pici and bxlx below store the
                    // list index directly.
                    this.type = itemList2.get(index).getId();
                    listColleges.start=0;
                    listColleges.showHeader();
                }).setClose(() -> ivDemo2.animate().rotation(zero));
                break;
            case R.id.ll_demo3:
                ivDemo3.animate().rotation(angle);
                new ClassifyDialog().showDialog(activity, height,pici, itemList3).setListener((s, index) -> {
                    tvDemo3.setText(s);
                    pici=index;
                listColleges.start=0;
                    listColleges.showHeader();
                }).setClose(() -> ivDemo3.animate().rotation(zero));
                break;
            case R.id.ll_demo4:
                ivDemo4.animate().rotation(angle);
                new ClassifyDialog().showDialog(activity, height,bxlx, itemList4).setListener((s, index) -> {
                    tvDemo4.setText(s);
                    bxlx=index;
                    listColleges.start=0;
                    listColleges.showHeader();
                }).setClose(() -> ivDemo4.animate().rotation(zero));
                break;
            // The retry panel becomes visible only after a failed request; tapping it reloads from
            // start 0.
            case R.id.ll_no_lists:
                listColleges.start = 0;
                listColleges.showHeader();
                break;
        }
    }

    private void init() {
        animIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        animOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        mainDarkview.startAnimation(animIn);
        // The overlay is hidden right after its fade-in starts, so the screen opens without it.
        mainDarkview.setVisibility(View.GONE);
        // The four filter tabs and the retry panel all use the activity as their click listener;
        // clickView then tells them apart by view id.
        llArea.setOnClickListener(this);
        llDemo2.setOnClickListener(this);
        llDemo3.setOnClickListener(this);
        llDemo4.setOnClickListener(this);
        llNoLists.setOnClickListener(this);
    }

    /**
     * Data fills each option list, and the matching tab's dialog shows it.
     */
    private void initData() {
        //筛选项1
        Data.initFirstData(itemList);
        //筛选项2
        Data.initSecondData(itemList2);
        //筛选项3
        Data.initThirdData(itemList3);
        //筛选项4
        Data.initFourData(itemList4);
    }

    @Override
    public void onGetDatas(int start) {
        // The list view's start value becomes the page number p, and the filter values come from
        // the fields as they stand at call time.
        getData(type, bsg, pici, bxlx, sheng, start, weici);
    }

    private void getData(int type, int bsg, int pici, int bxlx, String sheng, int page, int weici) {
        Log.d("ss;", type + "  " + bsg + "  " + pici + "  " + bxlx + "  " + sheng + "  " + page + "  " + weici);
        // The nationwide label is sent as an empty sheng. Only the parameter changes, so the field
        // keeps the label for later requests.
        if (sheng.equals("全国")) {
            sheng = "";
        }
        // The wait dialog shown here is hidden in both the success callback and the error
        // callback.
        showWaitDialog(false);
        HashMap<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(page));
        map.put("limit", String.valueOf(15));
        map.put("type", String.valueOf(type));
        map.put("bsg", String.valueOf(bsg));
        map.put("sheng", sheng);
        map.put("pici", String.valueOf(pici));
        map.put("weici", String.valueOf(weici));
        map.put("bxlx", String.valueOf(bxlx));
        // Results arrive in one of two Action1 callbacks, one for data and one for a Throwable.
        new DataLoader().getCollegesList(map).subscribe(new Action1<CollegesListBean>() {
            @Override
            public void call(CollegesListBean collegesListBean) {
                Log.e("getCollegesList", "==" + collegesListBean.toString());
                hideWaitDialog();
                // A non-empty batch either sets up the list on the first load or is appended
                // through addDatas when an adapter is already attached.
                if (collegesListBean.getData().size() > 0) {
                    dataBeanList = new ArrayList<>();
                    dataBeanList.addAll(collegesListBean.getData());
                    if (listColleges.getAdapter() == null) {
                        if (collegesListAdapter == null) {
                            collegesListAdapter = new CollegesListAdapter(collegesListBean.getData(), CollegsActivity2.this);
                            // The adapter is attached together with a vertical layout manager and
                            // a 3dp vertical divider drawable.
                            listColleges.setAdapter(new LinearLayoutManager(CollegsActivity2.this), new DividerListItemDecoration(CollegsActivity2.this, DividerItemDecoration.VERTICAL, R.drawable.divider_vertical_3dp), collegesListAdapter, 16);
                            listColleges.closeRefreshOrLoadView();//表明刷新完毕
                        }
                    } else {
                        listColleges.addDatas(collegesListBean.getData());
                    }
                    llNoLists.setVisibility(View.GONE);

                } else {
                    // An empty batch tells the list there is no more data and stops its refresh or
                    // load indicator; the retry panel's visibility is left as it was.
                    listColleges.setDataNoMore();
                    listColleges.closeRefreshOrLoadView();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure, the indicator is stopped and the retry panel is shown so the user
                // can reload.
                Log.e("getCollegesList", "==" + throwable.toString());
                hideWaitDialog();
                listColleges.closeRefreshOrLoadView();
                llNoLists.setVisibility(View.VISIBLE);
            }
        });
    }
}
