/*
 * Assigns the fragment's two view fields from views found by id under the given root, and clears
 * them again in unbind. findRequiredViewAsType throws at bind time if a view is missing or of the
 * wrong type.
 */
package io.dcloud.H56D4982A.ui.voluntary.subfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class SimulatedReportingFragment_ViewBinding implements Unbinder {

    private SimulatedReportingFragment target;

    public SimulatedReportingFragment_ViewBinding(SimulatedReportingFragment target, View source) {
        this.target = target;

        target.etAllFenshu = Utils.findRequiredViewAsType(source, R.id.et_all_fenshu, "field 'etAllFenshu'", EditText.class);
        target.tvBtnMoni = Utils.findRequiredViewAsType(source, R.id.tv_btn_moni, "field 'tvBtnMoni'", TextView.class);
    }

    @Override
    public void unbind() {
        SimulatedReportingFragment target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAllFenshu = null;
        target.tvBtnMoni = null;
    }
}
