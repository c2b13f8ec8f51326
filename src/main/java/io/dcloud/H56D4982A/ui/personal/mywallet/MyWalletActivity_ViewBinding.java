/*
 * Connects MyWalletActivity's annotated view fields to the views in its layout, and releases them
 * again. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any given root. Each lookup throws if its id is missing or the view
 * has another type.
 */
package io.dcloud.H56D4982A.ui.personal.mywallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBtnRecharge = Utils.findRequiredViewAsType(source, R.id.tv_btn_recharge, "field 'tvBtnRecharge'", TextView.class);
    target.tvBtnBack5 = Utils.findRequiredViewAsType(source, R.id.tv_btn_back_5, "field 'tvBtnBack5'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvBtnRecharge = null;
    target.tvBtnBack5 = null;
    target.ll = null;
  }
}
