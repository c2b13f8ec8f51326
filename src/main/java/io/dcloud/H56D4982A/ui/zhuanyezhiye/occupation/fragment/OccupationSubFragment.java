/*
 * Shows one occupation's description, employment direction and prospects text, draws its salary
 * values as a line chart, and lists related occupations. The occupation id travels in the
 * arguments bundle, so the empty constructor works on re-creation. initView reads that id and the
 * stored user id, then requests the occupation detail. The success callback fills the texts and
 * appends the salary strings to xinziList, and only then calls initLineChart, which turns that
 * list into chart points. The chart is therefore configured only once data has arrived.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.XiangJinZhiYeAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.OccupationDetailBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.ImageTextUtil;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;
import io.dcloud.H56D4982A.view.ListViewForSrollview;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 职业Fragment0
 */
public class OccupationSubFragment extends BaseFragment {
    @BindView(R.id.tv_zhiye_miaoshu)
    TextView tvZhiyeMiaoshu;//职业描述
    @BindView(R.id.tv_zhiye_jiuye)
    TextView tvZhiyeJiuye;//就业方向
    @BindView(R.id.tv_zhiye_qianjing)
    TextView tvZhiyeQianjing;//发展前景
    @BindView(R.id.line_chart)
    LineChart mLineChart;//薪资情况图表
    @BindView(R.id.xiangjin_list)
    ListViewForSrollview xiangjinList;//相近职业列表
    Unbinder unbinder;

    /**
     * Salary values as strings, one per x position; each one must parse as a float in
     * initLineChart.
     */
    private List<String> xinziList;//薪资情况数据

    private int zhiyeId;//职业id
    private int userId;//用户id

    /** 系统重建时用：职业id取自 arguments */
    public OccupationSubFragment() {
    }

    /**
     * Keeps the id in arguments rather than in a field, so the empty constructor can restore it on
     * re-creation.
     */
    public OccupationSubFragment(int zhiyeId) {
        Bundle args = new Bundle();
        args.putInt("zhiyeId", zhiyeId);
        setArguments(args);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_occupation_sub;
    }

    @Override
    public void initView() {
        // getInt yields 0 when the key is absent.
        zhiyeId = getArguments().getInt("zhiyeId");
        xinziList = new ArrayList<>();
        userId = (int) SPUtil.get(getActivity(), "userid", 0);
        getDaya();
    }

    /**
     * 获得数据
     */
    private void getDaya() {
        new DataLoader().getOccupationDetailData(zhiyeId, userId).subscribe(new Action1<OccupationDetailBean>() {
            @Override
            public void call(OccupationDetailBean occupationDetailBean) {
                ImageTextUtil.setImageText(tvZhiyeMiaoshu, occupationDetailBean.getData().getZhiyexi().getJieshao());
                ImageTextUtil.setImageText(tvZhiyeJiuye, occupationDetailBean.getData().getZhiyexi().getFangxiang());
                ImageTextUtil.setImageText(tvZhiyeQianjing, occupationDetailBean.getData().getZhiyexi().getQianjing());
                // A null salary list leaves xinziList empty; the chart is still set up, with a
                // data set of zero entries.
                if (occupationDetailBean.getData().getZhiyexi().getXinzi() != null) {
                    xinziList.addAll(occupationDetailBean.getData().getZhiyexi().getXinzi());
                }
                // Must follow the addAll above, since initLineChart reads xinziList once to build
                // its entries.
                initLineChart();
                // Related occupations appear only when present; this fragment sets no click
                // listener on that list.
                if (occupationDetailBean.getData().getXgzy() != null){
                    xiangjinList.setAdapter(new XiangJinZhiYeAdapter(occupationDetailBean.getData().getXgzy(),getActivity()));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.showShort(activity, "请求失败！");
            }
        });
    }

    private void initLineChart() {
        mLineChart.setDrawGridBackground(false);
        mLineChart.setDrawBorders(false);
        Description description = new Description();
        description.setText("薪资情况");
        description.setTextColor(Color.BLACK);
        description.setTextSize(24f);
        description.setTextAlign(Paint.Align.LEFT);
        // A fixed pixel position with left-aligned text replaces the chart library's default
        // bottom-right placement of the description.
        description.setPosition(100, 100);
        mLineChart.setDescription(description);
        mLineChart.setTouchEnabled(false);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(true);
        //x轴
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineWidth(2f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        // Labels for x positions 0 to 8: value 0 shows "1" and value 4 shows "5", because the
        // float is cast to an int index.
        final String[] xValues = {"1","2","3","4","5","6","7","8","9"};
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return xValues[(int) value];
            }
        });

        //左Y轴
        YAxis axisLeft = mLineChart.getAxisLeft();
        //右Y轴
        YAxis axisRight = mLineChart.getAxisRight();//获得右边YVals的轴线
        axisRight.setEnabled(false);//设置无右边轴
        axisLeft.setAxisLineWidth(2f);

        axisLeft.setDrawGridLines(false);//不设置网格线
        // Together with the next line, this puts the left axis minimum at 0, so salaries are drawn
        // against a zero baseline.
        axisLeft.setStartAtZero(true);//设置Y轴数值从0开始
        axisLeft.mAxisMinimum = 0f;//设置最小值

        //获取数据
        List<Entry> entries = new ArrayList<Entry>();
        // x is the list index and y is the parsed salary: ["3000","4500"] gives the points
        // (0,3000) and (1,4500).
        for (int i = 0; i < xinziList.size(); i++) {
            entries.add(new Entry(i, Float.parseFloat(xinziList.get(i))));
        }

        // The label names the unit, yuan per year, and appears in the chart legend.
        LineDataSet dataSet = new LineDataSet(entries,"单位：元/年");

        dataSet.setColor(0xFF3F51B5);
        List<ILineDataSet> iLineDataSets = new ArrayList<ILineDataSet>();
        iLineDataSets.add(dataSet);

        LineData lineData = new LineData(iLineDataSets);

        mLineChart.setData(lineData);
        // Forces a redraw, since the data is set after the chart is already on screen.
        mLineChart.invalidate();
    }
}
