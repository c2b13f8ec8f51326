/*
 * Connects SubGradeFragment's nine subject tiles and its course grid to the views of an inflated
 * layout, and detaches them again. The constructor fills each field by id, and unbind clears the
 * same ten fields. Both lists must stay in step with the @BindView fields on the fragment, or a
 * view would be left unset or still held after unbind.
 */
package io.dcloud.H56D4982A.ui.course.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class SubGradeFragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a second unbind is detected.
   */
  private SubGradeFragment target;

  public SubGradeFragment_ViewBinding(SubGradeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view is of another type.
    target.ll_chine = Utils.findRequiredViewAsType(source, R.id.ll_chine, "field 'll_chine'", LinearLayout.class);
    target.ll_math = Utils.findRequiredViewAsType(source, R.id.ll_math, "field 'll_math'", LinearLayout.class);
    target.ll_english = Utils.findRequiredViewAsType(source, R.id.ll_english, "field 'll_english'", LinearLayout.class);
    target.ll_physics = Utils.findRequiredViewAsType(source, R.id.ll_physics, "field 'll_physics'", LinearLayout.class);
    target.ll_chemistry = Utils.findRequiredViewAsType(source, R.id.ll_chemistry, "field 'll_chemistry'", LinearLayout.class);
    target.ll_biology = Utils.findRequiredViewAsType(source, R.id.ll_biology, "field 'll_biology'", LinearLayout.class);
    target.ll_politics = Utils.findRequiredViewAsType(source, R.id.ll_politics, "field 'll_politics'", LinearLayout.class);
    target.ll_geography = Utils.findRequiredViewAsType(source, R.id.ll_geography, "field 'll_geography'", LinearLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.rv_new_course = Utils.findRequiredViewAsType(source, R.id.rv_new_course, "field 'rv_new_course'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubGradeFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.ll_chine = null;
    target.ll_math = null;
    target.ll_english = null;
    target.ll_physics = null;
    target.ll_chemistry = null;
    target.ll_biology = null;
    target.ll_politics = null;
    target.ll_geography = null;
    target.ll_history = null;
    target.rv_new_course = null;
  }
}
