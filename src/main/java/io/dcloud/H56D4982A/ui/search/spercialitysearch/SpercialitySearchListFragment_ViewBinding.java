/*
 * Links the speciality result list fragment's ListView, empty-state TextView and RecyclerView to
 * its fields, using the given source view as the root, and nulls them on unbind.
 */
package io.dcloud.H56D4982A.ui.search.spercialitysearch;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class SpercialitySearchListFragment_ViewBinding implements Unbinder {
  private SpercialitySearchListFragment target;

  public SpercialitySearchListFragment_ViewBinding(SpercialitySearchListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different class, naming the
    // field in the message.
    target.collegeSearchList = Utils.findRequiredViewAsType(source, R.id.college_search_list, "field 'collegeSearchList'", ListView.class);
    target.tvEmpty9 = Utils.findRequiredViewAsType(source, R.id.tv_empty9, "field 'tvEmpty9'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpercialitySearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.collegeSearchList = null;
    target.tvEmpty9 = null;
    target.rvComment = null;
  }
}
