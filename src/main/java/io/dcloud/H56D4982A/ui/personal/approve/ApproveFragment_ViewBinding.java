/*
 * Links each view field of ApproveFragment to the view with the matching id inside the fragment's
 * layout, and releases all of them in unbind. Every lookup is required: a missing id or a wrong
 * view type raises an exception that names the field from its description string. Unbind works
 * only once per binding object.
 */
package io.dcloud.H56D4982A.ui.personal.approve;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class ApproveFragment_ViewBinding implements Unbinder {
  private ApproveFragment target;

  /**
   * The source is the fragment's inflated root view; unlike the activity binding, there is no
   * constructor that falls back to the window.
   */
  public ApproveFragment_ViewBinding(ApproveFragment target, View source) {
    this.target = target;

    // The quoted name is used only in the error message when this view is absent or of another
    // type.
    target.svPersonal = Utils.findRequiredViewAsType(source, R.id.sv_personal, "field 'svPersonal'", SearchView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.imgPersonalIcon1 = Utils.findRequiredViewAsType(source, R.id.img_personal_icon1, "field 'imgPersonalIcon1'", ImageView.class);
    target.tvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'tvPersonalName'", TextView.class);
    target.tvPersonalSex = Utils.findRequiredViewAsType(source, R.id.tv_personal_sex, "field 'tvPersonalSex'", TextView.class);
    target.tvPersonalBianhao = Utils.findRequiredViewAsType(source, R.id.tv_personal_bianhao, "field 'tvPersonalBianhao'", TextView.class);
    target.tvPersonalPhone = Utils.findRequiredViewAsType(source, R.id.tv_personal_phone, "field 'tvPersonalPhone'", TextView.class);
    target.tvShenfenhao = Utils.findRequiredViewAsType(source, R.id.tv_shenfenhao, "field 'tvShenfenhao'", TextView.class);
    // The card is looked up as a CardView, so the layout must use that class or a subclass at this
    // id.
    target.cvPersonalInfo = Utils.findRequiredViewAsType(source, R.id.cv_personal_info, "field 'cvPersonalInfo'", CardView.class);
    target.tvPersonalApprove = Utils.findRequiredViewAsType(source, R.id.tv_personal_approve, "field 'tvPersonalApprove'", TextView.class);
    target.tvEmpty8 = Utils.findRequiredViewAsType(source, R.id.tv_empty8, "field 'tvEmpty8'", TextView.class);
  }

  @Override
  public void unbind() {
    ApproveFragment target = this.target;
    // Clearing the target first makes any second unbind call fail here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree, so any code that
    // reads these fields after unbind gets null.
    target.svPersonal = null;
    target.textView5 = null;
    target.imgPersonalIcon1 = null;
    target.tvPersonalName = null;
    target.tvPersonalSex = null;
    target.tvPersonalBianhao = null;
    target.tvPersonalPhone = null;
    target.tvShenfenhao = null;
    target.cvPersonalInfo = null;
    target.tvPersonalApprove = null;
    target.tvEmpty8 = null;
  }
}
