/*
 * Finds the five menu rows and two text buttons of SettingActivity under the source view and
 * stores each one in its field. unbind drops them again.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Delegates to the two-argument constructor with the window's decor view, so lookups search
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a wrong type stops binding with an exception, and
    // the fields after it stay unset.
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.ll_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'll_pwd'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_about_app = Utils.findRequiredViewAsType(source, R.id.ll_about_app, "field 'll_about_app'", LinearLayout.class);
    target.ll_feedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    target.tv_btn_out_login = Utils.findRequiredViewAsType(source, R.id.tv_btn_out_login, "field 'tv_btn_out_login'", TextView.class);
    target.tv_btn_about_app = Utils.findRequiredViewAsType(source, R.id.tv_btn_about_app, "field 'tv_btn_about_app'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Throws on a repeated unbind, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_pay = null;
    target.ll_pwd = null;
    target.ll_phone = null;
    target.ll_about_app = null;
    target.ll_feedback = null;
    target.tv_btn_out_login = null;
    target.tv_btn_about_app = null;
  }
}
