/*
 * Shows a screen of four fixed images, loading each one from the app's mipmap resources into its
 * own bound ImageView with Glide. It has no click handling.
 */
package io.dcloud.H56D4982A.ui.function;

import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;

public class LearnPlanningActivity extends BaseTitleActivity {
    @BindView(R.id.img_learn_plan1)
    ImageView imgLearnPlan1;
    @BindView(R.id.img_learn_plan2)
    ImageView imgLearnPlan2;
    @BindView(R.id.img_learn_plan3)
    ImageView imgLearnPlan3;
    @BindView(R.id.img_learn_plan4)
    ImageView imgLearnPlan4;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_learn_planning;
    }

    @Override
    protected int setTitleText() {
        return R.string.learn_plan;
    }

    /**
     * Empty because no view on this screen is registered for clicks.
     */
    @Override
    protected void clickView(int v) {

    }

    @Override
    protected void initContentView() {
        // Glide.with(this) ties each load to this activity's lifecycle, so pending loads stop when
        // the activity is destroyed.
        Glide.with(this).load(R.mipmap.learn_plan1).into(imgLearnPlan1);
        Glide.with(this).load(R.mipmap.learn_plan2).into(imgLearnPlan2);
        Glide.with(this).load(R.mipmap.learn_plan3).into(imgLearnPlan3);
        Glide.with(this).load(R.mipmap.learn_plan4).into(imgLearnPlan4);

    }
}
