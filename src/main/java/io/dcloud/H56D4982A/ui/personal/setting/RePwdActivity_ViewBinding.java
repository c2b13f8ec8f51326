/*
 * Locates RePwdActivity's three password fields and its submit button and assigns them to the
 * activity's fields. unbind sets them to null so the activity stops referencing the views.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class RePwdActivity_ViewBinding implements Unbinder {
  private RePwdActivity target;

  public RePwdActivity_ViewBinding(RePwdActivity target) {
    // Searches from the window's decor view, so the activity must have set its layout before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public RePwdActivity_ViewBinding(RePwdActivity target, View source) {
    this.target = target;

    target.etOldpwd = Utils.findRequiredViewAsType(source, R.id.et_oldpwd, "field 'etOldpwd'", EditText.class);
    target.etNewpwd1 = Utils.findRequiredViewAsType(source, R.id.et_newpwd_1, "field 'etNewpwd1'", EditText.class);
    target.etNewpwd2 = Utils.findRequiredViewAsType(source, R.id.et_newpwd_2, "field 'etNewpwd2'", EditText.class);
    target.tvBtnRepwd1 = Utils.findRequiredViewAsType(source, R.id.tv_btn_repwd_1, "field 'tvBtnRepwd1'", TextView.class);
  }

  @Override
  public void unbind() {
    RePwdActivity target = this.target;
    // Prevents a double unbind: target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldpwd = null;
    target.etNewpwd1 = null;
    target.etNewpwd2 = null;
    target.tvBtnRepwd1 = null;
  }
}
