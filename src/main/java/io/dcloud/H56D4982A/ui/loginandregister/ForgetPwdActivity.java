/*
 * Password-reset screen: the user enters a phone number, asks for an SMS code, then submits the
 * phone, the code and a new password. Both buttons go through clickView, which first rejects an
 * empty phone. initContentView asks SmsTimeUtils with FORGET_PASSWORD_TIME whether to restart the
 * button countdown. The code click resets that record before starting the countdown. A reply with
 * code 1 closes the screen.
 */
package io.dcloud.H56D4982A.ui.loginandregister;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.DuanXinBean;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SmsTimeUtils;
import io.dcloud.H56D4982A.utils.ToastUtils;
import java.util.HashMap;
import rx.functions.Action1;

/**
 *@purpose 忘记密码：短信验证码重设登录密码
 */
public class ForgetPwdActivity extends BaseTitleActivity {

    private EditText etPhone;
    private EditText etCode;
    private EditText etPwd;
    private TextView tvBtnGetcode;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected int setTitleText() {
        return R.string.forget_pwd;
    }

    @Override
    protected void initContentView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        tvBtnGetcode = findViewById(R.id.tv_btn_getcode);
        //判断页面是否过期，true：过期，false：没过期
        if (SmsTimeUtils.check(SmsTimeUtils.FORGET_PASSWORD_TIME, true)) {
            SmsTimeUtils.startCountdown(tvBtnGetcode);
        }
        tvBtnGetcode.setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void clickView(int id) {
        // The phone check runs before the id dispatch, so both buttons show the empty-phone toast
        // instead of sending. Code and password are not checked here and may be sent empty.
        String phonenum = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phonenum)) {
            ToastUtils.showShort(this, "手机号不能为空！");
        } else if (id == R.id.tv_btn_getcode) {
            //点击获取验证码，进入倒计时重置
            SmsTimeUtils.check(SmsTimeUtils.FORGET_PASSWORD_TIME, false);
            // The countdown starts before the request, so it keeps running even if the request
            // fails.
            SmsTimeUtils.startCountdown(tvBtnGetcode);
            new DataLoader().getForgetPwdNote(phonenum).subscribe(new Action1<DuanXinBean>() {
                @Override
                public void call(DuanXinBean duanXinBean) {
                    // The server's msg is shown whether or not the code was sent.
                    Toast.makeText(ForgetPwdActivity.this, duanXinBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    ToastUtils.showShort(ForgetPwdActivity.this, "请求失败！");
                }
            });
        } else if (id == R.id.btn_submit) {
            // These keys become the form field names of doForgetPwd's FieldMap, so renaming one
            // changes what the server receives.
            HashMap<String, String> params = new HashMap<>();
            params.put("phone", phonenum);
            params.put("code", etCode.getText().toString().trim());
            params.put("password", etPwd.getText().toString().trim());
            new DataLoader().doForgetPwd(params).subscribe(new Action1<GuanZhuBean>() {
                @Override
                public void call(GuanZhuBean guanZhuBean) {
                    Toast.makeText(ForgetPwdActivity.this, guanZhuBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Only code 1 closes the screen. Any other code keeps the form open for a
                    // retry, with the server message already shown.
                    if (guanZhuBean.getCode() == 1) {
                        finish();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    ToastUtils.showShort(ForgetPwdActivity.this, "请求失败！");
                }
            });
        }
    }
}
