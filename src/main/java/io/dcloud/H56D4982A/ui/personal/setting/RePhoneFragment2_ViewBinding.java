/*
 * Finds RePhoneFragment2's new-number field, code field and two buttons in the given view and
 * assigns them to the fragment. unbind clears them and refuses a second call.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class RePhoneFragment2_ViewBinding implements Unbinder {
  private RePhoneFragment2 target;

  public RePhoneFragment2_ViewBinding(RePhoneFragment2 target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing from the layout or maps to a view that is not an
    // EditText.
    target.etNewphone = Utils.findRequiredViewAsType(source, R.id.et_newphone, "field 'etNewphone'", EditText.class);
    target.tvBtnGetcode5 = Utils.findRequiredViewAsType(source, R.id.tv_btn_getcode5, "field 'tvBtnGetcode5'", TextView.class);
    target.etNewphoneCode = Utils.findRequiredViewAsType(source, R.id.et_newphone_code, "field 'etNewphoneCode'", EditText.class);
    target.tvBtnTijiao2 = Utils.findRequiredViewAsType(source, R.id.tv_btn_tijiao_2, "field 'tvBtnTijiao2'", TextView.class);
  }

  @Override
  public void unbind() {
    RePhoneFragment2 target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewphone = null;
    target.tvBtnGetcode5 = null;
    target.etNewphoneCode = null;
    target.tvBtnTijiao2 = null;
  }
}
