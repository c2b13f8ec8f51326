/*
 * Binds the five annotated views of OccupationSmallActivity by id from a root view and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root. Every
 * lookup is required, so a layout missing any of these ids fails while binding rather than leaving
 * a null field behind.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.ListViewForSrollview;

public class OccupationSmallActivity_ViewBinding implements Unbinder {
  private OccupationSmallActivity target;

  public OccupationSmallActivity_ViewBinding(OccupationSmallActivity target) {
    // Uses the whole window as the search root, so the views must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OccupationSmallActivity_ViewBinding(OccupationSmallActivity target, View source) {
    this.target = target;

    target.tvSmallName = Utils.findRequiredViewAsType(source, R.id.tv_small_name, "field 'tvSmallName'", TextView.class);
    target.tvSmallGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_small_guanzhu, "field 'tvSmallGuanzhu'", TextView.class);
    target.tvSmallDaima = Utils.findRequiredViewAsType(source, R.id.tv_small_daima, "field 'tvSmallDaima'", TextView.class);
    target.tvZhiyeNum = Utils.findRequiredViewAsType(source, R.id.tv_zhiye_num, "field 'tvZhiyeNum'", TextView.class);
    target.zhiyeList = Utils.findRequiredViewAsType(source, R.id.zhiye_list, "field 'zhiyeList'", ListViewForSrollview.class);
  }

  @Override
  public void unbind() {
    OccupationSmallActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSmallName = null;
    target.tvSmallGuanzhu = null;
    target.tvSmallDaima = null;
    target.tvZhiyeNum = null;
    target.zhiyeList = null;
  }
}
