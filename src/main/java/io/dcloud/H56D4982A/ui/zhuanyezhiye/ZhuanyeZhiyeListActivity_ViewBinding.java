/*
 * Assigns the activity's six view fields from views found by id, then clears them all in unbind.
 * findRequiredViewAsType throws at bind time if a view is missing or of the wrong type, so a
 * layout change that drops an id fails immediately rather than later with a null field.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class ZhuanyeZhiyeListActivity_ViewBinding implements Unbinder {

    private ZhuanyeZhiyeListActivity target;

    public ZhuanyeZhiyeListActivity_ViewBinding(ZhuanyeZhiyeListActivity activity) {
        // Uses the window's decor view as the search root, so it must run after the activity has
        // set its content view.
        this(activity, activity.getWindow().getDecorView());
    }

    public ZhuanyeZhiyeListActivity_ViewBinding(ZhuanyeZhiyeListActivity target, View source) {
        this.target = target;

        target.backTitle = Utils.findRequiredViewAsType(source, R.id.back_title, "field 'backTitle'", TextView.class);
        target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
        target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
        target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", RecyclerView.class);
        target.contentFragment = Utils.findRequiredViewAsType(source, R.id.content_fragment, "field 'contentFragment'", FrameLayout.class);
        target.ttSearch = Utils.findRequiredViewAsType(source, R.id.tt_search, "field 'ttSearch'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhuanyeZhiyeListActivity target = this.target;
        // A second unbind throws because the first already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the activity no longer holds references to its views after
        // unbind; any later access to them through these fields would find null.
        target.backTitle = null;
        target.tvMenuTitle = null;
        target.tvContentTitle = null;
        target.menuList = null;
        target.contentFragment = null;
        target.ttSearch = null;
    }
}
