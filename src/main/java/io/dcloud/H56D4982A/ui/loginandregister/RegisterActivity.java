/*
 * Runs the registration screen: it collects a phone number, an SMS code, a password entered twice
 * and an optional recommend value. The get-code label follows the same countdown pattern as the
 * login screen, using the REGISTER_TIME key in SmsTimeUtils. A get-code tap runs getDuanXinData
 * and a register tap runs getRegisterData. The register tap rereads every field, builds one
 * parameter map and sends it only when the four required inputs are non-blank. A reply with code 1
 * closes the screen; any other reply leaves the inputs in place.
 */
package io.dcloud.H56D4982A.ui.loginandregister;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.DuanXinBean;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SmsTimeUtils;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.HashMap;

import rx.functions.Action1;

public class RegisterActivity extends BaseTitleActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_btn_getcode2)
    TextView tvBtnGetcode2;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_register)
    Button btnRegister;
    //手机号码
    private String phonenum;
    //输入的验证码
    private String code;
    private String pwd;
    private String repwd;
    @BindView(R.id.et_repwd)
    EditText etRepwd;
    @BindView(R.id.et_recommend)
    EditText etRecommend;
    /**
     * Starts empty and is overwritten from etRecommend on each register tap; it is the only input
     * that may stay blank.
     */
    private String recommend ="";


    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int setTitleText() {
        return R.string.register;
    }

    @Override
    protected void initContentView() {
        tvBtnGetcode2.setOnClickListener(this);
        //判断页面是否过期，true：过期，false：没过期
        if (SmsTimeUtils.check(SmsTimeUtils.REGISTER_TIME, true)) {
            SmsTimeUtils.startCountdown(tvBtnGetcode2);
        }
        btnRegister.setOnClickListener(this);
    }

    @Override
    protected void clickView(int id) {
        switch (id) {
            case R.id.tv_btn_getcode2:
                getDuanXinData();
                break;
            case R.id.btn_register:
                getRegisterData();
                break;
        }
    }

    /**
     * 获取短信
     */
    private void getDuanXinData() {
        //获取手机号
        phonenum = etPhone.getText().toString().trim();
        // Only an empty number is rejected; any non-blank text, whatever its form, is sent for a
        // code.
        if (!phonenum.equals("")) {
            //点击获取验证码，进入倒计时重置
            SmsTimeUtils.check(SmsTimeUtils.REGISTER_TIME, false);
            // The countdown starts before the request goes out, so a failed request still leaves
            // the label counting down.
            SmsTimeUtils.startCountdown(tvBtnGetcode2);
            showWaitDialog(false);
            new DataLoader().getRegisterDuanXin(phonenum)
                    .subscribe(new Action1<DuanXinBean>() {
                        @Override
                        public void call(DuanXinBean duanXinBean) {
                            hideWaitDialog();
                            //验证码只在短信里，由服务器核对
                            Toast.makeText(RegisterActivity.this, duanXinBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            hideWaitDialog();
                            ToastUtils.showShort(RegisterActivity.this, "请求失败！");
                        }
                    });
        } else {
            ToastUtils.showShort(this, "手机号不能为空！");
        }
    }


    /**
     * 注册接口
     */
    private void getRegisterData() {
        phonenum = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        pwd = etPwd.getText().toString().trim();
        repwd = etRepwd.getText().toString().trim();
        recommend = etRecommend.getText().toString().trim();

        // The map is filled before the inputs are checked, but it only leaves the screen when the
        // check below passes.
        HashMap<String, String> params = new HashMap<>();
        params.put("user", phonenum);
        params.put("pwd", pwd);
        // Both password entries are sent; whether they match is not compared here.
        params.put("pwder", repwd);
        params.put("yzm2", code);
        // A blank recommend is sent as an empty value, so the key is present in every request.
        params.put("recommend", recommend == null ? "" : recommend);

        // Example: with phone, code and first password filled but the repeat blank, no request is
        // made and the incomplete-input toast appears.
        if (!phonenum.equals("") && !code.equals("") && !pwd.equals("") && !repwd.equals("")) {
            showWaitDialog(false);
            new DataLoader().doRegister(params)
                    .subscribe(new Action1<GuanZhuBean>() {
                        @Override
                        public void call(GuanZhuBean guanZhuBean) {
                            hideWaitDialog();
                            Toast.makeText(RegisterActivity.this, guanZhuBean.getMsg(), Toast.LENGTH_SHORT).show();
                            // Only code 1 closes the screen; on any other code the server message
                            // is shown and the inputs stay for another try.
                            if (guanZhuBean.getCode() == 1) {
                                //注册成功,就退出注册页面
                                finish();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            hideWaitDialog();
                            ToastUtils.showShort(RegisterActivity.this, "请求失败！");
                        }
                    });
        } else {
            ToastUtils.showShort(this, "输入不完善！");
        }

    }
}
