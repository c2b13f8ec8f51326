/*
 * Binds PayActivity's annotated view fields in ButterKnife's generated style: the constructor
 * finds each view by id under a root view and assigns it to the activity's package-private field,
 * and unbind sets those fields back to null.
 */
package io.dcloud.H56D4982A.ui.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // With no root given, the activity's decor view is searched, so every bound id must be in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the requested
    // class, so a layout change surfaces at bind time.
    target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.alipayPayCheck1 = Utils.findRequiredViewAsType(source, R.id.alipay_pay_check1, "field 'alipayPayCheck1'", CheckBox.class);
    target.llAlipayPay1 = Utils.findRequiredViewAsType(source, R.id.ll_alipay_pay1, "field 'llAlipayPay1'", LinearLayout.class);
    target.walletPayCheck = Utils.findRequiredViewAsType(source, R.id.wallet_pay_check, "field 'walletPayCheck'", CheckBox.class);
    target.llWalletPay = Utils.findRequiredViewAsType(source, R.id.ll_wallet_pay, "field 'llWalletPay'", LinearLayout.class);
    target.tvBtnPay1 = Utils.findRequiredViewAsType(source, R.id.tv_btn_pay1, "field 'tvBtnPay1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind call fails here instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.tvMoneyNum = null;
    target.tvTypeName = null;
    target.alipayPayCheck1 = null;
    target.llAlipayPay1 = null;
    target.walletPayCheck = null;
    target.llWalletPay = null;
    target.tvBtnPay1 = null;
  }
}
