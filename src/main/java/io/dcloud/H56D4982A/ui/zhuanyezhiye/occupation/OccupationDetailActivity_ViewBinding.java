/*
 * Binds the detail activity's annotated view fields by looking up each id under a root view, and
 * clears them again on unbind. Every lookup is required, so the layout must already be set when
 * this is built, and unbind may run only once.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.WrapContentHeightViewPager;

public class OccupationDetailActivity_ViewBinding implements Unbinder {
    private OccupationDetailActivity target;

    /**
     * The window's decor view is the root, so each id is searched across the whole activity
     * layout.
     */
    public OccupationDetailActivity_ViewBinding(OccupationDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OccupationDetailActivity_ViewBinding(OccupationDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted field name appears only in that error message.
        target.tvZhiyeName = Utils.findRequiredViewAsType(source, R.id.tv_zhiye_name, "field 'tvZhiyeName'", TextView.class);
        target.tvZhiyeGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_zhiye_guanzhu, "field 'tvZhiyeGuanzhu'", TextView.class);
        target.tvZhiyeDaimai = Utils.findRequiredViewAsType(source, R.id.tv_zhiye_daimai, "field 'tvZhiyeDaimai'", TextView.class);
        target.tabLabyout3 = Utils.findRequiredViewAsType(source, R.id.tab_labyout3, "field 'tabLabyout3'", TabLayout.class);
        target.viewPager3 = Utils.findRequiredViewAsType(source, R.id.view_pager3, "field 'viewPager3'", WrapContentHeightViewPager.class);
        target.tvBtnZixun = Utils.findRequiredViewAsType(source, R.id.tv_btn_zixun, "field 'tvBtnZixun'", TextView.class);
        target.tvBtnPinggu = Utils.findRequiredViewAsType(source, R.id.tv_btn_pinggu, "field 'tvBtnPinggu'", TextView.class);
        target.tvZhiyeHot = Utils.findRequiredViewAsType(source, R.id.tv_zhiye_hot, "field 'tvZhiyeHot'", TextView.class);
    }

    @Override
    public void unbind() {
        OccupationDetailActivity target = this.target;
        // A second unbind finds target already null and throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so any later use of
        // them fails with a NullPointerException.
        target.tvZhiyeName = null;
        target.tvZhiyeGuanzhu = null;
        target.tvZhiyeDaimai = null;
        target.tabLabyout3 = null;
        target.viewPager3 = null;
        target.tvBtnZixun = null;
        target.tvBtnPinggu = null;
        target.tvZhiyeHot = null;
    }
}
