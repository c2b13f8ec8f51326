/*
 * Finds the three views of OnlineCourseFragment under a root view and writes them into its fields.
 * unbind sets them back to null, and calling unbind a second time throws IllegalStateException.
 */
package io.dcloud.H56D4982A.ui.course;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H56D4982A.R;

/**
  * 视频课程绑定
*/
public class OnlineCourseFragment_ViewBinding implements Unbinder {
  private OnlineCourseFragment target;

  public OnlineCourseFragment_ViewBinding(OnlineCourseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, naming the field in
    // the message.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.vp_context = Utils.findRequiredViewAsType(source, R.id.vp_context, "field 'vp_context'", ViewPager.class);
    target.ll_no_lists = Utils.findRequiredViewAsType(source, R.id.ll_no_lists, "field 'll_no_lists'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared so the fragment's fields can
    // still be nulled.
    OnlineCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.vp_context = null;
    target.ll_no_lists = null;
  }
}
