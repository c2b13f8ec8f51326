/*
 * This is the second step of a recharge. It shows the amount chosen on the previous screen, lets
 * the user pick one of two payment methods, and runs an Alipay payment. During setup it requests
 * an Alipay order string for that amount and keeps it in orderinfo. A tap on the pay button with
 * the Alipay box checked hands that string to PayTask on a background thread. mHandler then
 * reports the result on the main thread as a toast.
 */
package io.dcloud.H56D4982A.ui.personal.mywallet;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.PayResult;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.Map;

import rx.functions.Action1;

public class Recharge2Activity extends BaseTitleActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.weixin_pay_check)
    CheckBox weixinPayCheck;
    @BindView(R.id.ll_weixin_pay)
    LinearLayout llWeixinPay;
    @BindView(R.id.alipay_pay_check)
    CheckBox alipayPayCheck;
    @BindView(R.id.ll_alipay_pay)
    LinearLayout llAlipayPay;
    @BindView(R.id.tv_btn_pay)
    TextView tvBtnPay;
    /**
     * This message code tags the Alipay result so that mHandler can tell it apart from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String orderinfo;
    private String totalmoney;


    @Override
    protected int setTitleText() {
        return R.string.chongzhi;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_recharge2;
    }

    @Override
    protected void initContentView() {
        totalmoney = getIntent().getStringExtra("totalmoney");
        tvMoneyNum.setText(totalmoney + "");
        weixinPayCheck.setOnCheckedChangeListener(this);
        alipayPayCheck.setOnCheckedChangeListener(this);
        tvBtnPay.setOnClickListener(this);
        getData();
    }

    @Override
    protected void clickView(int viewId) {
        // The choice rests on the check boxes rather than on viewId. With neither box checked, a
        // tap does nothing.
        if (weixinPayCheck.isChecked()) {
            ToastUtils.showShort(this, "微信");
        } else if (alipayPayCheck.isChecked()) {
            ToastUtils.showShort(this, "支付宝");
            payAlipay(orderinfo);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checking one box unchecks the other. The nested setChecked(false) fires this listener
        // again with b false, which changes nothing, so there is no loop. Unchecking a box leaves
        // the other box as it is, so both boxes can end up unchecked.
        if (compoundButton == weixinPayCheck) {
            if (b) {
                alipayPayCheck.setChecked(false);
            }
        } else if (compoundButton == alipayPayCheck) {
            if (b) {
                weixinPayCheck.setChecked(false);
            }
        }
    }

    public void payAlipay(String aLipayGoldBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
        // passed back through mHandler rather than touching any views from here.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(Recharge2Activity.this);
                Map<String, String> result = alipay.payV2(aLipayGoldBean, true);//aLipayGoldBean 是从后台获取的订单信息
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * This handler is created in a field initializer on the main thread, so it handles messages on
     * the main looper, where showing a Toast is allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        Toast.makeText(Recharge2Activity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Recharge2Activity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    private void getData() {
        int userid = (int) SPUtil.get(Recharge2Activity.this, "userid", 0);

        // The order request names the channel as "alipay" and sends the amount string exactly as
        // it arrived from the previous screen.
        new DataLoader().getRechargeData("alipay", totalmoney, userid).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                Log.e("recharge", "==" + s);
                orderinfo=s;
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e("recharge", "==" + throwable.toString());
            }
        });

    }
}
