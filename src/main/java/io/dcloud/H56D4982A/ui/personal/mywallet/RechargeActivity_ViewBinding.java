/*
 * Connects RechargeActivity's amount field, preset grid and submit button to views found by id,
 * and clears them on unbind. Each lookup throws if its id is missing or the view has another type.
 * unbind throws if it is called a second time, since it clears target before nulling the fields.
 */
package io.dcloud.H56D4982A.ui.personal.mywallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.GridViewForScrollView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    target.etRechargeNum = Utils.findRequiredViewAsType(source, R.id.et_recharge_num, "field 'etRechargeNum'", EditText.class);
    target.gvMoney = Utils.findRequiredViewAsType(source, R.id.gv_money, "field 'gvMoney'", GridViewForScrollView.class);
    target.tvBtnTijiao3 = Utils.findRequiredViewAsType(source, R.id.tv_btn_tijiao_3, "field 'tvBtnTijiao3'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRechargeNum = null;
    target.gvMoney = null;
    target.tvBtnTijiao3 = null;
  }
}
