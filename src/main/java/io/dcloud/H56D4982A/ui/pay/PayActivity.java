/*
 * Runs the payment screen, which offers Alipay and wallet payment as mutually exclusive choices.
 * On start it reads the user id from SPUtil and paidtype, total and tableId from the launching
 * intent, then onlinepay asks the server for an order string and stores it in oderinfo. When the
 * pay button is tapped, the Alipay path passes that string to PayTask.payV2 on a worker thread and
 * reports the result through mHandler. The wallet path collects a password in DialogPayment,
 * verifies it on the server, and only after a code of 1 requests the wallet charge, finishing the
 * activity when that also returns 1. The Alipay path uses whatever oderinfo holds at tap time,
 * which is filled only once onlinepay's response arrives.
 */
package io.dcloud.H56D4982A.ui.pay;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.bean.PayResult;
import io.dcloud.H56D4982A.dialog.DialogPayment;
import io.dcloud.H56D4982A.dialog.SelectPopupWindow;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * Payment activity that receives password-entry results from SelectPopupWindow and keeps the two
 * payment checkboxes exclusive through onCheckedChanged.
 */
public class PayActivity extends BaseTitleActivity implements SelectPopupWindow.OnPopWindowClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.alipay_pay_check1)
    CheckBox alipayPayCheck1;
    @BindView(R.id.ll_alipay_pay1)
    LinearLayout llAlipayPay1;
    @BindView(R.id.wallet_pay_check)
    CheckBox walletPayCheck;
    @BindView(R.id.ll_wallet_pay)
    LinearLayout llWalletPay;
    @BindView(R.id.tv_btn_pay1)
    TextView tvBtnPay1;

    /**
     * Order string returned by onlinepay's server call, handed unchanged to payV2; null until that
     * response arrives.
     */
    private String oderinfo;
    /**
     * Six-digit password popup created by inoutPsw; its result arrives in
     * onPopWindowClickListener.
     */
    private SelectPopupWindow menuWindow;
    private String typename;
    private String money;
    /**
     * Starts as "100" and is replaced only when the intent carries a non-null "total" extra.
     */
    private String total = "100";//总费用
    /**
     * Payment type from the "paidtype" extra, defaulting to 0, sent to both onlinepay and
     * doWelletPay.
     */
    private int paidtype;
    /**
     * Logged-in user id from preferences; 0 when nothing is stored under "userid".
     */
    private int userId;
    /**
     * Table id from the "tableId" extra, defaulting to 0, sent as tid and to the wallet charge.
     */
    private int tableId;


    @Override
    protected int setTitleText() {
        return R.string.zhifu;
    }


    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initContentView() {
        alipayPayCheck1.setOnCheckedChangeListener(this);
        walletPayCheck.setOnCheckedChangeListener(this);
        tvBtnPay1.setOnClickListener(this);

        // The cast assumes "userid" was stored as an Integer; the default 0 is used when the key
        // is absent.
        userId = (int) SPUtil.get(this, "userid", 0);
        paidtype = getIntent().getIntExtra("paidtype", 0);
        String total2 = getIntent().getStringExtra("total");
        if (total2 != null)
            total = total2;
        tableId = getIntent().getIntExtra("tableId", 0);
        // Must run after paidtype, userId and tableId are assigned, because the request map reads
        // all three.
        onlinepay();
    }

    /**
     * The id is ignored; the path is chosen only by which checkbox is checked, and nothing happens
     * when neither is.
     */
    @Override
    protected void clickView(int id) {
        if (alipayPayCheck1.isChecked()){
            payAlipay(oderinfo);
        }else if (walletPayCheck.isChecked()){
            // The dialog's callback passes the entered password straight to doVerifyPayPwd, which
            // starts the wallet path.
            new DialogPayment().showDialog(activity, "", 100).setOnItemClickListener(new DialogPayment.OnItemClickListener() {
                @Override
                public void onClick(String pwd) {
                    doVerifyPayPwd(pwd);
                }
            });
        }
    }


    /**
     * 密码输入结果返回：
     *
     * @param strPassword 密码
     * @param isSure      是否确认完成，false密码输入孔数不够不能确认完成
     */
    @Override
    public void onPopWindowClickListener(String strPassword, boolean isSure) {
        // A false isSure means too few digits were entered, so no verification request is sent.
        if (isSure) {
            doVerifyPayPwd(strPassword);
        }
    }

    /**
     * Shows the password popup at the bottom with a y offset of decor height minus visible frame
     * bottom; for example, a 1920-pixel decor view with its visible frame ending at 1200 gives an
     * offset of 720.
     */
    public void inoutPsw() { //点击弹出6位密码框
        menuWindow = new SelectPopupWindow(this, PayActivity.this);
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

        //显示窗口
        int heightx = getWindow().getDecorView().getHeight();
        menuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, heightx - frame.bottom);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one box unchecks the other; that unchecking fires this listener again with
        // isChecked false, which matches neither branch, so the calls stop there. Both boxes may
        // end up unchecked.
        if (buttonView == alipayPayCheck1&&isChecked){
            walletPayCheck.setChecked(false);
        }else if (buttonView == walletPayCheck&& isChecked){
            alipayPayCheck1.setChecked(false);
        }
    }

    /**
     * The what code that marks a message as an Alipay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created during construction, so it binds to the main thread's looper, and the toasts below
     * run there rather than on the payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(
                                PayActivity.this, "支付成功",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(
                                PayActivity.this, "支付失败",
                                Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result travels
     * back to the main thread as a Message.
     */
    public void payAlipay(final String info) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PayActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(info, true);

                // The result map rides in obj under SDK_PAY_FLAG so handleMessage can recognise
                // and unpack it.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Verifies the password for userId on the server and always shows the server's message; only
     * code 1 goes on to doWelletPay, and a request error reaches an empty handler, so nothing is
     * shown.
     */
    private void doVerifyPayPwd(String pwd) {
        new DataLoader().doVerifyPayPwd(pwd, userId)
                .subscribe(new Action1<GuanZhuBean>() {
                    @Override
                    public void call(GuanZhuBean guanZhuBean) {
                        ToastUtils.showShort(PayActivity.this, guanZhuBean.getMsg());
                        if (guanZhuBean.getCode() == 1) {
                            doWelletPay();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Requests the wallet charge for paidtype, userId and tableId and shows the server's message;
     * code 1 closes the screen, while other codes and errors leave it open.
     */
    private void doWelletPay() {
        new DataLoader().getPaidTianBao( paidtype, userId , tableId)
                .subscribe(new Action1<GuanZhuBean>() {
                    @Override
                    public void call(GuanZhuBean guanZhuBean) {
                        ToastUtils.showShort(PayActivity.this, guanZhuBean.getMsg());
                        if (guanZhuBean.getCode() == 1){
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
    /**
     * Builds the order request with payid "alipay" and type, uid and tid as decimal strings; the
     * returned string is logged and kept in oderinfo for payAlipay.
     */
    private void onlinepay() {
        HashMap<String, String> map = new HashMap<>();
        map.put("payid", "alipay");
        map.put("total", "100");
        map.put("type", String.valueOf(paidtype));
        map.put("uid", String.valueOf(userId));
        map.put("tid", String.valueOf(tableId));
        new DataLoader().getPayTianBao2(map)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        Log.e("onlinepay", s);
                        oderinfo = s;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }


}
