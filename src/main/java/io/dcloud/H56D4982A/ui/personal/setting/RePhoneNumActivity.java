/*
 * Hosts the phone-change flow. The title bar shows the rehpone string, and the content area
 * receives RePhoneFragment1 when the content view is set up.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.widget.FrameLayout;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;

public class RePhoneNumActivity extends BaseTitleActivity {
    @BindView(R.id.content_fragment1)
    FrameLayout contentFragment1;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_re_phone_num;
    }

    @Override
    protected int setTitleText() {
        return R.string.rehpone;
    }

    /**
     * Does nothing, so no id passed to clickView has any effect on this screen.
     */
    @Override
    protected void clickView(int id) {

    }

    @Override
    protected void initContentView() {
        initfragment();
    }

    private void initfragment() {
        // Using replace instead of add means a second call swaps in a new RePhoneFragment1 rather
        // than stacking another one.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_fragment1, new RePhoneFragment1()).commit();
    }
}
