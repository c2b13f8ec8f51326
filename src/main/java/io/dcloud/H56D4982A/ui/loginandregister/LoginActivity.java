/*
 * Password login screen that also opens SMS login, registration and password reset. A successful
 * login stores the user id under "userid" in SPUtil and closes the screen. onRestart also closes
 * it when a user id is already stored, so a login finished on another screen returns past this
 * one.
 */
package io.dcloud.H56D4982A.ui.loginandregister;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;
import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.LoginBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;
import rx.functions.Action1;

/**
 *@purpose 手机号密码登录，并进入短信登录、注册、忘记密码
 */
public class LoginActivity extends BaseTitleActivity {

    private EditText etPhone;
    private EditText etPwd;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int setTitleText() {
        return R.string.login;
    }

    @Override
    protected void initContentView() {
        etPhone = findViewById(R.id.et_phone);
        etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_note_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //短信登录成功后回到这里，直接关闭
        if ((int) SPUtil.get(this, "userid", 0) != 0) {
            finish();
        }
    }

    @Override
    protected void clickView(int id) {
        // Each branch either runs the password login or opens another screen. This screen stays on
        // the back stack, which is why onRestart checks the login state.
        switch (id) {
            case R.id.btn_login:
                doLogin();
                break;
            case R.id.tv_note_login:
                startActivity(new Intent(this, NoteLoginActivity.class));
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }

    /**
     * 密码登录
     */
    private void doLogin() {
        String phonenum = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // Both fields are trimmed first, so input made only of spaces counts as empty and no
        // request is sent.
        if (TextUtils.isEmpty(phonenum) || TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(this, "手机号和密码不能为空！");
            return;
        }
        // The wait dialog is hidden in both the success and the error callback, so it never stays
        // up after a reply.
        showWaitDialog(false);
        new DataLoader().login_pwd(phonenum, pwd)
                .subscribe(new Action1<LoginBean>() {
                    @Override
                    public void call(LoginBean loginBean) {
                        hideWaitDialog();
                        // The server message is shown for failed logins as well as successful
                        // ones.
                        Toast.makeText(LoginActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (loginBean.getCode() == 1) {
                            //登陆成功保持userId
                            SPUtil.putAndApply(LoginActivity.this, "userid", loginBean.getData().getId());
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideWaitDialog();
                        ToastUtils.showShort(LoginActivity.this, "请求失败！");
                    }
                });
    }
}
