/*
 * Binds the CollegesDetailActivity fields to views looked up by resource id, and nulls them again
 * on unbind. The lookups are required and typed: an absent id or a view of another class fails
 * during construction, with the quoted field name in the message. The image view, tab layout and
 * view pager are cast to their own classes, and the rest are TextViews. unbind may be called once
 * per instance.
 */
package io.dcloud.H56D4982A.ui.colleges;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H56D4982A.R;

public class CollegesDetailActivity_ViewBinding implements Unbinder {
  private CollegesDetailActivity target;

  /**
   * Searches the activity's decor view, so the layout must already be set on the window.
   */
  public CollegesDetailActivity_ViewBinding(CollegesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding stops with an exception at the first id that cannot be found in source.
   */
  public CollegesDetailActivity_ViewBinding(CollegesDetailActivity target, View source) {
    this.target = target;

    target.tvBtnBack2 = Utils.findRequiredViewAsType(source, R.id.tv_btn_back_2, "field 'tvBtnBack2'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgCollegeLogo = Utils.findRequiredViewAsType(source, R.id.img_college_logo, "field 'imgCollegeLogo'", ImageView.class);
    target.tvCengci1 = Utils.findRequiredViewAsType(source, R.id.tv_cengci1, "field 'tvCengci1'", TextView.class);
    target.tvCengci2 = Utils.findRequiredViewAsType(source, R.id.tv_cengci2, "field 'tvCengci2'", TextView.class);
    target.tvCengci3 = Utils.findRequiredViewAsType(source, R.id.tv_cengci3, "field 'tvCengci3'", TextView.class);
    target.tvYuanxiaoLeixing = Utils.findRequiredViewAsType(source, R.id.tv_yuanxiao_leixing, "field 'tvYuanxiaoLeixing'", TextView.class);
    target.tvXueliCengci = Utils.findRequiredViewAsType(source, R.id.tv_xueli_cengci, "field 'tvXueliCengci'", TextView.class);
    // The tab layout and pager bound here are the pair that CollegesDetailActivity links with
    // setupWithViewPager.
    target.tabLabyout4 = Utils.findRequiredViewAsType(source, R.id.tab_labyout4, "field 'tabLabyout4'", TabLayout.class);
    target.viewPager4 = Utils.findRequiredViewAsType(source, R.id.view_pager4, "field 'viewPager4'", ViewPager.class);
    target.tvBtnShouchang1 = Utils.findRequiredViewAsType(source, R.id.tv_btn_shouchang1, "field 'tvBtnShouchang1'", TextView.class);
    target.tvBtnZixun = Utils.findRequiredViewAsType(source, R.id.tv_btn_zixun, "field 'tvBtnZixun'", TextView.class);
    target.tvBtnGailv = Utils.findRequiredViewAsType(source, R.id.tv_btn_gailv, "field 'tvBtnGailv'", TextView.class);
  }

  @Override
  public void unbind() {
    CollegesDetailActivity target = this.target;
    // A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these fields gets null.
    target.tvBtnBack2 = null;
    target.tvTitle = null;
    target.imgCollegeLogo = null;
    target.tvCengci1 = null;
    target.tvCengci2 = null;
    target.tvCengci3 = null;
    target.tvYuanxiaoLeixing = null;
    target.tvXueliCengci = null;
    target.tabLabyout4 = null;
    target.viewPager4 = null;
    target.tvBtnShouchang1 = null;
    target.tvBtnZixun = null;
    target.tvBtnGailv = null;
  }
}
