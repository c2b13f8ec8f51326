/*
 * Binds the activity's four views by id into its fields, and clears them again on unbind.
 */
package io.dcloud.H56D4982A.ui.search.collegesearch;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class CollegeSearchActivity_ViewBinding implements Unbinder {
    private CollegeSearchActivity target;

    @UiThread
    public CollegeSearchActivity_ViewBinding(CollegeSearchActivity target) {
        // The window's decor view is the lookup root, so every id must exist in the inflated
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollegeSearchActivity_ViewBinding(CollegeSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested type, so the
        // layout and the field types must match.
        target.titlePublicBack = Utils.findRequiredViewAsType(source, R.id.title_public_back, "field 'titlePublicBack'", ImageButton.class);
        target.etMainSearch = Utils.findRequiredViewAsType(source, R.id.et_main_search, "field 'etMainSearch'", EditText.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollegeSearchActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlePublicBack = null;
        target.etMainSearch = null;
        target.searchBtn = null;
        target.searchContent = null;
    }
}
