/*
 * Sets the payment password. The phone number stored in preferences fills the phone field, and the
 * user requests an SMS code, then types it with the new password twice. The code, the password and
 * the user id are sent to the server. initContentView loads userId and phone, restarts the
 * get-code countdown when SmsTimeUtils.check returns true for PAY_PWD_SET, and registers both
 * buttons. clickView sends the get-code tap to getSetPayPwdCode and the confirm tap to cummit,
 * which validates the input and calls doSetPayPwd. The code request uses the stored phone, not the
 * text in the field.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.DuanXinBean;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.SmsTimeUtils;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.HashMap;

import rx.functions.Action1;

public class ZhiFuGuanLiActivity extends BaseTitleActivity {
    @BindView(R.id.et_repwd_phone)
    EditText etRepwdPhone;
    @BindView(R.id.et_repwd_code)
    EditText etRepwdCode;
    @BindView(R.id.et_repwd_pay)
    EditText etRepwdPay;
    @BindView(R.id.et_repwd_repay)
    EditText etRepwdRepay;
    @BindView(R.id.tv_btn_getcode)
    TextView tvBtnGetcode;
    @BindView(R.id.tv_btn_queren)
    TextView tvBtnQueren;
    private String code2, pwd1, pwd2;
    private String phone;
    private int userId;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_zhi_fu_guan_li;
    }

    @Override
    protected int setTitleText() {
        return R.string.zhifuguanli;
    }

    @Override
    protected void initContentView() {
        userId = (int) SPUtil.get(this, "userid", 0);
        phone = (String) SPUtil.get(this, "phone", "");
        // An empty stored phone only triggers a toast. Setup continues, and the phone field is
        // left empty.
        if (phone.equals("")) {
            ToastUtils.showShort(activity, "请优先完成个人信息编辑");
        }
        etRepwdPhone.setText(phone);
        if (SmsTimeUtils.check(SmsTimeUtils.PAY_PWD_SET, true)) {
            SmsTimeUtils.startCountdown(tvBtnGetcode);
        }
        tvBtnGetcode.setOnClickListener(this);
        tvBtnQueren.setOnClickListener(this);

    }

    @Override
    protected void clickView(int id) {
        switch (id) {
            case R.id.tv_btn_getcode:
                getSetPayPwdCode();
                break;
            case R.id.tv_btn_queren:
                cummit();
                break;
        }
    }

    private void getSetPayPwdCode() {
        // The countdown starts before any request, so it runs even when phone is empty or the
        // request fails.
        SmsTimeUtils.check(SmsTimeUtils.PAY_PWD_SET, false);
        SmsTimeUtils.startCountdown(tvBtnGetcode);
        showWaitDialog(false);
        DataLoader dataLoader = new DataLoader();
        dataLoader.getSetPayPwdCode(phone)
                .subscribe(new Action1<DuanXinBean>() {
                               @Override
                               public void call(DuanXinBean duanXinBean) {
                                   hideWaitDialog();
                                   //验证码只在短信里，由服务器核对
                                   ToastUtils.showShort(ZhiFuGuanLiActivity.this, duanXinBean.getMsg());
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                hideWaitDialog();
                                ToastUtils.showShort(ZhiFuGuanLiActivity.this, "请求失败！");
                            }
                        });
    }

    private void cummit() {
        code2 = etRepwdCode.getText().toString().trim();
        pwd1 = etRepwdPay.getText().toString().trim();
        pwd2 = etRepwdRepay.getText().toString().trim();
        // Checks run in this order: an empty code is reported first, then a non-empty matching
        // pair proceeds, and otherwise an empty first password is reported before a mismatch. For
        // example, code "1234" with passwords "" and "abc" reports the empty password, not the
        // mismatch.
        if (!TextUtils.isEmpty(code2)) {
            if (pwd1.equals(pwd2) && !TextUtils.isEmpty(pwd1)) {
                doSetPayPwd();
            } else if (TextUtils.isEmpty(pwd1)) {
                ToastUtils.showShort(this, "密码不能为空！");
            } else if (!pwd1.equals(pwd2)) {
                ToastUtils.showShort(this, "两次输入的密码不一样！！");
            }
        } else {
            ToastUtils.showShort(this, "验证码不能为空！");
        }
    }

    private void doSetPayPwd() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", String.valueOf(userId));
        // pwd2 equals pwd1 once cummit has passed, so either value works. The SMS code is sent
        // under the key yzm2.
        map.put("pwd", pwd2);
        map.put("yzm2", code2);
        showWaitDialog(false);
        DataLoader dataLoader = new DataLoader();
        dataLoader.doSetPayPwd(map)
                .subscribe(new Action1<GuanZhuBean>() {
                               @Override
                               public void call(GuanZhuBean guanZhuBean) {
                                   hideWaitDialog();
                                   ToastUtils.showShort(ZhiFuGuanLiActivity.this, guanZhuBean.getMsg());
                                   // Only code 1 closes the screen. Other codes keep the entered
                                   // values so the user can retry.
                                   if (guanZhuBean.getCode() == 1) {
                                       finish();
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                hideWaitDialog();
                                ToastUtils.showShort(ZhiFuGuanLiActivity.this, "请求失败！");
                            }
                        });
    }
}
