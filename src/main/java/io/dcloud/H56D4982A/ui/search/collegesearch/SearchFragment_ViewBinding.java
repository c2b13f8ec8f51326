/*
 * Binds the fragment's five views into its fields and sends clicks on the clear-history button to
 * onViewClicked. unbind undoes both.
 */
package io.dcloud.H56D4982A.ui.search.collegesearch;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.FlowLayout;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    /**
     * Kept separately so unbind can remove the click listener after the target's field has been
     * cleared.
     */
    private View searchClearHistoryView;

    @UiThread
    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        View view;
        target.searchHotText = Utils.findRequiredViewAsType(source, R.id.search_hot_text, "field 'searchHotText'", TextView.class);
        target.searchHotFlow = Utils.findRequiredViewAsType(source, R.id.search_hot_flow, "field 'searchHotFlow'", FlowLayout.class);
        target.searchHistoryText = Utils.findRequiredViewAsType(source, R.id.search_history_text, "field 'searchHistoryText'", TextView.class);
        // Found as a plain View first, so the same instance can be cast into the field and also
        // given the listener.
        view = Utils.findRequiredView(source, R.id.search_clear_history, "field 'searchClearHistory' and method 'onViewClicked'");
        target.searchClearHistory = Utils.castView(view, R.id.search_clear_history, "field 'searchClearHistory'", Button.class);
        searchClearHistoryView = view;
        // The debouncing listener filters rapid repeat clicks before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchRecyclerHistory = Utils.findRequiredViewAsType(source, R.id.search_recycler_history, "field 'searchRecyclerHistory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFragment target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchHotText = null;
        target.searchHotFlow = null;
        target.searchHistoryText = null;
        target.searchClearHistory = null;
        target.searchRecyclerHistory = null;

        // Removing the listener drops the reference it holds to the target fragment.
        searchClearHistoryView.setOnClickListener(null);
        searchClearHistoryView = null;
    }
}
