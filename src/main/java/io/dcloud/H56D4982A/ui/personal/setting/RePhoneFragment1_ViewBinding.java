/*
 * Looks up the four widgets of RePhoneFragment1 in its inflated view and stores them in the
 * fragment's fields. unbind later sets those fields back to null so the fragment no longer holds
 * the views.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class RePhoneFragment1_ViewBinding implements Unbinder {
  private RePhoneFragment1 target;

  public RePhoneFragment1_ViewBinding(RePhoneFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an EditText, so a
    // layout change fails here, at bind time.
    target.etOldphone = Utils.findRequiredViewAsType(source, R.id.et_oldphone, "field 'etOldphone'", EditText.class);
    target.tvBtnGetcode1 = Utils.findRequiredViewAsType(source, R.id.tv_btn_getcode1, "field 'tvBtnGetcode1'", TextView.class);
    target.etOldphoneCode = Utils.findRequiredViewAsType(source, R.id.et_oldphone_code, "field 'etOldphoneCode'", EditText.class);
    target.tvBtnTijiao1 = Utils.findRequiredViewAsType(source, R.id.tv_btn_tijiao_1, "field 'tvBtnTijiao1'", TextView.class);
  }

  @Override
  public void unbind() {
    RePhoneFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldphone = null;
    target.tvBtnGetcode1 = null;
    target.etOldphoneCode = null;
    target.tvBtnTijiao1 = null;
  }
}
