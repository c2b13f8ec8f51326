/*
 * Connects Recharge2Activity's six annotated view fields to views found by id, and clears them on
 * unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one accepts any root view. Every lookup throws if its id is missing or the view is
 * not of the expected type, so a layout change must keep these ids and types.
 */
package io.dcloud.H56D4982A.ui.personal.mywallet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class Recharge2Activity_ViewBinding implements Unbinder {
  private Recharge2Activity target;

  public Recharge2Activity_ViewBinding(Recharge2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Recharge2Activity_ViewBinding(Recharge2Activity target, View source) {
    this.target = target;

    target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    target.weixinPayCheck = Utils.findRequiredViewAsType(source, R.id.weixin_pay_check, "field 'weixinPayCheck'", CheckBox.class);
    target.llWeixinPay = Utils.findRequiredViewAsType(source, R.id.ll_weixin_pay, "field 'llWeixinPay'", LinearLayout.class);
    target.alipayPayCheck = Utils.findRequiredViewAsType(source, R.id.alipay_pay_check, "field 'alipayPayCheck'", CheckBox.class);
    target.llAlipayPay = Utils.findRequiredViewAsType(source, R.id.ll_alipay_pay, "field 'llAlipayPay'", LinearLayout.class);
    target.tvBtnPay = Utils.findRequiredViewAsType(source, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
  }

  @Override
  public void unbind() {
    Recharge2Activity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyNum = null;
    target.weixinPayCheck = null;
    target.llWeixinPay = null;
    target.alipayPayCheck = null;
    target.llAlipayPay = null;
    target.tvBtnPay = null;
  }
}
