/*
 * Runs the second step of a phone number change: the user types a new number, asks for an SMS
 * code, and submits both with the stored user id. initView reads the user id from preferences,
 * wires both buttons to onClick, and restarts the get-code countdown when SmsTimeUtils.check
 * returns true for the REPONENEW key. onClick sends get-code taps to getNote and submit taps to
 * doNewPhone. Both methods read the text fields fresh on every tap into phonenum and code. A reply
 * with code 1 finishes the hosting activity.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.DuanXinBean;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.SmsTimeUtils;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.HashMap;
import java.util.Objects;

import rx.functions.Action1;

public class RePhoneFragment2 extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.et_newphone)
    EditText etNewphone;
    @BindView(R.id.tv_btn_getcode5)
    TextView tvBtnGetcode5;
    @BindView(R.id.et_newphone_code)
    EditText etNewphoneCode;
    @BindView(R.id.tv_btn_tijiao_2)
    TextView tvBtnTijiao2;
    Unbinder unbinder;
    private String phonenum, code;
    private int userId;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_re_phone_fragment2;
    }

    @Override
    public void initView() {
        // Falls back to 0 when no user id is stored. The cast expects the stored value to be an
        // Integer and throws ClassCastException otherwise.
        userId = (int) SPUtil.get(getActivity(), "userid", 0);
        tvBtnTijiao2.setOnClickListener(this);
        tvBtnGetcode5.setOnClickListener(this);
        if (SmsTimeUtils.check(SmsTimeUtils.REPONENEW, true)) {
            SmsTimeUtils.startCountdown(tvBtnGetcode5);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_getcode5:
                getNote();
                break;
            case R.id.tv_btn_tijiao_2:
                doNewPhone();
                break;
        }
    }

    private void getNote() {
        phonenum = etNewphone.getText().toString().trim();
        if (!phonenum.equals("")) {
            // Calls check with false, unlike the true call in initView. The countdown starts
            // before the request is sent, so the button counts down even when the request fails.
            SmsTimeUtils.check(SmsTimeUtils.REPONENEW, false);
            SmsTimeUtils.startCountdown(tvBtnGetcode5);
            // Sends the number with the fixed argument 2. Only the server's message is shown,
            // because the code reaches the user by SMS.
            new DataLoader().getRePhoneNote(phonenum, 2)
                    .subscribe(new Action1<DuanXinBean>() {
                                   @Override
                                   public void call(DuanXinBean duanXinBean) {
                                       //验证码只在短信里，由服务器核对
                                       ToastUtils.showShort(getActivity(), duanXinBean.getMsg());
                                   }
                               }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    ToastUtils.showShort(getActivity(), "请求失败！");
                                }
                            });
        } else {
            ToastUtils.showShort(getContext(), "请输入手机号！");
        }

    }

    private void doNewPhone() {
        phonenum = etNewphone.getText().toString().trim();
        code = etNewphoneCode.getText().toString().trim();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", String.valueOf(userId));
        map.put("tel", phonenum);
        map.put("code", code);
        // An empty number or code returns silently, with no toast and no request, and the map
        // built above is dropped.
        if (phonenum.equals("") || code.equals("")) {
            return;
        } else {
            showWaitDialog(false);
            new DataLoader().doNewPhone(map)
                    .subscribe(new Action1<GuanZhuBean>() {
                                   @Override
                                   public void call(GuanZhuBean guanZhuBean) {
                                       hideWaitDialog();
                                       ToastUtils.showShort(getActivity(), guanZhuBean.getMsg());
                                       // Only code 1 counts as success, and any other code leaves
                                       // the screen open after the toast. getActivity is null once
                                       // the fragment is detached, and requireNonNull then throws.
                                       if (guanZhuBean.getCode() == 1) {
                                           Objects.requireNonNull(getActivity()).finish();
                                       }
                                   }
                               }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    hideWaitDialog();
                                    ToastUtils.showShort(getActivity(), "请求失败！");
                                }
                            });
        }

    }
}
