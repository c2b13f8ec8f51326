/*
 * Connects ZhiFuGuanLiActivity's fields to the views of its layout. The constructor looks up the
 * phone input, code input, get-code button, two pay-password inputs and confirm button by id, and
 * stores each on the activity. unbind sets the same fields back to null. Binding must happen after
 * the layout is set, and each binding can be unbound only once.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class ZhiFuGuanLiActivity_ViewBinding implements Unbinder {
  private ZhiFuGuanLiActivity target;

  public ZhiFuGuanLiActivity_ViewBinding(ZhiFuGuanLiActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhiFuGuanLiActivity_ViewBinding(ZhiFuGuanLiActivity target, View source) {
    this.target = target;

    target.etRepwdPhone = Utils.findRequiredViewAsType(source, R.id.et_repwd_phone, "field 'etRepwdPhone'", EditText.class);
    target.etRepwdCode = Utils.findRequiredViewAsType(source, R.id.et_repwd_code, "field 'etRepwdCode'", EditText.class);
    target.tvBtnGetcode = Utils.findRequiredViewAsType(source, R.id.tv_btn_getcode, "field 'tvBtnGetcode'", TextView.class);
    target.etRepwdPay = Utils.findRequiredViewAsType(source, R.id.et_repwd_pay, "field 'etRepwdPay'", EditText.class);
    target.etRepwdRepay = Utils.findRequiredViewAsType(source, R.id.et_repwd_repay, "field 'etRepwdRepay'", EditText.class);
    target.tvBtnQueren = Utils.findRequiredViewAsType(source, R.id.tv_btn_queren, "field 'tvBtnQueren'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhiFuGuanLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRepwdPhone = null;
    target.etRepwdCode = null;
    target.tvBtnGetcode = null;
    target.etRepwdPay = null;
    target.etRepwdRepay = null;
    target.tvBtnQueren = null;
  }
}
