/*
 * Butter Knife binding for CollegesFragment2: the constructor resolves four views from the
 * inflated layout into the fragment's fields, and unbind sets them to null.
 */
package io.dcloud.H56D4982A.ui.colleges.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.FlowLayout;

public class CollegesFragment2_ViewBinding implements Unbinder {
  private CollegesFragment2 target;

  public CollegesFragment2_ViewBinding(CollegesFragment2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The layout must
    // therefore contain all four views, including the empty-state layout.
    target.tvZy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'tvZy'", TextView.class);
    target.flZy = Utils.findRequiredViewAsType(source, R.id.fl_zy, "field 'flZy'", FlowLayout.class);
    target.llNoLists = Utils.findRequiredViewAsType(source, R.id.ll_no_lists, "field 'llNoLists'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    CollegesFragment2 target = this.target;
    // Stops the fragment from being unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZy = null;
    target.flZy = null;
    target.llNoLists = null;
    target.cardView = null;
  }
}
