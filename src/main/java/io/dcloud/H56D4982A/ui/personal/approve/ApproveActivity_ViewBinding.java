/*
 * Links the activity's tab strip and pager fields to their views by id, and clears them again in
 * unbind.
 */
package io.dcloud.H56D4982A.ui.personal.approve;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H56D4982A.R;

public class ApproveActivity_ViewBinding implements Unbinder {
  private ApproveActivity target;

  public ApproveActivity_ViewBinding(ApproveActivity target) {
    // Without an explicit root view, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApproveActivity_ViewBinding(ApproveActivity target, View source) {
    this.target = target;

    target.tabLabyout5 = Utils.findRequiredViewAsType(source, R.id.tab_labyout5, "field 'tabLabyout5'", TabLayout.class);
    target.viewPager5 = Utils.findRequiredViewAsType(source, R.id.view_pager5, "field 'viewPager5'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ApproveActivity target = this.target;
    // The target is nulled on the first call, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLabyout5 = null;
    target.viewPager5 = null;
  }
}
