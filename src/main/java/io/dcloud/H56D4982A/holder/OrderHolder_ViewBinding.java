/*
 * Connects OrderHolder's nine annotated view fields to the views of one order row, and later
 * clears them. The constructor finds each view by id and casts it to the field's type. unbind
 * removes the holder reference and nulls all nine fields, in the same order as the lookups.
 */
package io.dcloud.H56D4982A.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class OrderHolder_ViewBinding implements Unbinder {
  private OrderHolder target;

  @UiThread
  public OrderHolder_ViewBinding(OrderHolder target, View source) {
    this.target = target;

    // If any id is absent from the row or points to a view of another type, the lookup throws with
    // the field named in its message. Fields assigned before that point stay set, so the holder is
    // left partly bound.
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_date = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tv_order_date'", TextView.class);
    target.tv_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tv_pay_num'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_paid_type = Utils.findRequiredViewAsType(source, R.id.tv_paid_type, "field 'tv_paid_type'", TextView.class);
    target.tv_transaction_state = Utils.findRequiredViewAsType(source, R.id.tv_transaction_state, "field 'tv_transaction_state'", TextView.class);
    target.tv_transaction_time = Utils.findRequiredViewAsType(source, R.id.tv_transaction_time, "field 'tv_transaction_time'", TextView.class);
    target.tv_btn_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_btn_order_detail, "field 'tv_btn_order_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the holder reference is dropped.
    OrderHolder target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row views be garbage collected while the holder object lives on,
    // if nothing else holds them.
    target.tv_order_time = null;
    target.tv_order_num = null;
    target.tv_order_date = null;
    target.tv_pay_num = null;
    target.tv_goods_name = null;
    target.tv_paid_type = null;
    target.tv_transaction_state = null;
    target.tv_transaction_time = null;
    target.tv_btn_order_detail = null;
  }
}
