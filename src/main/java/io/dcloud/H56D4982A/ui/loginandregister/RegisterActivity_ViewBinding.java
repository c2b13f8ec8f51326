/*
 * Finds the seven views of RegisterActivity by id, stores each in the activity field of the same
 * role, and sets them back to null on unbind. The one-argument constructor searches from the
 * activity's decor view, while the two-argument form accepts any root view. findRequiredViewAsType
 * gets each field's name as text for its error when a view is missing or has another type.
 */
package io.dcloud.H56D4982A.ui.loginandregister;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.tvBtnGetcode2 = Utils.findRequiredViewAsType(source, R.id.tv_btn_getcode2, "field 'tvBtnGetcode2'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
        target.etRepwd = Utils.findRequiredViewAsType(source, R.id.et_repwd, "field 'etRepwd'", EditText.class);
        target.etRecommend = Utils.findRequiredViewAsType(source, R.id.et_recommend, "field 'etRecommend'", EditText.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // target is cleared before the fields, so the bindings can be released once; a second
        // unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etCode = null;
        target.tvBtnGetcode2 = null;
        target.etPwd = null;
        target.btnRegister = null;
        target.etRepwd = null;
        target.etRecommend = null;
    }
}
