/*
 * Connects SearchHistoryHolder's two view fields to one history row, and clears them again on
 * unbind.
 */
package io.dcloud.H56D4982A.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class SearchHistoryHolder_ViewBinding implements Unbinder {
  private SearchHistoryHolder target;

  @UiThread
  public SearchHistoryHolder_ViewBinding(SearchHistoryHolder target, View source) {
    this.target = target;

    // Fails with the field name in the error if either id is missing or has another view type.
    target.historyName = Utils.findRequiredViewAsType(source, R.id.search_historylist_text, "field 'historyName'", TextView.class);
    target.historyImage = Utils.findRequiredViewAsType(source, R.id.search_history_delete, "field 'historyImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryHolder target = this.target;
    // Throws on a second unbind, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyName = null;
    target.historyImage = null;
  }
}
