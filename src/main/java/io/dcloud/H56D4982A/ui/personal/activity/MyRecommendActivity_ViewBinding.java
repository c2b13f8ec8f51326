/*
 * Binds seven views of MyRecommendActivity's layout to its fields by resource id, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * lookup root, so the content view must already be set. The two-argument form accepts any root
 * view. After unbind the fields are null and the binding cannot be used again.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.ExpandableListViewForScrollView;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

public class MyRecommendActivity_ViewBinding implements Unbinder {
    private MyRecommendActivity target;

    public MyRecommendActivity_ViewBinding(MyRecommendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws, naming the quoted field, if the id is absent under source or the view
     * has an incompatible class. A layout edit that drops or retypes one of these ids therefore
     * fails here.
     */
    public MyRecommendActivity_ViewBinding(MyRecommendActivity target, View source) {
        this.target = target;

        target.imgPersonalIcon = Utils.findRequiredViewAsType(source, R.id.img_personal_icon, "field 'imgPersonalIcon'", SelectableRoundedImageView.class);
        target.tvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'tvPersonalName'", TextView.class);
        target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
        target.imgQRCode = Utils.findRequiredViewAsType(source, R.id.img_QR_code, "field 'imgQRCode'", ImageView.class);
        target.tvBrnShara = Utils.findRequiredViewAsType(source, R.id.tv_brn_shara, "field 'tvBrnShara'", TextView.class);
        target.lvTuijianJilu = Utils.findRequiredViewAsType(source, R.id.lv_tuijian_jilu, "field 'lvTuijianJilu'", ExpandableListViewForScrollView.class);
        target.tvPersonalName1 = Utils.findRequiredViewAsType(source, R.id.tv_personal_name1, "field 'tvPersonalName1'", TextView.class);
    }

    @Override
    public void unbind() {
        MyRecommendActivity target = this.target;
        // Clearing target first makes any second unbind call throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPersonalIcon = null;
        target.tvPersonalName = null;
        target.tvTimes = null;
        target.imgQRCode = null;
        target.tvBrnShara = null;
        target.lvTuijianJilu = null;
        target.tvPersonalName1 = null;
    }
}
