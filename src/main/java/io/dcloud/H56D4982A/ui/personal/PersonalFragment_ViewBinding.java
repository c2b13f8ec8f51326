/*
 * Wires the views of a personal-profile layout into fields of PersonalFragment and clears them
 * again. The constructor looks up each view by its resource id inside the given root view, casts
 * it to the field's type, and stores it directly in the fragment's fields. unbind later nulls all
 * of those fields. The constructor has to run after the fragment's layout is inflated. unbind
 * works once; a second call throws.
 */
package io.dcloud.H56D4982A.ui.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null once unbind has run, which is how a second unbind call
   * is detected.
   */
  private PersonalFragment target;

  /**
   * Only this two-argument form exists here, unlike the activity bindings, so the caller must pass
   * the fragment's inflated root view as source.
   */
  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent from source or the
    // view is not of the requested class. So a layout change that drops or retypes one of these
    // ids fails here at bind time, not later as a null dereference.
    target.imgPersonIcon = Utils.findRequiredViewAsType(source, R.id.img_person_icon, "field 'imgPersonIcon'", SelectableRoundedImageView.class);
    target.llBenTuijian = Utils.findRequiredViewAsType(source, R.id.ll_ben_tuijian, "field 'llBenTuijian'", LinearLayout.class);
    target.llBtnUp = Utils.findRequiredViewAsType(source, R.id.ll_btn_up, "field 'llBtnUp'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvSchoolNum = Utils.findRequiredViewAsType(source, R.id.tv_school_num, "field 'tvSchoolNum'", TextView.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    target.llMajor = Utils.findRequiredViewAsType(source, R.id.ll_major, "field 'llMajor'", LinearLayout.class);
    target.tvOccupationNum = Utils.findRequiredViewAsType(source, R.id.tv_occupation_num, "field 'tvOccupationNum'", TextView.class);
    target.llOccupation = Utils.findRequiredViewAsType(source, R.id.ll_occupation, "field 'llOccupation'", LinearLayout.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.tvGrades = Utils.findRequiredViewAsType(source, R.id.tv_grades, "field 'tvGrades'", TextView.class);
    target.llBtnAcademicRecord = Utils.findRequiredViewAsType(source, R.id.ll_btn_academic_record, "field 'llBtnAcademicRecord'", LinearLayout.class);
    target.tvFormNum = Utils.findRequiredViewAsType(source, R.id.tv_form_num, "field 'tvFormNum'", TextView.class);
    target.llBtnIntention = Utils.findRequiredViewAsType(source, R.id.ll_btn_intention, "field 'llBtnIntention'", LinearLayout.class);
    target.llBtnWallet = Utils.findRequiredViewAsType(source, R.id.ll_btn_wallet, "field 'llBtnWallet'", LinearLayout.class);
    target.llBtnOrder = Utils.findRequiredViewAsType(source, R.id.ll_btn_order, "field 'llBtnOrder'", LinearLayout.class);
    target.llBtnCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_btn_customer_service, "field 'llBtnCustomerService'", LinearLayout.class);
    target.llBtnAttestation = Utils.findRequiredViewAsType(source, R.id.ll_btn_attestation, "field 'llBtnAttestation'", LinearLayout.class);
    target.llBtnSetUp = Utils.findRequiredViewAsType(source, R.id.ll_btn_set_up, "field 'llBtnSetUp'", LinearLayout.class);
    target.llBtnRecord = Utils.findRequiredViewAsType(source, R.id.ll_btn_record, "field 'llBtnRecord'", LinearLayout.class);
    // RecyclerView is the androidx class, so the layout must declare that class or a subclass of
    // it for this cast to pass.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMajorNum = Utils.findRequiredViewAsType(source, R.id.tv_major_num, "field 'tvMajorNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the views are nulled, so this binding is
    // marked as used up even though the fragment's own fields are reset afterwards.
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree, so it holds no
    // views after they are discarded. Any code reading these fields after unbind sees null.
    target.imgPersonIcon = null;
    target.llBenTuijian = null;
    target.llBtnUp = null;
    target.tvEdit = null;
    target.tvUserName = null;
    target.tvSchoolNum = null;
    target.llSchool = null;
    target.llMajor = null;
    target.tvOccupationNum = null;
    target.llOccupation = null;
    target.tvVideoNum = null;
    target.llVideo = null;
    target.tvGrades = null;
    target.llBtnAcademicRecord = null;
    target.tvFormNum = null;
    target.llBtnIntention = null;
    target.llBtnWallet = null;
    target.llBtnOrder = null;
    target.llBtnCustomerService = null;
    target.llBtnAttestation = null;
    target.llBtnSetUp = null;
    target.llBtnRecord = null;
    target.rvRecord = null;
    target.tvCourse = null;
    target.tvAddress = null;
    target.tvMajorNum = null;
  }
}
