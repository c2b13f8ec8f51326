/*
 * Looks up OccupationSubFragment2's one duokou_list view from the given root and clears it on
 * unbind; the lookup is required, so a layout without that id fails while binding.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.ListViewForSrollview;

public class OccupationSubFragment2_ViewBinding implements Unbinder {
  private OccupationSubFragment2 target;

  public OccupationSubFragment2_ViewBinding(OccupationSubFragment2 target, View source) {
    this.target = target;

    target.duokouList = Utils.findRequiredViewAsType(source, R.id.duokou_list, "field 'duokouList'", ListViewForSrollview.class);
  }

  @Override
  public void unbind() {
    OccupationSubFragment2 target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duokouList = null;
  }
}
