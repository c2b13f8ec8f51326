/*
 * Drives the wallet flow end to end under Robolectric. A newly logged-in user sees a zero balance,
 * opens recharge, picks the third preset amount and moves on to the payment screen. There the user
 * chooses Alipay, and the payment reports failure. Each screen is built from the Intent the
 * previous screen started, and the final checks read the server's store directly instead of the
 * UI.
 */
package io.dcloud.H56D4982A.ui.personal.mywallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.server.Store;

/** 钱包：显示余额；选金额充值，支付宝未支付，余额不变，留下一张未支付的订单 */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    @Test
    public void showsTheBalanceAndARechargeEndsUnpaid() {
        int userId = TestServer.loginNewUser("13715000001");
        Store store = TestServer.get().store;
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_balance);
        // The balance text fills in asynchronously, so the test polls it instead of reading it
        // right after setup; "0.00" here matches the stored money checked at the end.
        TestServer.waitFor(() -> "0.00".equals(balance.getText().toString()));

        wallet.findViewById(R.id.tv_btn_recharge).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, next).setup().get();
        GridView amounts = recharge.findViewById(R.id.gv_money);
        // performItemClick needs a view, a position and an id; position 2 is the third preset, and
        // choosing it puts "30" into the amount field.
        amounts.performItemClick(amounts.getAdapter().getView(2, null, amounts), 2, 2);
        assertEquals("30", ((EditText) recharge.findViewById(R.id.et_recharge_num)).getText().toString());
        recharge.findViewById(R.id.tv_btn_tijiao_3).performClick();

        next = shadowOf(recharge).getNextStartedActivity();
        Recharge2Activity pay = Robolectric.buildActivity(Recharge2Activity.class, next).setup().get();
        assertEquals("30", ((TextView) pay.findViewById(R.id.tv_money_num)).getText().toString());
        // Alipay is chosen and paid only after at least one log line exists under the "recharge"
        // tag, which fixes when the pay click happens relative to that logging.
        TestServer.waitFor(() -> !ShadowLog.getLogsForTag("recharge").isEmpty());
        ((CheckBox) pay.findViewById(R.id.alipay_pay_check)).setChecked(true);
        pay.findViewById(R.id.tv_btn_pay).performClick();
        TestServer.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // The failed payment still leaves exactly one order for this uid, marked unpaid, with the
        // amount stored to two decimals ("30" becomes "30.00"), and the user's money stays
        // unchanged.
        List<Map<String, Object>> orders = store.filter("orders", "uid", userId);
        assertEquals(1, orders.size());
        assertEquals("未支付", orders.get(0).get("state"));
        assertEquals("30.00", orders.get(0).get("money"));
        assertEquals("0.00", store.find("users", "id", userId).get("money"));
    }
}
