/*
 * Binds the feedback activity's input field and submit button to views found by id under a root
 * view, the window's decor view by default. Utils.findRequiredViewAsType throws when an id is
 * missing or has another view type. unbind nulls both fields and throws if called twice.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.tvBtnTijiao2 = Utils.findRequiredViewAsType(source, R.id.tv_btn_tijiao_2, "field 'tvBtnTijiao2'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Guards against a repeated unbind, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedback = null;
    target.tvBtnTijiao2 = null;
  }
}
