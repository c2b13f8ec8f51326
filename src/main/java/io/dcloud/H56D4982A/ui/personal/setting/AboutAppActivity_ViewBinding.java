/*
 * Binds the about screen's version text, about text and version-check button fields to views found
 * by id under a root view, the window's decor view by default. Utils.findRequiredViewAsType throws
 * when an id is missing or its view is not a TextView. unbind nulls all three fields and throws if
 * called again.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutAppActivity_ViewBinding(AboutAppActivity target, View source) {
    this.target = target;

    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.tvAboutApp = Utils.findRequiredViewAsType(source, R.id.tv_about_app, "field 'tvAboutApp'", TextView.class);
    target.tvBtnGetversion = Utils.findRequiredViewAsType(source, R.id.tv_btn_getversion, "field 'tvBtnGetversion'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutAppActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppVersion = null;
    target.tvAboutApp = null;
    target.tvBtnGetversion = null;
  }
}
