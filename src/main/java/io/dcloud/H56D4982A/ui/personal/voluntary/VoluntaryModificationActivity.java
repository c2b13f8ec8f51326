/*
 * Shows a paged, filterable list of schools and their majors for one voluntary table, and keeps a
 * selected-count label in step with the server. initView reads the table id from the intent and
 * stored profile values, wires the adapter, refresh listeners and filter buttons, and copies every
 * major already chosen in VoluntaryTableDetailActivity.schoolBeanList into selectIds. onResume
 * then calls getData(1), which builds a request from userId, voluntaryTableId, sheng, leixingId
 * and pager, and either replaces or appends to contentBeanList depending on its mode. On the first
 * response whose selected count is zero, the loaded majors that match selectIds are marked as
 * added and setModificationData is sent once per selectIds entry; after that first response isOne
 * is false for good.
 */
package io.dcloud.H56D4982A.ui.personal.voluntary;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
import io.dcloud.H56D4982A.bean.TianBaoBean;
import io.dcloud.H56D4982A.bean.VoluntaryModificationBean;
import io.dcloud.H56D4982A.bean.VoluntaryTablesDetailBean;
import io.dcloud.H56D4982A.dialog.ClassifyDialog;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.voluntary.activity.VoluntaryDialogActivity;
import io.dcloud.H56D4982A.utils.ActivityCollector;
import io.dcloud.H56D4982A.utils.Data;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class VoluntaryModificationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_btn_back)
    TextView tvBtnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.img_user_icon)
    SelectableRoundedImageView imgUserIcon;
    @BindView(R.id.tv_kelei_fenshu)
    TextView tvKeleiFenshu;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_kelei_fenshu1)
    TextView tvKeleiFenshu1;
    @BindView(R.id.tv_btn_shengcheng)
    TextView tvBtnShengcheng;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Index of the highlighted entry in the type dialog, handed back to ClassifyDialog so it
     * reopens on the last pick; areaSelect does the same for the area dialog.
     */
    private int typeSelect;
    private int areaSelect;
    /**
     * Height of llTop, measured once by the pre-draw listener and passed to ClassifyDialog; it is
     * 0 until the first draw.
     */
    private int height;
    private List<PopItem> itemList = new ArrayList<>();
    private List<PopItem> itemList2 = new ArrayList<>();
    /**
     * Sent as "t"; stays 0 until a type is picked, then holds the id of the chosen itemList entry.
     */
    private int leixingId = 0;
    /**
     * Sent as "province"; replaced by the label text of the chosen area entry.
     */
    private String sheng = "全国";
    private VoluntarySchoolListAdapter adapter;
    private List<ContentBean> contentBeanList = new ArrayList<>();
    /**
     * 1-based page number: modes 1 and 2 of getData reset it to 1, and load-more increments it
     * before calling mode 3.
     */
    private int pager = 1;
    private int voluntaryTableId;
    private List<SelectId> selectIds;
    /**
     * One major already in the table: cid and id are matched against loaded majors, and id, cid
     * and zid are sent as fid, cid and zid by setModificationData.
     */
    private class SelectId{
        int cid;
        int id;
        int zid;

        public SelectId(int cid, int id, int zid) {
            this.cid = cid;
            this.id = id;
            this.zid = zid;
        }
    }
    /**
     * True until the first successful getData response, so the auto-add of selectIds runs at most
     * once per activity instance.
     */
    private boolean isOne = true;
    private String piciName;
    private String typeName = "";
    private int userId;
    /**
     * Total number of schools reported by the server, used for the header and to stop load-more;
     * it is 0 until the first response arrives.
     */
    private int count;
    private int allfenshu;
    private String jiashi;
    private String xuankao;
    private String provice;
    @Override
    protected void initView() {
        //添加到数组里面
        ActivityCollector.addActivity(activity);
        userId = (int) SPUtil.get(this,"userid",0);
        voluntaryTableId = getIntent().getIntExtra("voluntaryTableId",0);
        piciName = (String) SPUtil.get(activity,"piciname","");
        typeName = getIntent().getStringExtra("typeName");
        allfenshu = (int) SPUtil.get(activity,"allfenshu",0);
        xuankao = (String) SPUtil.get(activity,"xuankao","");
        jiashi = (String) SPUtil.get(activity,"km4","");
        piciName = (String) SPUtil.get(activity,"piciname","");
        provice = (String) SPUtil.get(activity , "sheng" , "");
        provice= (String) SPUtil.get(this , "sheng" , "");
        adapter = new VoluntarySchoolListAdapter(contentBeanList, VoluntarySchoolListAdapter.modification,tvNum,voluntaryTableId );
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        tvTitle.setText(typeName);
        // Count is still 0 here, so the header first reads with 0 and is rebuilt by getData; the
        // span colours only the digits, e.g. count 25 gives msg "25所学校  …" and a span over
        // characters 0 to 2.
        String msg = count + "所学校" +"  " +piciName;
        Spannable spannable = new SpannableString(msg);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity , R.color.voluntary_text)) ,0,
                String.valueOf(count).length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvKeleiFenshu.setText(provice + "  "+xuankao +"  "+jiashi +"  "+allfenshu +"分");
        tvKeleiFenshu1.setText(spannable);
        // itemList2 feeds the area dialog and itemList feeds the type dialog.
        Data.initFirstData(itemList2);
        Data.initSecondData(itemList);
        tvBtnBack.setOnClickListener(this);
        llType.setOnClickListener(this);
        llArea.setOnClickListener(this);
        tvBtnShengcheng.setOnClickListener(this);
        // Pull-to-refresh waits 2000 ms, then reloads page 1 through mode 2, which shows no wait
        // dialog.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新需要执行的事情
            recycler.postDelayed(()->{
                getData(2);
            },2000);
        });
        // Load-more also waits 2000 ms; with count 25 and 20 items loaded, pager goes from 2 to 3
        // and page 3 is appended, while with 25 loaded the footer ends with no more data.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            recycler.postDelayed(()->{
                if (contentBeanList.size() >= count){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    pager ++;
                    getData(3);
                }
            },2000);

        });
        // The listener removes itself on its first call, so llTop's height is recorded once;
        // returning true lets that frame draw.
        llTop.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // 得到llTop的高度
                llTop.getViewTreeObserver().removeOnPreDrawListener(this);
                height = llTop.getHeight();
                return true;
            }
        });

        //获取所有数据到现有数组中去
        selectIds = new ArrayList<>();
        // Flattens each school's zy list into selectIds; a school with an empty zy list adds
        // nothing.
        for (int i = 0; i < VoluntaryTableDetailActivity.schoolBeanList.size(); i++) {
            int cid = VoluntaryTableDetailActivity.schoolBeanList.get(i).getCid();
                List<VoluntaryTablesDetailBean.DataBean.SchoolBean.ZyBean> zy = VoluntaryTableDetailActivity.schoolBeanList.get(i).getZy();
                for (int j = 0; j < zy.size(); j++) {
                    selectIds.add(new SelectId(cid , zy.get(j).getId() , zy.get(j).getZid()));
                }
        }
    }

    /**
     * 将已选择的专业提交为已加，并更新已选数量
     */
    private void setModificationData(int fid, int cid, int zid) {
        // The four ids are posted as strings; on code 1 the returned data replaces tvNum's text,
        // any other code is ignored, and a failure only shows a toast.
        HashMap<String, String> map = new HashMap<>();
        map.put("fid",String.valueOf(fid));
        map.put("cid",String.valueOf(cid));
        map.put("zid",String.valueOf(zid));
        map.put("tid",String.valueOf(voluntaryTableId));
        Log.e("hashMap",map.toString());
        new DataLoader().getModificationData(map)
                .subscribe(new Action1<TianBaoBean>() {
                    @Override
                    public void call(TianBaoBean tianBaoBean) {
                        if (tianBaoBean.getCode() == 1){
                            tvNum.setText(String.valueOf(tianBaoBean.getData()));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.showShort(activity, "请求失败！");
                    }
                });
    }

    /**
     * Mode 1 (onResume) resets the page and shows the wait dialog, mode 2 (pull refresh) resets
     * the page quietly, and mode 3 (load-more) keeps the incremented page and appends.
     */
    private void getData(int isType) {
        if (isType == 1){
            pager = 1;
            showWaitDialog(false);
        }else if (isType == 2){
            pager = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(userId));
        map.put("id", String.valueOf(voluntaryTableId));
        map.put("province", sheng);
        map.put("t", String.valueOf(leixingId));
        map.put("p", String.valueOf(pager));
        // Pages hold 10 schools.
        map.put("limit", String.valueOf(10));
        Log.e("voluntaryModification","=="+map);
        new DataLoader().getVoluntaryModificationData(map)
                .subscribe(new Action1<VoluntaryModificationBean>() {
                    @Override
                    public void call(VoluntaryModificationBean voluntaryModificationBean) {
                        Log.e("voluntaryModification","=="+voluntaryModificationBean);
                        // The user icon is reloaded on every response from the stored usericon
                        // path.
                        String image = "http://app-server.example/"+((String) SPUtil.get(VoluntaryModificationActivity.this, "usericon",""));
                        Glide.with(VoluntaryModificationActivity.this).load(image).into(imgUserIcon);
                        tvNum.setText(String.valueOf(voluntaryModificationBean.getData().getCounss()));
                        // Any mode other than 3 discards the old list and calls setRemoveHashMap
                        // on the adapter before adding the new page.
                        if (isType != 3) {
                            contentBeanList.clear();
                            adapter.setRemoveHashMap();
                        }
                         // When the server returns no content, count falls back to the current
                         // list size, so the next load-more sees size >= count and stops.
                         if (voluntaryModificationBean.getData().getContent() != null){
                            contentBeanList.addAll(voluntaryModificationBean.getData().getContent());
                            count = voluntaryModificationBean.getData().getCount();
                        }else{
                             count = contentBeanList.size();
                        }
                        tvKeleiFenshu.setText(provice+"  "+ voluntaryModificationBean.getData().getTianbao().getKemu() + "  "+ voluntaryModificationBean.getData().getTianbao().getKm4() + "  "+ voluntaryModificationBean.getData().getTianbao().getFenshu());
                        String msg = count + "所学校" +"  " +voluntaryModificationBean.getData().getTianbao().getPname();
                        Spannable spannable = new SpannableString(msg);
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity , R.color.voluntary_text)) ,0,
                                String.valueOf(count).length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvKeleiFenshu1.setText(spannable);

                        //判断已选数是否为0，为0则将全部选择提示记录
                        if (voluntaryModificationBean.getData().getCounss() == 0 && isOne){
                            for (int i = 0; i < contentBeanList.size(); i++) {
                                for (int j = 0; j < contentBeanList.get(i).getZyxq().size(); j++) {
                                    for (int k = 0; k < selectIds.size(); k++) {
                                        if (contentBeanList.get(i).getZyxq().get(j).getCid() == selectIds.get(k).cid && contentBeanList.get(i).getZyxq().get(j).getId() == selectIds.get(k).id){
                                            contentBeanList.get(i).getZyxq().get(j).setYijia(1);
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < selectIds.size(); i++) {
                                setModificationData(selectIds.get(i).id, selectIds.get(i).cid,selectIds.get(i).zid);
                            }
                            isOne = false;
                        } else{
                            isOne = false;
                        }
                        // Runs after every successful load so the adapter shows cleared, appended
                        // or newly marked items.
                        adapter.notifyDataSetChanged();
                        hideWaitDialog();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore(); //加载完成
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("voluntaryModification","=="+throwable.toString());
                        hideWaitDialog();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore(); //加载完成
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_voluntary_modification;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_btn_back: //点击返回
                finish();
                break;
            case R.id.ll_type: //点击类型
                // The arrow turns upward while the dialog is open and the close callback turns it
                // back down.
                ivType.setImageDrawable(ContextCompat.getDrawable(activity , R.drawable.blue_up_gaitubao_12x9));
                new ClassifyDialog()
                        .showDialog(activity,height, typeSelect, itemList)
                        .setListener(( s, index) -> {
                            typeSelect = index;
                            tvType.setText(s);
                            // The id comes from itemList at the chosen index; autoRefresh then
                            // goes through the refresh listener, so the new filter loads page 1
                            // after the 2000 ms delay.
                            leixingId = itemList.get(index).getId();
                            smartRefreshLayout.autoRefresh();
                        })
                        .setClose(() -> {
                            ivType.setImageDrawable(ContextCompat.getDrawable(activity , R.drawable.gray_down_12x9));

                        });
                break;
            case R.id.ll_area:
                ivArea.setImageDrawable(ContextCompat.getDrawable(activity , R.drawable.blue_up_gaitubao_12x9));
                new ClassifyDialog()
                        .showDialog(activity,height, areaSelect, itemList2)
                        .setListener(( s, index) -> {
                            areaSelect = index;
                            tvArea.setText(s);
                            // The area label text itself becomes the province value in the next
                            // request.
                            sheng = s;
                            smartRefreshLayout.autoRefresh();
                        })
                        .setClose(() -> {
                            ivArea.setImageDrawable(ContextCompat.getDrawable(activity , R.drawable.gray_down_12x9));

                        });
                break;
            case R.id.tv_btn_shengcheng:
                // Opens VoluntaryDialogActivity for the same table; onResume reloads page 1 when
                // this screen shows again.
                Intent intent = new Intent(this, VoluntaryDialogActivity.class);
                intent.putExtra("voluntaryTableId",voluntaryTableId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first, so the list and counts reflect changes made
        // on other screens.
        getData(1);
    }
}
