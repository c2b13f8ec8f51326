/*
 * Binds FocusOccupationActivity's list and empty-state panel to their fields and clears them
 * again. The one-argument constructor uses the activity window's decor view as the search root.
 * unbind nulls both fields and drops the target, so calling it a second time throws
 * IllegalStateException. The two empty-state text views are found by the activity itself.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class FocusOccupationActivity_ViewBinding implements Unbinder {
  private FocusOccupationActivity target;

  public FocusOccupationActivity_ViewBinding(FocusOccupationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FocusOccupationActivity_ViewBinding(FocusOccupationActivity target, View source) {
    this.target = target;

    target.listFocusOccupation = Utils.findRequiredViewAsType(source, R.id.list_focus_occupation, "field 'listFocusOccupation'", ListView.class);
    target.No_Occupation = Utils.findRequiredViewAsType(source, R.id.noOccupation, "field 'No_Occupation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FocusOccupationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFocusOccupation = null;
    target.No_Occupation = null;
  }
}
