/*
 * Connects each annotated view field of VoluntaryListActivity to the view with the matching id,
 * and later clears those fields. The constructor looks up every view under a root view and assigns
 * it to the activity's field. unbind sets all of those fields to null and may run only once per
 * binding.
 */
package io.dcloud.H56D4982A.ui.voluntary.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

public class VoluntaryListActivity_ViewBinding implements Unbinder {
    private VoluntaryListActivity target;

    /**
     * Uses the window's decor view as the root, so the whole activity layout is searched; the
     * content view must already be set.
     */
    public VoluntaryListActivity_ViewBinding(VoluntaryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Keeps the target so that unbind can clear its fields later.
     */
    public VoluntaryListActivity_ViewBinding(VoluntaryListActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source with the given type; otherwise it
        // fails with an exception whose message uses the quoted field description.
        target.tvBtnBack = Utils.findRequiredViewAsType(source, R.id.tv_btn_back, "field 'tvBtnBack'", TextView.class);
        target.tvTianbaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_tianbao_title, "field 'tvTianbaoTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvKeleiFenshu = Utils.findRequiredViewAsType(source, R.id.tv_kelei_fenshu, "field 'tvKeleiFenshu'", TextView.class);
        target.tvBtnShengcheng = Utils.findRequiredViewAsType(source, R.id.tv_btn_shengcheng, "field 'tvBtnShengcheng'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", SelectableRoundedImageView.class);
        target.tvKeleiFenshu1 = Utils.findRequiredViewAsType(source, R.id.tv_kelei_fenshu1, "field 'tvKeleiFenshu1'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    }

    @Override
    public void unbind() {
        VoluntaryListActivity target = this.target;
        // A second call finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing the fields, so it no longer holds
        // the activity.
        this.target = null;

        // Nulling every field releases the views; activity code that touches them afterwards gets
        // null.
        target.tvBtnBack = null;
        target.tvTianbaoTitle = null;
        target.llTitle = null;
        target.tvKeleiFenshu = null;
        target.tvBtnShengcheng = null;
        target.tvNum = null;
        target.imgUserIcon = null;
        target.tvKeleiFenshu1 = null;
        target.tvType = null;
        target.llType = null;
        target.tvArea = null;
        target.llArea = null;
        target.recycler = null;
        target.smartRefreshLayout = null;
        target.rl = null;
        target.llTop = null;
        target.ivType = null;
        target.ivArea = null;
    }
}
