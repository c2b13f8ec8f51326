/*
 * Links the occupation search screen's three view fields to their layout views and clears them
 * again on unbind; the one-argument constructor uses the window's decor view as the root for every
 * lookup.
 */
package io.dcloud.H56D4982A.ui.search.occupationsearch;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class OccupationSearchActivity_ViewBinding implements Unbinder {
  private OccupationSearchActivity target;

  public OccupationSearchActivity_ViewBinding(OccupationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OccupationSearchActivity_ViewBinding(OccupationSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the source view or the view is not of the
    // requested type, and the message carries the quoted field name.
    target.svOccupation = Utils.findRequiredViewAsType(source, R.id.sv_occupation, "field 'svOccupation'", SearchView.class);
    target.listOccupationSearch = Utils.findRequiredViewAsType(source, R.id.list_occupation_search, "field 'listOccupationSearch'", ListView.class);
    target.tvEmpty7 = Utils.findRequiredViewAsType(source, R.id.tv_empty7, "field 'tvEmpty7'", TextView.class);
  }

  @Override
  public void unbind() {
    OccupationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call fail the check above and throw.
    this.target = null;

    target.svOccupation = null;
    target.listOccupationSearch = null;
    target.tvEmpty7 = null;
  }
}
