/*
 * Connects each view field of PreciseReportingFragment to its view in the inflated layout, and
 * clears those fields again. The constructor looks up every id in source with
 * Utils.findRequiredViewAsType, so the fragment's fields are usable only after it runs. unbind
 * sets them all to null and can be called only once per instance.
 */
package io.dcloud.H56D4982A.ui.voluntary.subfragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

/**
 * Holds the fragment between binding and unbind; a null target marks the bindings as cleared.
 */
public class PreciseReportingFragment_ViewBinding implements Unbinder {
  private PreciseReportingFragment target;

  /**
   * Each lookup is required: a missing id or a view of another type raises an error that names the
   * field from the description string, instead of leaving the field null.
   */
  public PreciseReportingFragment_ViewBinding(PreciseReportingFragment target, View source) {
    this.target = target;

    target.tvFenshuLaiyuan = Utils.findRequiredViewAsType(source, R.id.tv_fenshu_laiyuan, "field 'tvFenshuLaiyuan'", TextView.class);
    target.llBtnLaiyuan = Utils.findRequiredViewAsType(source, R.id.ll_btn_laiyuan, "field 'llBtnLaiyuan'", LinearLayout.class);
    target.etYuwenFen = Utils.findRequiredViewAsType(source, R.id.et_yuwen_fen, "field 'etYuwenFen'", EditText.class);
    target.etYingyuFen = Utils.findRequiredViewAsType(source, R.id.et_yingyu_fen, "field 'etYingyuFen'", EditText.class);
    target.etShuxueFen = Utils.findRequiredViewAsType(source, R.id.et_shuxue_fen, "field 'etShuxueFen'", EditText.class);
    target.tvFukelei1 = Utils.findRequiredViewAsType(source, R.id.tv_fukelei1, "field 'tvFukelei1'", TextView.class);
    target.etFukelei1 = Utils.findRequiredViewAsType(source, R.id.et_fukelei1, "field 'etFukelei1'", EditText.class);
    target.llFukelei1 = Utils.findRequiredViewAsType(source, R.id.ll_fukelei1, "field 'llFukelei1'", LinearLayout.class);
    target.tvFukelei2 = Utils.findRequiredViewAsType(source, R.id.tv_fukelei2, "field 'tvFukelei2'", TextView.class);
    target.etFukelei2 = Utils.findRequiredViewAsType(source, R.id.et_fukelei2, "field 'etFukelei2'", EditText.class);
    target.llFukelei2 = Utils.findRequiredViewAsType(source, R.id.ll_fukelei2, "field 'llFukelei2'", LinearLayout.class);
    target.tvFukelei3 = Utils.findRequiredViewAsType(source, R.id.tv_fukelei3, "field 'tvFukelei3'", TextView.class);
    target.etFukelei3 = Utils.findRequiredViewAsType(source, R.id.et_fukelei3, "field 'etFukelei3'", EditText.class);
    target.llFukelei3 = Utils.findRequiredViewAsType(source, R.id.ll_fukelei3, "field 'llFukelei3'", LinearLayout.class);
    target.tvFukelei4 = Utils.findRequiredViewAsType(source, R.id.tv_fukelei4, "field 'tvFukelei4'", TextView.class);
    target.etFukelei4 = Utils.findRequiredViewAsType(source, R.id.et_fukelei4, "field 'etFukelei4'", EditText.class);
    target.llFukelei4 = Utils.findRequiredViewAsType(source, R.id.ll_fukelei4, "field 'llFukelei4'", LinearLayout.class);
    target.btnTianbao = Utils.findRequiredViewAsType(source, R.id.btn_tianbao, "field 'btnTianbao'", Button.class);
  }

  @Override
  public void unbind() {
    PreciseReportingFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the binder's reference first is what makes the check above fire on a repeat call.
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs later, such as a
    // late network callback, must not touch them.
    target.tvFenshuLaiyuan = null;
    target.llBtnLaiyuan = null;
    target.etYuwenFen = null;
    target.etYingyuFen = null;
    target.etShuxueFen = null;
    target.tvFukelei1 = null;
    target.etFukelei1 = null;
    target.llFukelei1 = null;
    target.tvFukelei2 = null;
    target.etFukelei2 = null;
    target.llFukelei2 = null;
    target.tvFukelei3 = null;
    target.etFukelei3 = null;
    target.llFukelei3 = null;
    target.tvFukelei4 = null;
    target.etFukelei4 = null;
    target.llFukelei4 = null;
    target.btnTianbao = null;
  }
}
