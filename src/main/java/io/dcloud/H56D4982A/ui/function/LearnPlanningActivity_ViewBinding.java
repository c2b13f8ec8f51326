/*
 * Binds LearnPlanningActivity's four image fields to views found by id, and nulls them on unbind.
 * The one-argument constructor uses the activity window's decor view as the search root, and the
 * two-argument one accepts any root view. A missing id or a view of the wrong type throws at bind
 * time. unbind throws if it is called after the bindings have already been cleared.
 */
package io.dcloud.H56D4982A.ui.function;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class LearnPlanningActivity_ViewBinding implements Unbinder {
  private LearnPlanningActivity target;

  public LearnPlanningActivity_ViewBinding(LearnPlanningActivity target) {
    // Delegates to the two-argument constructor with the decor view, so both paths assign the same
    // four fields.
    this(target, target.getWindow().getDecorView());
  }

  public LearnPlanningActivity_ViewBinding(LearnPlanningActivity target, View source) {
    this.target = target;

    target.imgLearnPlan1 = Utils.findRequiredViewAsType(source, R.id.img_learn_plan1, "field 'imgLearnPlan1'", ImageView.class);
    target.imgLearnPlan2 = Utils.findRequiredViewAsType(source, R.id.img_learn_plan2, "field 'imgLearnPlan2'", ImageView.class);
    target.imgLearnPlan3 = Utils.findRequiredViewAsType(source, R.id.img_learn_plan3, "field 'imgLearnPlan3'", ImageView.class);
    target.imgLearnPlan4 = Utils.findRequiredViewAsType(source, R.id.img_learn_plan4, "field 'imgLearnPlan4'", ImageView.class);
  }

  @Override
  public void unbind() {
    LearnPlanningActivity target = this.target;
    // Guards against a second unbind; the target reference is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLearnPlan1 = null;
    target.imgLearnPlan2 = null;
    target.imgLearnPlan3 = null;
    target.imgLearnPlan4 = null;
  }
}
