/*
 * Shows the settings menu, where each row opens another settings screen and the logout button
 * clears stored preferences and closes the menu. initContentView registers this activity as the
 * listener on six views. clickView checks for a fast click, then dispatches on the view id.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.utils.ClickInterval;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

public class SettingActivity extends BaseTitleActivity {
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.ll_pwd)
    LinearLayout ll_pwd;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_about_app)
    LinearLayout ll_about_app;
    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;
    @BindView(R.id.tv_btn_out_login)
    TextView tv_btn_out_login;
    @BindView(R.id.tv_btn_about_app)
    TextView tv_btn_about_app;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int setTitleText() {
        return R.string.shezhi;
    }

    @Override
    protected void clickView(int id) {
        // When isFastClick reports a fast click for this class's simple name, the tap is dropped.
        // Every row shares that one key, so the check covers all rows together.
        if (ClickInterval.isFastClick(activity.getClass().getSimpleName())) {
            return;
        }
        switch (id) {
            case R.id.ll_pay:
                startActivity(new Intent(this, ZhiFuGuanLiActivity.class));
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.ll_about_app:
                startActivity(new Intent(this, AboutAppActivity.class));
                break;
            case R.id.ll_phone:
                startActivity(new Intent(this, RePhoneNumActivity.class));
                break;
            case R.id.ll_pwd:
                startActivity(new Intent(this, RePwdActivity.class));
                break;
            case R.id.tv_btn_out_login:
                // Logout calls SPUtil.clear, shows a toast and finishes this activity, without
                // opening any other screen.
                SPUtil.clear(this);
                ToastUtils.showShort(activity, "退出登录成功！");
                finish();
                break;
            // Any id without a case, such as tv_btn_about_app, takes no action.
            default:
                break;
        }
    }

    @Override
    protected void initContentView() {
        ll_pay.setOnClickListener(this);
        ll_pwd.setOnClickListener(this);
        ll_phone.setOnClickListener(this);
        ll_about_app.setOnClickListener(this);
        ll_feedback.setOnClickListener(this);
        tv_btn_out_login.setOnClickListener(this);
    }
}
