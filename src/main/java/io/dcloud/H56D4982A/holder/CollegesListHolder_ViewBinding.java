/*
 * Connects CollegesListHolder's annotated view fields to the views of one row, and later releases
 * them. The constructor looks up each field's view in the row by id and casts it to the field's
 * type. unbind drops the holder and nulls each field, so the row views are no longer referenced
 * through it. unbind can succeed only once per binding.
 */
package io.dcloud.H56D4982A.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class CollegesListHolder_ViewBinding implements Unbinder {
  private CollegesListHolder target;

  @UiThread
  public CollegesListHolder_ViewBinding(CollegesListHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the row or the
    // view has another type, so a layout change shows up at bind time.
    target.college_icon = Utils.findRequiredViewAsType(source, R.id.college_icon, "field 'college_icon'", ImageView.class);
    target.tv_collge_name = Utils.findRequiredViewAsType(source, R.id.tv_collge_name, "field 'tv_collge_name'", TextView.class);
    target.tv_cengci11 = Utils.findRequiredViewAsType(source, R.id.tv_cengci11, "field 'tv_cengci11'", TextView.class);
    target.tv_cengci22 = Utils.findRequiredViewAsType(source, R.id.tv_cengci22, "field 'tv_cengci22'", TextView.class);
    target.tv_cengci33 = Utils.findRequiredViewAsType(source, R.id.tv_cengci33, "field 'tv_cengci33'", TextView.class);
    target.tv_paiming_luqu_jihua = Utils.findRequiredViewAsType(source, R.id.tv_paiming_luqu_jihua, "field 'tv_paiming_luqu_jihua'", TextView.class);
    target.rl_btn_coleges = Utils.findRequiredViewAsType(source, R.id.rl_btn_coleges, "field 'rl_btn_coleges'", RelativeLayout.class);
    // The field tv_type is bound to the view id tv_paiming_YuanXiaoType, so the field name and the
    // id differ here.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_paiming_YuanXiaoType, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegesListHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.college_icon = null;
    target.tv_collge_name = null;
    target.tv_cengci11 = null;
    target.tv_cengci22 = null;
    target.tv_cengci33 = null;
    target.tv_paiming_luqu_jihua = null;
    target.rl_btn_coleges = null;
    target.tv_type = null;
  }
}
