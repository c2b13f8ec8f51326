/*
 * Fills SubIndexFragment's banner pager and video grid from an inflated layout by id, and clears
 * both fields on unbind, which throws if it is called a second time.
 */
package io.dcloud.H56D4982A.ui.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.CycleViewPager;

public class SubIndexFragment_ViewBinding implements Unbinder {
  private SubIndexFragment target;

  public SubIndexFragment_ViewBinding(SubIndexFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the named type.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", CycleViewPager.class);
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.rv_video = null;
  }
}
