/*
 * Connects PersonalInfoActivity's twelve annotated fields to views by resource id and releases
 * them on unbind. The constructor resolves every id against a root view, the decor view by
 * default, and writes each result straight into the activity's package-visible fields. The
 * setOnClickListener calls in initContentView need these fields filled. unbind nulls the same
 * fields in the same order.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    private PersonalInfoActivity target;

    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of an incompatible class makes findRequiredViewAsType throw, quoting
     * the field name. Each id here must therefore stay in the activity's layout with a matching
     * view class.
     */
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
        this.target = target;

        target.imgTouxiang = Utils.findRequiredViewAsType(source, R.id.img_touxiang, "field 'imgTouxiang'", SelectableRoundedImageView.class);
        target.llBtnTouxiang = Utils.findRequiredViewAsType(source, R.id.ll_btn_touxiang, "field 'llBtnTouxiang'", LinearLayout.class);
        target.tvXingming = Utils.findRequiredViewAsType(source, R.id.tv_xingming, "field 'tvXingming'", TextView.class);
        target.tvXingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
        target.llBtnXingbie = Utils.findRequiredViewAsType(source, R.id.ll_btn_xingbie, "field 'llBtnXingbie'", LinearLayout.class);
        target.tvShengri = Utils.findRequiredViewAsType(source, R.id.tv_shengri, "field 'tvShengri'", TextView.class);
        target.llBtnShengri = Utils.findRequiredViewAsType(source, R.id.ll_btn_shengri, "field 'llBtnShengri'", LinearLayout.class);
        target.etShengfen = Utils.findRequiredViewAsType(source, R.id.et_shengfen, "field 'etShengfen'", EditText.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.etYouxiang = Utils.findRequiredViewAsType(source, R.id.et_youxiang, "field 'etYouxiang'", EditText.class);
        target.etLianxiDianhua = Utils.findRequiredViewAsType(source, R.id.et_lianxi_dianhua, "field 'etLianxiDianhua'", EditText.class);
        target.tvBtnBaocun = Utils.findRequiredViewAsType(source, R.id.tv_btn_baocun, "field 'tvBtnBaocun'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalInfoActivity target = this.target;
        // Guards against a double unbind: after the first call target is null, and any further
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTouxiang = null;
        target.llBtnTouxiang = null;
        target.tvXingming = null;
        target.tvXingbie = null;
        target.llBtnXingbie = null;
        target.tvShengri = null;
        target.llBtnShengri = null;
        target.etShengfen = null;
        target.etPhoneNum = null;
        target.etYouxiang = null;
        target.etLianxiDianhua = null;
        target.tvBtnBaocun = null;
    }
}
