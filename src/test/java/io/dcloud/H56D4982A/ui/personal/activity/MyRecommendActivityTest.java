/*
 * Robolectric test for the referral screen. It logs in a user, then registers a second phone
 * number with the first as its recommend code through register. It opens the screen and checks
 * three things: the record list has one group showing the new number, a QR image is set, and the
 * share dialog shows a link carrying the referrer's phone. register sends the SMS request, reads
 * the code back from the server store and submits the registration.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.http.DataLoader;

/** 我的推荐：用本用户推荐码注册的人出现在推荐记录里，推荐链接生成二维码，可分享 */
@RunWith(RobolectricTestRunner.class)
public class MyRecommendActivityTest {

    @Test
    public void aUserRegisteredWithMyCodeIsListed() {
        TestServer.loginNewUser("13715000005");
        register("13715000006", "13715000005");

        MyRecommendActivity activity = Robolectric.buildActivity(MyRecommendActivity.class).setup().get();
        ExpandableListView records = activity.findViewById(R.id.lv_tuijian_jilu);
        // The adapter appears only after the records load, so its presence is the wait condition.
        TestServer.waitFor(() -> records.getExpandableListAdapter() != null);
        assertEquals(1, records.getExpandableListAdapter().getGroupCount());
        assertEquals("13715000006", ((TextView) records.getExpandableListAdapter().getGroupView(0, false, null, records)
                .findViewById(R.id.text_item1)).getText().toString());
        // Only the presence of a drawable is checked, not what it encodes.
        assertNotNull(((ImageView) activity.findViewById(R.id.img_QR_code)).getDrawable());

        activity.findViewById(R.id.tv_brn_shara).performClick();
        // The latest dialog must also contain tv_share_url, so another dialog shown first does not
        // end the wait.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_url) != null);
        Dialog share = ShadowDialog.getLatestDialog();
        // The shared link carries the referrer's phone as its ref parameter.
        assertEquals("http://app-server.example/share/register?ref=13715000005",
                ((TextView) share.findViewById(R.id.tv_share_url)).getText().toString());
    }

    /** 用应用自己的接口注册一个填了推荐码的用户 */
    private static void register(String phone, String recommend) {
        Object[] box = new Object[1];
        // The SMS request must finish before lastSms can return the code stored for this phone.
        new DataLoader().getRegisterDuanXin(phone).subscribe(b -> box[0] = b, e -> box[0] = e);
        TestServer.waitFor(() -> box[0] != null);
        HashMap<String, String> map = new HashMap<>();
        map.put("user", phone);
        map.put("pwd", "123456");
        // The password and its repeat are given the same value.
        map.put("pwder", "123456");
        // The verification code is taken from the server store instead of a real SMS.
        map.put("yzm2", TestServer.get().store.lastSms("register", phone));
        map.put("recommend", recommend);
        // box is cleared so that the next wait ends on the register reply, not on the earlier SMS
        // reply.
        box[0] = null;
        new DataLoader().doRegister(map).subscribe(b -> box[0] = b, e -> box[0] = e);
        TestServer.waitFor(() -> box[0] != null);
    }
}
