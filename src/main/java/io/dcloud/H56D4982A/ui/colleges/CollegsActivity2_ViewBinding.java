/*
 * Fills the activity's @BindView fields from its layout and clears them again on unbind. The
 * one-argument constructor searches from the window's decor view, so the whole screen is covered.
 * Each lookup goes through ButterKnife's Utils.findRequiredView or findRequiredViewAsType, which
 * fails when a view is missing or has the wrong type and names the field in its message. unbind
 * first clears target, so a second call throws IllegalStateException, and then nulls every bound
 * field.
 */
package io.dcloud.H56D4982A.ui.colleges;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.UpRefreshDownLoadAndEmptyView;

public class CollegsActivity2_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which marks the bindings as already cleared.
   */
  private CollegsActivity2 target;

  public CollegsActivity2_ViewBinding(CollegsActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollegsActivity2_ViewBinding(CollegsActivity2 target, View source) {
    this.target = target;

    target.tvDemo = Utils.findRequiredViewAsType(source, R.id.tv_demo, "field 'tvDemo'", TextView.class);
    target.tvDemo2 = Utils.findRequiredViewAsType(source, R.id.tv_demo2, "field 'tvDemo2'", TextView.class);
    target.tvDemo3 = Utils.findRequiredViewAsType(source, R.id.tv_demo3, "field 'tvDemo3'", TextView.class);
    target.tvDemo4 = Utils.findRequiredViewAsType(source, R.id.tv_demo4, "field 'tvDemo4'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // mainDarkview is looked up without a type check because the field is declared as a plain
    // View.
    target.mainDarkview = Utils.findRequiredView(source, R.id.main_darkview, "field 'mainDarkview'");
    target.listColleges = Utils.findRequiredViewAsType(source, R.id.list_colleges, "field 'listColleges'", UpRefreshDownLoadAndEmptyView.class);
    target.tvEmpty1 = Utils.findRequiredViewAsType(source, R.id.tv_empty1, "field 'tvEmpty1'", TextView.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    target.ivDemo2 = Utils.findRequiredViewAsType(source, R.id.iv_demo2, "field 'ivDemo2'", ImageView.class);
    target.ivDemo3 = Utils.findRequiredViewAsType(source, R.id.iv_demo3, "field 'ivDemo3'", ImageView.class);
    target.ivDemo4 = Utils.findRequiredViewAsType(source, R.id.iv_demo4, "field 'ivDemo4'", ImageView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.llDemo2 = Utils.findRequiredViewAsType(source, R.id.ll_demo2, "field 'llDemo2'", LinearLayout.class);
    target.llDemo3 = Utils.findRequiredViewAsType(source, R.id.ll_demo3, "field 'llDemo3'", LinearLayout.class);
    target.llDemo4 = Utils.findRequiredViewAsType(source, R.id.ll_demo4, "field 'llDemo4'", LinearLayout.class);
    target.llNoLists = Utils.findRequiredViewAsType(source, R.id.ll_no_lists, "field 'llNoLists'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollegsActivity2 target = this.target;
    // This guard makes unbind one-shot: the first call clears target and every later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // released.
    target.tvDemo = null;
    target.tvDemo2 = null;
    target.tvDemo3 = null;
    target.tvDemo4 = null;
    target.llTab = null;
    target.mainDarkview = null;
    target.listColleges = null;
    target.tvEmpty1 = null;
    target.ivArea = null;
    target.ivDemo2 = null;
    target.ivDemo3 = null;
    target.ivDemo4 = null;
    target.llArea = null;
    target.llDemo2 = null;
    target.llDemo3 = null;
    target.llDemo4 = null;
    target.llNoLists = null;
  }
}
