/*
 * Fills AnalyzeActivity's WebView field from the layout by id, searching the window's decor view
 * when no root is given. unbind clears the field, and a second unbind throws IllegalStateException
 * because the target is already null.
 */
package io.dcloud.H56D4982A.ui.personal.voluntary;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class AnalyzeActivity_ViewBinding implements Unbinder {
  private AnalyzeActivity target;

  public AnalyzeActivity_ViewBinding(AnalyzeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnalyzeActivity_ViewBinding(AnalyzeActivity target, View source) {
    this.target = target;

    target.wbAnalyze = Utils.findRequiredViewAsType(source, R.id.wb_analyze, "field 'wbAnalyze'", WebView.class);
  }

  @Override
  public void unbind() {
    AnalyzeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbAnalyze = null;
  }
}
