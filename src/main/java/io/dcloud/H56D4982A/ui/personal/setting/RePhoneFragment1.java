/*
 * First step of changing the phone number: the user confirms the current number with an SMS code
 * before moving on to RePhoneFragment2. initView fills the old number from stored settings and
 * restarts the countdown on the get-code button when SmsTimeUtils.check reports it for the
 * REPONEOLD key. getNote starts a countdown and asks the server to send a code to that number;
 * doOldPhone sends uid, tel and code together. A server code of 1 replaces this fragment in
 * content_fragment1 with the second step and adds the change to the back stack, so back returns
 * here.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.DuanXinBean;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.SmsTimeUtils;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.HashMap;

import rx.functions.Action1;

/**
 * 验证旧电话号码
 */
public class RePhoneFragment1 extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.et_oldphone)
    EditText etOldphone;
    @BindView(R.id.tv_btn_getcode1)
    TextView tvBtnGetcode1;
    @BindView(R.id.tv_btn_tijiao_1)
    TextView tvBtnTijiao1;
    @BindView(R.id.et_oldphone_code)
    EditText etOldphoneCode;

    /**
     * Read from stored settings in initView with 0 as the default, and sent as the uid parameter.
     */
    private int userId;
    private String phonenum;
    private String code;


    @Override
    public void initView() {
        tvBtnTijiao1.setOnClickListener(this);
        tvBtnGetcode1.setOnClickListener(this);
        userId = (int) SPUtil.get(getActivity(), "userid", 0);
        String phone = (String) SPUtil.get(getActivity(), "phone", "");
        // A missing number only triggers a toast; the field is still set to the empty string and
        // the user can type one.
        if (phone.equals("")) {
            ToastUtils.showShort(activity, "请优先完成个人信息编辑");
        }
        etOldphone.setText(phone);
        // Uses the same REPONEOLD key that getNote passes to SmsTimeUtils.check, with true here
        // and false there.
        if (SmsTimeUtils.check(SmsTimeUtils.REPONEOLD, true)) {
            SmsTimeUtils.startCountdown(tvBtnGetcode1);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_re_phone_fragment1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_getcode1:
                getNote();
                break;
            case R.id.tv_btn_tijiao_1:
                doOldPhone();
                break;
            default:
                break;
        }
    }

    private void tofragment2() {
        // getFragmentManager can be null when the fragment is not attached, in which case no step
        // change happens.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
//            用来联系fragment内部的，可以添加到后台栈
            fragmentManager.beginTransaction().addToBackStack(null).replace(R.id.content_fragment1, new RePhoneFragment2()).commit();
        }
    }

    /**
     * 获取验证码
     */
    private void getNote() {
        phonenum = etOldphone.getText().toString().trim();
        // The return value is ignored here, so the countdown starts on every tap and before the
        // request finishes.
        SmsTimeUtils.check(SmsTimeUtils.REPONEOLD, false);
        SmsTimeUtils.startCountdown(tvBtnGetcode1);
        // The number is sent as typed after trimming, with no local format check.
        new DataLoader().getRePhoneNote(phonenum, 1).subscribe(new Action1<DuanXinBean>() {
            @Override
            public void call(DuanXinBean duanXinBean) {
                //验证码只在短信里，由服务器核对
                ToastUtils.showShort(getActivity(), duanXinBean.getMsg());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.showShort(getActivity(), "请求失败！");
            }
        });
    }

    private void doOldPhone() {
        phonenum = etOldphone.getText().toString().trim();
        code = etOldphoneCode.getText().toString().trim();

        // All values go as strings, so the int user id is converted; e.g. id 42 is sent as "42".
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(userId));
        map.put("tel", phonenum);
        map.put("code", code);
        showWaitDialog(false);

        new DataLoader().doOdlPhone(map).subscribe(new Action1<GuanZhuBean>() {
            @Override
            public void call(GuanZhuBean repBean) {
                hideWaitDialog();
                // Only code 1 advances to the next step; any other code shows the server's message
                // and stays on this screen.
                if (repBean.getCode() == 1) {
                    tofragment2();
                } else {
                    ToastUtils.showShort(getActivity(), repBean.getMsg());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideWaitDialog();
                ToastUtils.showShort(getActivity(), "请求失败！");
            }
        });
    }
}
