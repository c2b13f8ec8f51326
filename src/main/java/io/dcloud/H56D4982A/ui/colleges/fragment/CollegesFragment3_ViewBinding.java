/*
 * Butter Knife binding for CollegesFragment3: the constructor fills the year label, year button
 * and brochure list fields from the inflated layout, and unbind sets them back to null.
 */
package io.dcloud.H56D4982A.ui.colleges.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.ListViewForSrollview;

public class CollegesFragment3_ViewBinding implements Unbinder {
  private CollegesFragment3 target;

  public CollegesFragment3_ViewBinding(CollegesFragment3 target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, at bind time.
    target.tvNianFen = Utils.findRequiredViewAsType(source, R.id.tv_nian_fen, "field 'tvNianFen'", TextView.class);
    target.llBtnZsjz = Utils.findRequiredViewAsType(source, R.id.ll_btn_zsjz, "field 'llBtnZsjz'", LinearLayout.class);
    target.listJianzhang = Utils.findRequiredViewAsType(source, R.id.list_jianzhang, "field 'listJianzhang'", ListViewForSrollview.class);
  }

  @Override
  public void unbind() {
    CollegesFragment3 target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNianFen = null;
    target.llBtnZsjz = null;
    target.listJianzhang = null;
  }
}
