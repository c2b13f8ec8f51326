/*
 * Runs the SMS-code login screen: a get-code tap requests a code for the entered phone number, and
 * a login tap sends the number and the typed code to the server. initContentView attaches this
 * activity as listener to both controls, and clickView routes each tap by view id to getNote or
 * doNoteLogin. Both actions share the SmsTimeUtils timer under the NOTELOGIN key, which drives the
 * countdown on the get-code label. Each request shows a wait dialog that its success and error
 * callbacks both hide. A login reply with code 1 stores the returned user id through SPUtil and
 * closes the screen.
 */
package io.dcloud.H56D4982A.ui.loginandregister;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.DuanXinBean;
import io.dcloud.H56D4982A.bean.LoginBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.SmsTimeUtils;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.HashMap;

import rx.functions.Action1;

/**
 *@purpose 短信登录
 */
public class NoteLoginActivity extends BaseTitleActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code2)
    EditText etCode2;
    @BindView(R.id.tv_btn_getcode4)
    TextView tvBtnGetcode4;
    @BindView(R.id.btn_login1)
    Button btnLogin1;
    /**
     * Overwritten from etPhone on every tap of either control, so it holds the trimmed number last
     * read, not a live copy of the field.
     */
    private String phonenum;
    private String code;


    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_note_login;
    }

    @Override
    protected int setTitleText() {
        return R.string.notelogin;
    }

    @Override
    protected void initContentView() {
        //判断页面是否过期，true：过期，false：没过期
        if (SmsTimeUtils.check(SmsTimeUtils.NOTELOGIN, true)) {
            SmsTimeUtils.startCountdown(tvBtnGetcode4);
        }

        // Both listeners are this activity, and clickView below tells the two taps apart by view
        // id.
        tvBtnGetcode4.setOnClickListener(this);
        btnLogin1.setOnClickListener(this);
    }

    @Override
    protected void clickView(int id) {
        switch (id) {
            case R.id.tv_btn_getcode4:
                getNote();
                break;
            case R.id.btn_login1:
                doNoteLogin();
                break;

        }
    }

    /**
     * 获取短信
     */
    private void getNote() {
        phonenum = etPhone.getText().toString().trim();
        // Only a blank number is refused; no length or format check is made, so any non-blank text
        // is sent.
        if (!phonenum.equals("")) {
            //点击获取验证码，进入倒计时重置
            SmsTimeUtils.check(SmsTimeUtils.NOTELOGIN, false);
            // The countdown starts before the request is sent, so the label keeps counting even
            // when the request fails and only the error toast appears.
            SmsTimeUtils.startCountdown(tvBtnGetcode4);
            // The wait dialog is hidden first thing in both callbacks, so each way out of the
            // request closes it.
            showWaitDialog(false);
            new DataLoader().getNoteLoginData(phonenum)
                    .subscribe(new Action1<DuanXinBean>() {
                        @Override
                        public void call(DuanXinBean duanXinBean) {
                            hideWaitDialog();
                            //验证码只在短信里，由服务器核对
                            Toast.makeText(NoteLoginActivity.this, duanXinBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            hideWaitDialog();
                            ToastUtils.showShort(NoteLoginActivity.this, "请求失败！");
                        }
                    });
        } else {
            ToastUtils.showShort(this, "手机号不能为空！");
        }
    }

    /**
     * 短信登录
     */
    private void doNoteLogin() {
        //获取手机号
        phonenum = etPhone.getText().toString().trim();
        //获取验证码
        code = etCode2.getText().toString().trim();
        // The keys user and code are the names the login request sends for the phone number and
        // the typed SMS code.
        HashMap<String, String> params = new HashMap<>();
        params.put("user", phonenum);
        params.put("code", code);
        // If either field is blank, nothing is sent and no message is shown.
        if (!TextUtils.isEmpty(phonenum) && !TextUtils.isEmpty(code)) {
            showWaitDialog(false);
            new DataLoader().doNoteLogin(params)
                    .subscribe(new Action1<LoginBean>() {
                        @Override
                        public void call(LoginBean loginBean) {
                            hideWaitDialog();
                            Toast.makeText(NoteLoginActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                            // A code of 1 counts as success; any other code leaves the screen open
                            // after the server message is shown.
                            if (loginBean.getCode() == 1) {
                                //登陆成功保持userId
                                SPUtil.putAndApply(NoteLoginActivity.this, "userid", loginBean.getData().getId());
                                finish();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            hideWaitDialog();
                            ToastUtils.showShort(NoteLoginActivity.this, "请求失败！");
                        }
                    });
        }
    }
}
