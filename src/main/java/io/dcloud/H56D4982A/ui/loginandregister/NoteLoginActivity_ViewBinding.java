/*
 * Finds the four views of NoteLoginActivity by their ids, stores them in the matching activity
 * fields, and sets those fields back to null on unbind. findRequiredViewAsType receives each
 * field's name as text for its error when a view is missing or has another type. unbind clears
 * target before the fields, so a second call throws.
 */
package io.dcloud.H56D4982A.ui.loginandregister;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class NoteLoginActivity_ViewBinding implements Unbinder {
    private NoteLoginActivity target;

    public NoteLoginActivity_ViewBinding(NoteLoginActivity target) {
        // The decor view is used as the search root, so each lookup covers the activity's whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public NoteLoginActivity_ViewBinding(NoteLoginActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode2 = Utils.findRequiredViewAsType(source, R.id.et_code2, "field 'etCode2'", EditText.class);
        target.tvBtnGetcode4 = Utils.findRequiredViewAsType(source, R.id.tv_btn_getcode4, "field 'tvBtnGetcode4'", TextView.class);
        target.btnLogin1 = Utils.findRequiredViewAsType(source, R.id.btn_login1, "field 'btnLogin1'", Button.class);
    }

    @Override
    public void unbind() {
        NoteLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etCode2 = null;
        target.tvBtnGetcode4 = null;
        target.btnLogin1 = null;
    }
}
