/*
 * Binds the five annotated view fields of AllNewsActivity to the views with matching ids, and
 * clears them again on unbind. The single-argument constructor searches the window's decor view,
 * so it needs the content view to be set already; unbind may be called only once.
 */
package io.dcloud.H56D4982A.ui.allnews;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class AllNewsActivity_ViewBinding implements Unbinder {
    private AllNewsActivity target;

    public AllNewsActivity_ViewBinding(AllNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllNewsActivity_ViewBinding(AllNewsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the source view or the view is
        // not of the requested class; the quoted field name is what that error message reports.
        target.tvBtnBack1 = Utils.findRequiredViewAsType(source, R.id.tv_btn_back_1, "field 'tvBtnBack1'", TextView.class);
        target.tvBtnNewsTitleL = Utils.findRequiredViewAsType(source, R.id.tv_btn_news_titleL, "field 'tvBtnNewsTitleL'", TextView.class);
        target.tvBtnNewsTitleR = Utils.findRequiredViewAsType(source, R.id.tv_btn_news_titleR, "field 'tvBtnNewsTitleR'", TextView.class);
        target.newsList = Utils.findRequiredViewAsType(source, R.id.news_list, "field 'newsList'", ListView.class);
        target.tvEmpty4 = Utils.findRequiredViewAsType(source, R.id.tv_empty4, "field 'tvEmpty4'", TextView.class);
    }

    @Override
    public void unbind() {
        AllNewsActivity target = this.target;
        // Copying target to a local before nulling the field lets the fields below be cleared
        // while the binding is already marked as used, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBtnBack1 = null;
        target.tvBtnNewsTitleL = null;
        target.tvBtnNewsTitleR = null;
        target.newsList = null;
        target.tvEmpty4 = null;
    }
}
