/*
 * Robolectric tests for the customer-service chat screen. Without a login, a typed question goes
 * to the robot, and the question and the answer are appended as right and left rows. With a
 * logged-in user and xuexiaoId 1, the first tap on the agent button opens a session tied to that
 * college's service account. A sent message is then stored on the server and shown, replies are
 * delivered through the Rong IM receive listener, and a second tap closes the session. text
 * renders one adapter row and reads a TextView from it.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.server.Store;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CallCenterActivityTest {

    @Test
    public void robotAnswersAQuestionAboutACollege() {
        TestServer.get();
        CallCenterActivity activity = Robolectric.buildActivity(CallCenterActivity.class).setup().get();
        ListView chat = activity.findViewById(R.id.lv_chat_list);
        ((EditText) activity.findViewById(R.id.ed_send)).setText("北京大学怎么样");
        activity.findViewById(R.id.tv_btn_send).performClick();

        // A count of 3 means the question and the reply were both added after the row already at
        // position 0.
        TestServer.waitFor(() -> chat.getAdapter().getCount() == 3);
        assertEquals("北京大学怎么样", text(chat, 1, R.id.tv_chat_right));
        assertEquals("北京大学位于北京，综合类院校，综合排名第2，招生电话010-62751407。", text(chat, 2, R.id.tv_chat_left));
    }

    @Test
    public void agentSessionRecordsTheMessageAndShowsTheReply() {
        int userId = TestServer.loginNewUser("13810000040");
        Store store = TestServer.get().store;
        CallCenterActivity activity = Robolectric.buildActivity(CallCenterActivity.class, new Intent().putExtra("xuexiaoId", 1)).setup().get();
        ListView chat = activity.findViewById(R.id.lv_chat_list);
        // The agent button is clicked only after the server holds a rongtoken for this user, which
        // is set after the activity is built.
        TestServer.waitFor(() -> store.find("users", "id", userId).get("rongtoken") != null);

        activity.findViewById(R.id.img_btn_kefu).performClick();
        TestServer.waitFor(() -> chat.getAdapter().getCount() == 2);
        assertEquals("人工客服连接成功,请输入您的问题！", text(chat, 1, R.id.tv_chat_left));
        // The user's first session row must point through kfid at the college's admissions
        // account.
        Map<String, Object> session = store.filter("kefu_sessions", "uid", userId).get(0);
        assertEquals("北京大学招生办", store.find("kefu", "id", session.get("kfid")).get("name"));

        ((EditText) activity.findViewById(R.id.ed_send)).setText("北京大学2019年在北京招多少人？");
        activity.findViewById(R.id.tv_btn_send).performClick();
        // The message reaches the store asynchronously, so the test waits for the row before
        // reading its content.
        TestServer.waitFor(() -> !store.filter("kefu_messages", "uid", userId).isEmpty());
        assertEquals("北京大学2019年在北京招多少人？", store.filter("kefu_messages", "uid", userId).get(0).get("content"));
        assertEquals("北京大学2019年在北京招多少人？", text(chat, 2, R.id.tv_chat_right));

        // A non-text content is delivered first; the count check below expects only the following
        // text message to add a row, taking the count from 3 to 4.
        RongIMClient.getOnReceiveMessageListener().onReceived(new Message("kefu2", new MessageContent() { // 图片、语音等
        }, 0), 0);
        RongIMClient.getOnReceiveMessageListener().onReceived(new Message("kefu2", TextMessage.obtain("您好，2019年在北京计划招生20人。"), 0), 0);
        TestServer.waitFor(() -> chat.getAdapter().getCount() == 4);
        assertEquals("您好，2019年在北京计划招生20人。", text(chat, 3, R.id.tv_chat_left));

        // A second tap on the same button ends the session. String.valueOf accepts a status stored
        // either as a number or as a string.
        activity.findViewById(R.id.img_btn_kefu).performClick();
        TestServer.waitFor(() -> "0".equals(String.valueOf(session.get("status"))));
        // Position 4 is the fifth row, appended after the agent's reply.
        assertEquals("人工客服已断开！", text(chat, 4, R.id.tv_chat_left));
    }

    /**
     * A fresh row view is built for the position (convertView null) instead of reading an
     * on-screen child, so rows outside the visible area can be checked too.
     */
    static String text(ListView chat, int position, int id) {
        return ((TextView) chat.getAdapter().getView(position, null, chat).findViewById(id)).getText().toString();
    }
}
