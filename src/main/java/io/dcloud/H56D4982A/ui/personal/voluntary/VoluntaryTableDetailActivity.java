/*
 * Shows one table, picked by the "zhiyuanId" extra, as a set of header texts and a RecyclerView of
 * schools. Each onResume puts a fresh list in the static schoolBeanList and calls getData, whose
 * success callback fills the headers, stores the server-side table id and typename, and builds the
 * adapter. The modify and analysis buttons stay invisible unless the response carries a school
 * list. The modify button asks the server through getXiuGaiCiShu and then opens either
 * VoluntaryModificationActivity or a dialog that leads to PayActivity, using the id and typename
 * stored by the last successful getData.
 */
package io.dcloud.H56D4982A.ui.personal.voluntary;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.VoluntarySchoolListRAdapter;
import io.dcloud.H56D4982A.adapter.VoluntaryTablesDetailAdapter;
import io.dcloud.H56D4982A.base.BaseActivity;
import io.dcloud.H56D4982A.bean.VoluntaryTablesDetailBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.pay.PayActivity;
import io.dcloud.H56D4982A.utils.ActivityCollector;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;
import io.dcloud.H56D4982A.view.ExpandableListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class VoluntaryTableDetailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_btn_back3)
    TextView tvBtnBack3;
    @BindView(R.id.tv_voluntary_title)
    TextView tvVoluntaryTitle;
    @BindView(R.id.tv_voluntary_name)
    TextView tvVoluntaryName;
    @BindView(R.id.tv_voluntary_jieshao)
    TextView tvVoluntaryJieshao;
    @BindView(R.id.tv_voluntary_time)
    TextView tvVoluntaryTime;
    @BindView(R.id.tv_voluntary_pici)
    TextView tvVoluntaryPici;
    @BindView(R.id.el_voluntary)
    ExpandableListViewForScrollView elVoluntary;
    @BindView(R.id.tv_btn_xiugai)
    TextView tvBtnXiugai;
    @BindView(R.id.tv_btn_xiangqing)
    TextView tvBtnXiangqing;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    private int userId;
    private int zhiyuanId;

    /**
     * Static, so every instance shares it; onResume replaces it, and onDestroy clears it only when
     * this instance's adapter still holds that same list.
     */
    public static List<VoluntaryTablesDetailBean.DataBean.SchoolBean> schoolBeanList;
    private VoluntaryTablesDetailAdapter adapter;
    /**
     * Id taken from the response, not the intent extra; it is 0 until getData succeeds, and the
     * modify and pay paths send whatever value it has at that moment.
     */
    private int voluntaryTableId;
    private String typeName;
    private String name;
    private VoluntarySchoolListRAdapter rAdapter;


    @Override
    protected void initView() {
        // Falls back to 0 when the launching intent has no such extra.
        zhiyuanId = getIntent().getIntExtra("zhiyuanId", 0);
        name = getIntent().getStringExtra("name");

        // The stored value is cast to int, with 0 as the default when nothing is stored under
        // "userid".
        userId = (int) SPUtil.get(this, "userid", 0);
        schoolBeanList = new ArrayList<>();
        tvBtnBack3.setOnClickListener(this);
        tvBtnXiugai.setOnClickListener(this);
        tvBtnXiangqing.setOnClickListener(this);
        elVoluntary.setGroupIndicator(null);
        // INVISIBLE rather than GONE keeps the buttons' layout space while the data loads.
        tvBtnXiugai.setVisibility(View.INVISIBLE);
        tvBtnXiangqing.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_voluntary_table_detail;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_back3:
                finish();
                break;
            case R.id.tv_btn_xiangqing:
                // The analysis screen gets the intent's zhiyuanId, not the id returned by the
                // server.
                Intent intent = new Intent(this, AnalyzeActivity.class);
                intent.putExtra("zhiyuanId",zhiyuanId);
                startActivity(intent);
                break;
            case R.id.tv_btn_xiugai:
                getXiuGaiCiShu();
                break;

        }
    }

    private void getData() {
        // Holding the list in a local means the callback appends to the list that existed when the
        // request started, even if onResume has put a newer list in the static field before the
        // response arrives.
        List<VoluntaryTablesDetailBean.DataBean.SchoolBean> list = schoolBeanList;
        new DataLoader().getVoluntaryTablesDetail(userId, zhiyuanId)
                .subscribe(dataBean -> {
                    // With typename T the title reads "志愿表(T)详情", and the name line below reads
                    // name + "(T)".
                    tvVoluntaryTitle.setText("志愿表(" + dataBean.getData().getZhiyuan().getTypename() + ")详情");
                    tvVoluntaryName.setText(name + "(" + dataBean.getData().getZhiyuan().getTypename() + ")");
                    typeName = dataBean.getData().getZhiyuan().getTypename();
                    // Joins sheng, kelei and fenshu with single spaces and appends "分数".
                    tvVoluntaryJieshao.setText(dataBean.getData().getZhiyuan()
                            .getSheng() + " "
                            + dataBean.getData().getZhiyuan()
                            .getKelei() + " "
                            + dataBean.getData().getZhiyuan().getFenshu() + "分数");
                    tvVoluntaryTime.setText("更新：" + dataBean.getData().getZhiyuan().getAdd_time());
                    tvVoluntaryPici.setText(dataBean.getData().getZhiyuan().getPname());

                    voluntaryTableId = dataBean.getData().getZhiyuan().getId();
                    // Only a null school list hides the buttons; an empty but non-null list still
                    // makes them visible.
                    if (dataBean.getData().getSchool() != null) {
                        list.addAll(dataBean.getData().getSchool());
                        // Each successful response installs a new layout manager and adapter
                        // rather than refreshing the existing ones.
                        rvComment.setLayoutManager(new LinearLayoutManager(activity));
                        rAdapter = new VoluntarySchoolListRAdapter(list, zhiyuanId);
                        rvComment.setAdapter(rAdapter);

                        tvBtnXiugai.setVisibility(View.VISIBLE);
                        tvBtnXiangqing.setVisibility(View.VISIBLE);
                    }else {
                        tvBtnXiangqing.setVisibility(View.INVISIBLE);
                        tvBtnXiugai.setVisibility(View.INVISIBLE);
                    }
                }, throwable -> {
                    // On failure only a toast is shown, and the buttons keep their current
                    // visibility.
                    ToastUtils.showShort(activity, "请求失败！");
                });
    }

    /**
     * A no-argument overload of startActivity; the call inside it resolves to
     * Activity.startActivity(Intent), not back to this method.
     */
    private void startActivity() {
        Intent intent = new Intent(this, VoluntaryModificationActivity.class);
        intent.putExtra("voluntaryTableId",voluntaryTableId);
        intent.putExtra("typeName",typeName);
        startActivity(intent);
    }

    /**
     * The message comes from the caller. "支付" opens PayActivity with paidtype 5 and the current
     * voluntaryTableId, and "取消" only dismisses the dialog.
     */
    private void showNormalDialog1(String mark) {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        normalDialog.setTitle("温馨提示！");
        normalDialog.setMessage(mark);
        normalDialog.setPositiveButton("支付",
                (dialog, which) -> {
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("paidtype",5);
                    intent.putExtra("tableId", voluntaryTableId);
                    startActivity(intent);
                    dialog.dismiss();
                });
        normalDialog.setNegativeButton("取消",
                (dialog, which) -> dialog.dismiss());

        normalDialog.show();
    }

    /**
     * A response code of 1 opens the modification screen directly; any other code shows the pay
     * dialog, and request errors are dropped with no feedback.
     */
    private void getXiuGaiCiShu(){
      new DataLoader().getXiuGaiCiShu(userId,voluntaryTableId).subscribe(data ->{
          if (data.getCode() == 1){
              startActivity();
          }else {
              showNormalDialog1("此次修改需要100元，是否支付！");
          }
      }, throwable -> {

      });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 另一个详情页回到前台后，静态列表已是它的，不清
        if (rAdapter != null && rAdapter.getData() == schoolBeanList){
            schoolBeanList.clear();
            schoolBeanList = null;
        }
        if (rAdapter != null) {
            // Runs whenever an adapter was built, whether or not the static list was cleared
            // above.
            rAdapter.setClearHashMap();
        }
        // Empties the whole shared ActivityCollector list, not just this activity's entry.
        if (ActivityCollector.activities != null){
            ActivityCollector.activities.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh list on every resume means that coming back from the modification screen reloads
        // the schools instead of appending them to the previous entries.
        schoolBeanList = new ArrayList<>();
        getData();
    }
}
