/*
 * Shows the signed-in user's wallet balance and links to the recharge flow. During view setup it
 * styles the status bar, makes this activity the click handler for the two buttons, and fetches
 * the balance from the server by user id. The returned amount is written straight into the balance
 * text view. The recharge button opens RechargeActivity and the back button closes this screen.
 */
package io.dcloud.H56D4982A.ui.personal.mywallet;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseActivity;
import io.dcloud.H56D4982A.bean.MoneyBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.StatusBarTextUtil;

import java.util.HashMap;

import rx.functions.Action1;

public class MyWalletActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_btn_recharge)
    TextView tvBtnRecharge;
    @BindView(R.id.tv_btn_back_5)
    TextView tvBtnBack5;
    @BindView(R.id.ll)
    LinearLayout ll;
    private String money;//账户余额

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        tvBtnRecharge.setOnClickListener(this);
        tvBtnBack5.setOnClickListener(this);
        // The light-mode text call runs before the colour calls. setColor then paints the bar
        // blue_7 with an alpha of 0, so no darkening overlay is drawn over that colour.
        StatusBarTextUtil.StatusBarLightMode(this);
        StatusBarUtil.setDarkMode(activity);
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.blue_7), 0);
        detMoney();
    }

    private void detMoney() {
        HashMap<String, String> map = new HashMap<>();
        // The stored user id falls back to 0 when none is saved, and it is sent to the server as a
        // string under the key "uid".
        map.put("uid", String.valueOf(SPUtil.get(activity, "userid", 0)));
        new DataLoader().getMoney(map).subscribe(new Action1<MoneyBean>() {
            @Override
            public void call(MoneyBean moneyBean) {
                tvBalance.setText(moneyBean.getMoney());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the two buttons registered in initView reach this switch, so any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.tv_btn_recharge:
                startActivity(new Intent(MyWalletActivity.this, RechargeActivity.class));
                break;
            case R.id.tv_btn_back_5:
                finish();
                break;
        }

    }
}
