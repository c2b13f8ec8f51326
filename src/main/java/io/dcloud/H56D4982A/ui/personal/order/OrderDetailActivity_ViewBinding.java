/*
 * Binds the seven text view fields of the order detail activity to views found by id under a root
 * view, which is the window's decor view when the one-argument constructor is used.
 * Utils.findRequiredViewAsType throws when an id is missing from the layout or its view is not a
 * TextView, so a layout change that drops or retypes any of these views fails when binding runs.
 * unbind clears the target first and then nulls every bound field; a second unbind throws
 * IllegalStateException.
 */
package io.dcloud.H56D4982A.ui.personal.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQianNum = Utils.findRequiredViewAsType(source, R.id.tv_qian_num, "field 'tvQianNum'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvShoukuanFang = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_fang, "field 'tvShoukuanFang'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // The target is set to null before the fields, so this check catches any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvQianNum = null;
    target.tvState = null;
    target.tvPayType = null;
    target.tvPayTime = null;
    target.tvShoukuanFang = null;
    target.tvOrderNum = null;
  }
}
