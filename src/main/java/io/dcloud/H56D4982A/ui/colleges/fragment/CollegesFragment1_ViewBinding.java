/*
 * Butter Knife binding for CollegesFragment1: the constructor looks up three views in the inflated
 * layout and assigns them to the fragment's fields, and unbind clears them again.
 */
package io.dcloud.H56D4982A.ui.colleges.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.ListViewForSrollview;

public class CollegesFragment1_ViewBinding implements Unbinder {
  private CollegesFragment1 target;

  public CollegesFragment1_ViewBinding(CollegesFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at bind time.
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.listGaikuang = Utils.findRequiredViewAsType(source, R.id.list_gaikuang, "field 'listGaikuang'", ListViewForSrollview.class);
    target.listZhongdian = Utils.findRequiredViewAsType(source, R.id.list_zhongdian, "field 'listZhongdian'", ListViewForSrollview.class);
  }

  @Override
  public void unbind() {
    CollegesFragment1 target = this.target;
    // A second unbind call fails fast because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle3 = null;
    target.listGaikuang = null;
    target.listZhongdian = null;
  }
}
