/*
 * Binds the ten view fields of VoluntaryTableDetailActivity by resource id, and unbind sets every
 * one of them back to null. A second unbind call throws IllegalStateException.
 */
package io.dcloud.H56D4982A.ui.personal.voluntary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.ExpandableListViewForScrollView;

public class VoluntaryTableDetailActivity_ViewBinding implements Unbinder {
  private VoluntaryTableDetailActivity target;

  public VoluntaryTableDetailActivity_ViewBinding(VoluntaryTableDetailActivity target) {
    // Searches from the window's decor view, so the lookup covers the whole window and needs the
    // content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public VoluntaryTableDetailActivity_ViewBinding(VoluntaryTableDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // string names the field in that error.
    target.tvBtnBack3 = Utils.findRequiredViewAsType(source, R.id.tv_btn_back3, "field 'tvBtnBack3'", TextView.class);
    target.tvVoluntaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_voluntary_title, "field 'tvVoluntaryTitle'", TextView.class);
    target.tvVoluntaryName = Utils.findRequiredViewAsType(source, R.id.tv_voluntary_name, "field 'tvVoluntaryName'", TextView.class);
    target.tvVoluntaryJieshao = Utils.findRequiredViewAsType(source, R.id.tv_voluntary_jieshao, "field 'tvVoluntaryJieshao'", TextView.class);
    target.tvVoluntaryTime = Utils.findRequiredViewAsType(source, R.id.tv_voluntary_time, "field 'tvVoluntaryTime'", TextView.class);
    target.tvVoluntaryPici = Utils.findRequiredViewAsType(source, R.id.tv_voluntary_pici, "field 'tvVoluntaryPici'", TextView.class);
    target.elVoluntary = Utils.findRequiredViewAsType(source, R.id.el_voluntary, "field 'elVoluntary'", ExpandableListViewForScrollView.class);
    target.tvBtnXiugai = Utils.findRequiredViewAsType(source, R.id.tv_btn_xiugai, "field 'tvBtnXiugai'", TextView.class);
    target.tvBtnXiangqing = Utils.findRequiredViewAsType(source, R.id.tv_btn_xiangqing, "field 'tvBtnXiangqing'", TextView.class);
    // The RecyclerView is bound to rvComment, which getData later gives a layout manager and
    // adapter.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoluntaryTableDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what lets a repeated unbind hit the check above.
    this.target = null;

    target.tvBtnBack3 = null;
    target.tvVoluntaryTitle = null;
    target.tvVoluntaryName = null;
    target.tvVoluntaryJieshao = null;
    target.tvVoluntaryTime = null;
    target.tvVoluntaryPici = null;
    target.elVoluntary = null;
    target.tvBtnXiugai = null;
    target.tvBtnXiangqing = null;
    target.rvComment = null;
  }
}
