/*
 * Binds the single ListView field of VoluntaryTablesActivity by id and clears it on unbind,
 * throwing IllegalStateException if bindings were already cleared.
 */
package io.dcloud.H56D4982A.ui.personal.voluntary;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class VoluntaryTablesActivity_ViewBinding implements Unbinder {
  private VoluntaryTablesActivity target;

  public VoluntaryTablesActivity_ViewBinding(VoluntaryTablesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoluntaryTablesActivity_ViewBinding(VoluntaryTablesActivity target, View source) {
    this.target = target;

    // Throws if list_voluntary is missing from the layout or is not a ListView.
    target.listVoluntary = Utils.findRequiredViewAsType(source, R.id.list_voluntary, "field 'listVoluntary'", ListView.class);
  }

  @Override
  public void unbind() {
    VoluntaryTablesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listVoluntary = null;
  }
}
