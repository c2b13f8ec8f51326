/*
 * Links the speciality search activity's back button, search field, search button and fragment
 * container to its fields, and nulls them on unbind.
 */
package io.dcloud.H56D4982A.ui.search.spercialitysearch;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class SpercialitySearchActivity_ViewBinding implements Unbinder {
  private SpercialitySearchActivity target;

  public SpercialitySearchActivity_ViewBinding(SpercialitySearchActivity target) {
    // The window's decor view is the root for every lookup, so all four ids must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SpercialitySearchActivity_ViewBinding(SpercialitySearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under the source view or the view is not of the
    // given class.
    target.titlePublicBack = Utils.findRequiredViewAsType(source, R.id.title_public_back, "field 'titlePublicBack'", ImageButton.class);
    target.etMainSearch = Utils.findRequiredViewAsType(source, R.id.et_main_search, "field 'etMainSearch'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.spercialitySearchContent = Utils.findRequiredViewAsType(source, R.id.sperciality_search_content, "field 'spercialitySearchContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SpercialitySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.titlePublicBack = null;
    target.etMainSearch = null;
    target.searchBtn = null;
    target.spercialitySearchContent = null;
  }
}
