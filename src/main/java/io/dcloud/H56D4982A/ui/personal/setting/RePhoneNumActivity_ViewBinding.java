/*
 * Binds the activity's fragment container FrameLayout into contentFragment1 and clears it again on
 * unbind.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class RePhoneNumActivity_ViewBinding implements Unbinder {
  private RePhoneNumActivity target;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity layout.
   * The layout must already be set when this runs.
   */
  public RePhoneNumActivity_ViewBinding(RePhoneNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RePhoneNumActivity_ViewBinding(RePhoneNumActivity target, View source) {
    this.target = target;

    target.contentFragment1 = Utils.findRequiredViewAsType(source, R.id.content_fragment1, "field 'contentFragment1'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RePhoneNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFragment1 = null;
  }
}
