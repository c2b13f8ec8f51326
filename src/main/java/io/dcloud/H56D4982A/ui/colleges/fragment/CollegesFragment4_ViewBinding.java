/*
 * Looks up eight views of a CollegesFragment4 under a given root view and stores them in the
 * fragment's fields. unbind later sets those same fields to null so the fragment no longer holds
 * the views. The binding keeps its target until unbind runs, and a second unbind call throws
 * instead of passing silently.
 */
package io.dcloud.H56D4982A.ui.colleges.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.ListViewForSrollview;

public class CollegesFragment4_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind. Null afterwards, which is how unbind detects a repeated
     * call.
     */
    private CollegesFragment4 target;

    public CollegesFragment4_ViewBinding(CollegesFragment4 target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing under source or the view has another
        // type. The quoted field name is used in that error message.
        target.tvBtnCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_btn_condition1, "field 'tvBtnCondition1'", TextView.class);
        target.tvBtnCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_btn_condition2, "field 'tvBtnCondition2'", TextView.class);
        target.tvBtnCondition3 = Utils.findRequiredViewAsType(source, R.id.tv_btn_condition3, "field 'tvBtnCondition3'", TextView.class);
        target.listJihua = Utils.findRequiredViewAsType(source, R.id.list_jihua, "field 'listJihua'", ListViewForSrollview.class);
        target.tvEmpty5 = Utils.findRequiredViewAsType(source, R.id.tv_empty5, "field 'tvEmpty5'", TextView.class);
        target.llBtnCondition1 = Utils.findRequiredViewAsType(source, R.id.ll_btn_condition1, "field 'llBtnCondition1'", LinearLayout.class);
        target.llBtnCondition2 = Utils.findRequiredViewAsType(source, R.id.ll_btn_condition2, "field 'llBtnCondition2'", LinearLayout.class);
        target.llBtnCondition3 = Utils.findRequiredViewAsType(source, R.id.ll_btn_condition3, "field 'llBtnCondition3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the fragment's fields
        // can still be nulled below. The null check turns a second unbind into an
        // IllegalStateException.
        CollegesFragment4 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBtnCondition1 = null;
        target.tvBtnCondition2 = null;
        target.tvBtnCondition3 = null;
        target.listJihua = null;
        target.tvEmpty5 = null;
        target.llBtnCondition1 = null;
        target.llBtnCondition2 = null;
        target.llBtnCondition3 = null;
    }
}
