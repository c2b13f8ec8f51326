/*
 * Binds FocusSpercialityActivity's list and empty-state panel to their fields and clears them
 * again. The one-argument constructor uses the activity window's decor view as the search root.
 * unbind nulls both fields and drops the target, so a second call throws IllegalStateException.
 * The two empty-state text views are looked up by the activity itself.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class FocusSpercialityActivity_ViewBinding implements Unbinder {
  private FocusSpercialityActivity target;

  public FocusSpercialityActivity_ViewBinding(FocusSpercialityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FocusSpercialityActivity_ViewBinding(FocusSpercialityActivity target, View source) {
    this.target = target;

    target.listFocusSperciality = Utils.findRequiredViewAsType(source, R.id.list_focus_sperciality, "field 'listFocusSperciality'", ListView.class);
    target.Nospercial = Utils.findRequiredViewAsType(source, R.id.nospercial, "field 'Nospercial'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FocusSpercialityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFocusSperciality = null;
    target.Nospercial = null;
  }
}
