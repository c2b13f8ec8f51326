/*
 * Binds the form views of AchievementActivity to its fields by resource id and releases them in
 * unbind. Each view is looked up inside source and cast to the field's type, so the layout must
 * contain every listed id with a compatible view class. After unbind runs, the activity's fields
 * are null and a second unbind throws.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.view.GridViewForScrollView;

public class AchievementActivity_ViewBinding implements Unbinder {
  private AchievementActivity target;

  /**
   * Uses the window's decor view as the search root. It therefore has to be called after the
   * activity's content view is set; otherwise the lookups find nothing and throw.
   */
  public AchievementActivity_ViewBinding(AchievementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Taking source separately lets the views be searched in any root that contains them, not only
   * the whole window.
   */
  public AchievementActivity_ViewBinding(AchievementActivity target, View source) {
    this.target = target;

    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    target.tvShengfen = Utils.findRequiredViewAsType(source, R.id.tv_shengfen, "field 'tvShengfen'", TextView.class);
    target.llBtnShengfen = Utils.findRequiredViewAsType(source, R.id.ll_btn_shengfen, "field 'llBtnShengfen'", LinearLayout.class);
    target.tvPici = Utils.findRequiredViewAsType(source, R.id.tv_pici, "field 'tvPici'", TextView.class);
    target.llBtnPici = Utils.findRequiredViewAsType(source, R.id.ll_btn_pici, "field 'llBtnPici'", LinearLayout.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.llBtnSubjectSelect = Utils.findRequiredViewAsType(source, R.id.ll_btn_subject_select, "field 'llBtnSubjectSelect'", LinearLayout.class);
    // GridViewForScrollView is the project's own grid class, so the layout must declare that class
    // or a subclass for the cast to pass; the same holds for gvSubjectJiashi.
    target.gvSubject = Utils.findRequiredViewAsType(source, R.id.gv_subject, "field 'gvSubject'", GridViewForScrollView.class);
    target.tvJiashi = Utils.findRequiredViewAsType(source, R.id.tv_jiashi, "field 'tvJiashi'", TextView.class);
    target.llBtnJiashi = Utils.findRequiredViewAsType(source, R.id.ll_btn_jiashi, "field 'llBtnJiashi'", LinearLayout.class);
    target.gvSubjectJiashi = Utils.findRequiredViewAsType(source, R.id.gv_subject_jiashi, "field 'gvSubjectJiashi'", GridViewForScrollView.class);
    target.etZhongXuexiao = Utils.findRequiredViewAsType(source, R.id.et_zhong_xuexiao, "field 'etZhongXuexiao'", EditText.class);
    target.tvNianji = Utils.findRequiredViewAsType(source, R.id.tv_nianji, "field 'tvNianji'", TextView.class);
    target.llBtnNianji = Utils.findRequiredViewAsType(source, R.id.ll_btn_nianji, "field 'llBtnNianji'", LinearLayout.class);
    target.etPaiming = Utils.findRequiredViewAsType(source, R.id.et_paiming, "field 'etPaiming'", EditText.class);
    target.tvBtnTijiao = Utils.findRequiredViewAsType(source, R.id.tv_btn_tijiao, "field 'tvBtnTijiao'", TextView.class);
    target.etTicketNumber = Utils.findRequiredViewAsType(source, R.id.et_ticket_number, "field 'etTicketNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    AchievementActivity target = this.target;
    // A null target means unbind already ran. The exception makes a double unbind fail loudly
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views, and reading them
    // afterwards gives null.
    target.etPersonName = null;
    target.tvShengfen = null;
    target.llBtnShengfen = null;
    target.tvPici = null;
    target.llBtnPici = null;
    target.tvSubjectName = null;
    target.llBtnSubjectSelect = null;
    target.gvSubject = null;
    target.tvJiashi = null;
    target.llBtnJiashi = null;
    target.gvSubjectJiashi = null;
    target.etZhongXuexiao = null;
    target.tvNianji = null;
    target.llBtnNianji = null;
    target.etPaiming = null;
    target.tvBtnTijiao = null;
    target.etTicketNumber = null;
  }
}
