/*
 * Binds the empty-state text and the results RecyclerView into the fragment's fields, and nulls
 * them on unbind.
 */
package io.dcloud.H56D4982A.ui.search.collegesearch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class SearchListFragment_ViewBinding implements Unbinder {
    private SearchListFragment target;

    @UiThread
    public SearchListFragment_ViewBinding(SearchListFragment target, View source) {
        this.target = target;

        // Either lookup throws if its id is missing from the given root or the view has another
        // type.
        target.tvEmpty9 = Utils.findRequiredViewAsType(source, R.id.tv_empty9, "field 'tvEmpty9'", TextView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchListFragment target = this.target;
        // A binding that has been cleared cannot be unbound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmpty9 = null;
        target.rvComment = null;
    }
}
