/*
 * Links the speciality search home fragment's views to its fields and routes clicks on the
 * clear-history button to onViewClicked; unbind clears the fields and removes that click listener.
 */
package io.dcloud.H56D4982A.ui.search.spercialitysearch;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.FlowLayout;

public class SpercalitySearchFragment_ViewBinding implements Unbinder {
  private SpercalitySearchFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's button field is
   * nulled.
   */
  private View searchClearHistoryView;

  public SpercalitySearchFragment_ViewBinding(final SpercalitySearchFragment target,
      View source) {
    this.target = target;

    target.searchHotText = Utils.findRequiredViewAsType(source, R.id.search_hot_text, "field 'searchHotText'", TextView.class);
    target.searchHotFlow = Utils.findRequiredViewAsType(source, R.id.search_hot_flow, "field 'searchHotFlow'", FlowLayout.class);
    target.searchHistoryText = Utils.findRequiredViewAsType(source, R.id.search_history_text, "field 'searchHistoryText'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.search_clear_history, "field 'searchClearHistory' and method 'onViewClicked'");
    target.searchClearHistory = Utils.castView(view, R.id.search_clear_history, "field 'searchClearHistory'", Button.class);
    searchClearHistoryView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs on the
    // main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchRecyclerHistory = Utils.findRequiredViewAsType(source, R.id.search_recycler_history, "field 'searchRecyclerHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpercalitySearchFragment target = this.target;
    // A second unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHotText = null;
    target.searchHotFlow = null;
    target.searchHistoryText = null;
    target.searchClearHistory = null;
    target.searchRecyclerHistory = null;

    // Detaching the listener stops the button from calling into a fragment whose views have been
    // cleared.
    searchClearHistoryView.setOnClickListener(null);
    searchClearHistoryView = null;
  }
}
