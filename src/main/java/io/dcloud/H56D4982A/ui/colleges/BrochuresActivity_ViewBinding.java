/*
 * Binds the WebView field of BrochuresActivity to wb_brochures, found in the decor view unless a
 * source view is supplied, and clears it on unbind.
 */
package io.dcloud.H56D4982A.ui.colleges;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class BrochuresActivity_ViewBinding implements Unbinder {
    private BrochuresActivity target;

    public BrochuresActivity_ViewBinding(BrochuresActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BrochuresActivity_ViewBinding(BrochuresActivity target, View source) {
        this.target = target;

        target.wbBrochures = Utils.findRequiredViewAsType(source, R.id.wb_brochures, "field 'wbBrochures'", WebView.class);
    }

    @Override
    public void unbind() {
        // Taking target into a local and nulling the field first marks the binding as used; any
        // later call throws.
        BrochuresActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wbBrochures = null;
    }
}
