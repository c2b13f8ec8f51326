/*
 * Changes the login password. The user enters the old password and the new one twice, and
 * reLoginPwd sends the user id, the old password and the new password to the server.
 * initContentView loads the user id from preferences and registers the submit button, and
 * clickView runs the check-and-send path. A server code of 1 closes the screen, and other codes
 * leave it open with the server's message shown.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

import rx.functions.Action1;

public class RePwdActivity extends BaseTitleActivity {
    @BindView(R.id.et_oldpwd)
    EditText etOldpwd;
    @BindView(R.id.et_newpwd_1)
    EditText etNewpwd1;
    @BindView(R.id.et_newpwd_2)
    EditText etNewpwd2;
    @BindView(R.id.tv_btn_repwd_1)
    TextView tvBtnRepwd1;
    private String oldpwd, newpwd, nempwd1;
    private int userId;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_re_pwd;
    }

    @Override
    protected int setTitleText() {
        return R.string.repwd;
    }

    @Override
    protected void clickView(int id) {
        // Ignores id, so any click that reaches clickView submits the form.
        reLoginPwd();
    }

    @Override
    protected void initContentView() {
        userId = (int) SPUtil.get(this, "userid", 0);
        tvBtnRepwd1.setOnClickListener(this);
    }

    private void reLoginPwd() {
        oldpwd = etOldpwd.getText().toString().trim();
        newpwd = etNewpwd1.getText().toString().trim();
        nempwd1 = etNewpwd2.getText().toString().trim();
        if (TextUtils.isEmpty(oldpwd)) {
            ToastUtils.showShort(this, "原密码不能为空！");
        } else if (!newpwd.equals(nempwd1)) {
            ToastUtils.showShort(this, "输入的新密码不一致！");
        } else {
            showWaitDialog(false);
            // nempwd1 equals newpwd at this point, so sending the confirmation field sends the
            // same value.
            new DataLoader().reLoginPwd(userId, oldpwd, nempwd1)
                    .subscribe(new Action1<GuanZhuBean>() {
                                   @Override
                                   public void call(GuanZhuBean guanZhuBean) {
                                       hideWaitDialog();
                                       ToastUtils.showShort(RePwdActivity.this, guanZhuBean.getMsg());
                                       if (guanZhuBean.getCode() == 1) {
                                           finish();
                                       }
                                   }
                               }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // A failure only hides the dialog, and no message is shown.
                                    hideWaitDialog();
                                }
                            });
        }
    }
}
