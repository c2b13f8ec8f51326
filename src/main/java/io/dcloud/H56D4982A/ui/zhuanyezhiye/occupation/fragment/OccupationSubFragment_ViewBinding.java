/*
 * Binds OccupationSubFragment's three text views, line chart and related-occupation list by id
 * from the given root view, and sets them back to null on unbind. Every lookup is required, so a
 * layout missing any of these ids fails while binding rather than leaving a null field for the
 * data callback to touch.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.ListViewForSrollview;

public class OccupationSubFragment_ViewBinding implements Unbinder {
  private OccupationSubFragment target;

  /**
   * source must be the fragment's inflated layout, since the ids are searched only under it.
   */
  public OccupationSubFragment_ViewBinding(OccupationSubFragment target, View source) {
    this.target = target;

    target.tvZhiyeMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_zhiye_miaoshu, "field 'tvZhiyeMiaoshu'", TextView.class);
    target.tvZhiyeJiuye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye_jiuye, "field 'tvZhiyeJiuye'", TextView.class);
    target.tvZhiyeQianjing = Utils.findRequiredViewAsType(source, R.id.tv_zhiye_qianjing, "field 'tvZhiyeQianjing'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
    target.xiangjinList = Utils.findRequiredViewAsType(source, R.id.xiangjin_list, "field 'xiangjinList'", ListViewForSrollview.class);
  }

  @Override
  public void unbind() {
    OccupationSubFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhiyeMiaoshu = null;
    target.tvZhiyeJiuye = null;
    target.tvZhiyeQianjing = null;
    target.mLineChart = null;
    target.xiangjinList = null;
  }
}
