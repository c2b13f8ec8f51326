/*
 * Finds five views of OnlineCourseListActivity under a root view and writes them into its fields.
 * unbind sets them back to null, and a second unbind throws IllegalStateException. The
 * one-argument constructor uses the activity window's decor view as the root, so it can only find
 * views once the activity's content view is in place.
 */
package io.dcloud.H56D4982A.ui.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.H56D4982A.R;

/**
  * 视频课程列表绑定
*/
public class OnlineCourseListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards, which is how unbind detects a repeated call.
   */
  private OnlineCourseListActivity target;

  public OnlineCourseListActivity_ViewBinding(OnlineCourseListActivity target) {
    // Delegates to the two-argument constructor with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineCourseListActivity_ViewBinding(OnlineCourseListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.iv_reversal = Utils.findRequiredViewAsType(source, R.id.iv_reversal, "field 'iv_reversal'", ImageView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared so the activity's fields can
    // still be nulled below.
    OnlineCourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smart_refresh_layout = null;
    target.iv_reversal = null;
    target.ll_search = null;
    target.tv_title = null;
  }
}
