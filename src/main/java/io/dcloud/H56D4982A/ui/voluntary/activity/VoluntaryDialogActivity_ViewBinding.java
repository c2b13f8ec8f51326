/*
 * Looks up VoluntaryDialogActivity's cart list and its finish and confirm buttons by id, casts
 * each to its declared type and assigns it to the matching field. With no root given, it searches
 * the window's decor view. unbind nulls those fields again.
 */
package io.dcloud.H56D4982A.ui.voluntary.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.DragExpandableListView;

public class VoluntaryDialogActivity_ViewBinding implements Unbinder {
  private VoluntaryDialogActivity target;

  public VoluntaryDialogActivity_ViewBinding(VoluntaryDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoluntaryDialogActivity_ViewBinding(VoluntaryDialogActivity target, View source) {
    this.target = target;

    target.elCart = Utils.findRequiredViewAsType(source, R.id.el_cart1, "field 'elCart'", DragExpandableListView.class);
    target.tvBtnFinish = Utils.findRequiredViewAsType(source, R.id.tv_btn_finish1, "field 'tvBtnFinish'", TextView.class);
    target.tvBtnQueren1 = Utils.findRequiredViewAsType(source, R.id.tv_btn_queren_2, "field 'tvBtnQueren1'", TextView.class);
  }

  @Override
  public void unbind() {
    VoluntaryDialogActivity target = this.target;
    // Clearing the target before the fields makes a repeated unbind throw IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elCart = null;
    target.tvBtnFinish = null;
    target.tvBtnQueren1 = null;
  }
}
