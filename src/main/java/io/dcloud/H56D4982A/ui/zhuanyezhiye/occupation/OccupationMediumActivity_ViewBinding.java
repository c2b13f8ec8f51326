/*
 * Binds the medium-class activity's annotated views by id under a root view and clears them on
 * unbind; every lookup is required, so the layout must already be in place.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.ListViewForSrollview;

public class OccupationMediumActivity_ViewBinding implements Unbinder {
    private OccupationMediumActivity target;

    /**
     * With the decor view as the root, the search covers the whole activity window.
     */
    public OccupationMediumActivity_ViewBinding(OccupationMediumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OccupationMediumActivity_ViewBinding(OccupationMediumActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws an exception that names the quoted
        // field.
        target.tvMediumName = Utils.findRequiredViewAsType(source, R.id.tv_medium_name, "field 'tvMediumName'", TextView.class);
        target.tvMediumGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_medium_guanzhu, "field 'tvMediumGuanzhu'", TextView.class);
        target.tvMediumDaima = Utils.findRequiredViewAsType(source, R.id.tv_medium_daima, "field 'tvMediumDaima'", TextView.class);
        target.tvSmallNum = Utils.findRequiredViewAsType(source, R.id.tv_small_num, "field 'tvSmallNum'", TextView.class);
        target.smallList = Utils.findRequiredViewAsType(source, R.id.small_list, "field 'smallList'", ListViewForSrollview.class);
    }

    @Override
    public void unbind() {
        OccupationMediumActivity target = this.target;
        // Clearing target first makes any second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMediumName = null;
        target.tvMediumGuanzhu = null;
        target.tvMediumDaima = null;
        target.tvSmallNum = null;
        target.smallList = null;
    }
}
