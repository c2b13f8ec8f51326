/*
 * Checks the order list and order detail screens against the test server. The first test creates a
 * 50 Alipay recharge through DataLoader directly, which leaves one unpaid order. It then expects
 * the list to show that order as one row, to hold no rows while a pull-to-refresh reply is
 * pending, and to refill afterwards. Finally it opens the detail from the row. The second test
 * opens the list with no login and expects the screen to start the login screen.
 */
package io.dcloud.H56D4982A.ui.personal.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;

/** 我的订单：未支付的充值出现在订单里（下拉刷新后仍在），详情显示它 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Test
    public void anUnpaidRechargeShowsInOrdersAndItsDetail() {
        int userId = TestServer.loginNewUser("13715000002");
        // A one-element array lets the lambdas, which may capture only effectively final locals,
        // record either the result or the error; either one being non-null ends the wait.
        Object[] done = new Object[1];
        new DataLoader().getRechargeData("alipay", "50", userId).subscribe(s -> done[0] = s, e -> done[0] = e);
        TestServer.waitFor(() -> done[0] != null);
        // The stored order is kept so that its "danhao" can later be compared with the order
        // number the detail screen shows.
        Map<String, Object> order = TestServer.get().store.filter("orders", "uid", userId).get(0);

        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        TestServer.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("账户充值", text(row, R.id.tv_goods_name));
        assertEquals("未支付", text(row, R.id.tv_transaction_state));

        // 下拉刷新：重新载入（后台暂时答不上）时不留旧行，载入后再显示
        synchronized (TestServer.get().store) {
            ((SmartRefreshLayout) activity.findViewById(R.id.smart_refresh_layout)).autoRefresh();
            // Draining the main looper applies the refresh while this thread still holds the
            // store's lock, so the reload cannot be answered yet and the list must already be
            // empty.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, list.getChildCount());
        }
        TestServer.waitFor(() -> list.getChildCount() == 1);
        row = list.getChildAt(0);
        row.findViewById(R.id.tv_btn_order_detail).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        // The detail loads asynchronously, so the state is waited on before other fields are read;
        // text() takes a View, so the window's decor view serves as root.
        TestServer.waitFor(() -> "未支付".equals(text(detail.getWindow().getDecorView(), R.id.tv_state)));
        assertEquals("账户充值", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("50.00", text(detail.getWindow().getDecorView(), R.id.tv_qian_num));
        assertEquals(order.get("danhao"), text(detail.getWindow().getDecorView(), R.id.tv_order_num));
    }

    @Test
    public void loggedOutOpensTheLogin() {
        // No user is logged in for this test; TestServer.get() is still called before the activity
        // is built.
        TestServer.get();
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // peek leaves the intent in the queue, so the getNextStartedActivity call below reads that
        // same intent.
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
