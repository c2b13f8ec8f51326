/*
 * Binds FunctionActivity's eight view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches from the activity window's decor view. Each lookup
 * fails at once if the id is missing or the view has the wrong type, so a layout change surfaces
 * when the view is bound, not at first use. unbind may run only once.
 */
package io.dcloud.H56D4982A.ui.function;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.library.banner.BannerLayout;

public class FunctionActivity_ViewBinding implements Unbinder {
  private FunctionActivity target;

  public FunctionActivity_ViewBinding(FunctionActivity target) {
    // Uses the whole window as the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public FunctionActivity_ViewBinding(FunctionActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message if this view is missing or of
    // another type.
    target.tvBtnDaxue = Utils.findRequiredViewAsType(source, R.id.tv_btn_daxue, "field 'tvBtnDaxue'", TextView.class);
    target.tvBtnZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_btn_zhuanye, "field 'tvBtnZhuanye'", TextView.class);
    target.tvBtnZhiye = Utils.findRequiredViewAsType(source, R.id.tv_btn_zhiye, "field 'tvBtnZhiye'", TextView.class);
    target.tvBtnZhiyejiaoyu = Utils.findRequiredViewAsType(source, R.id.tv_btn_zhiyejiaoyu, "field 'tvBtnZhiyejiaoyu'", TextView.class);
    target.llShangya = Utils.findRequiredViewAsType(source, R.id.ll_shangya, "field 'llShangya'", LinearLayout.class);
    target.llJiankangJiaoyu = Utils.findRequiredViewAsType(source, R.id.ll_jiankang_jiaoyu, "field 'llJiankangJiaoyu'", LinearLayout.class);
    target.llJiuye = Utils.findRequiredViewAsType(source, R.id.ll_jiuye, "field 'llJiuye'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BannerLayout.class);
  }

  @Override
  public void unbind() {
    FunctionActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so a second call hits the check above.
    this.target = null;

    target.tvBtnDaxue = null;
    target.tvBtnZhuanye = null;
    target.tvBtnZhiye = null;
    target.tvBtnZhiyejiaoyu = null;
    target.llShangya = null;
    target.llJiankangJiaoyu = null;
    target.llJiuye = null;
    target.recycler = null;
  }
}
