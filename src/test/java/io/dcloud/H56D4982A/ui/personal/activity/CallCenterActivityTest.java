package io.dcloud.H56D4982A.ui.personal.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CallCenterActivityTest {

    @Test
    public void robotAnswersAQuestionAboutACollege() {
        TestServer.get();
        CallCenterActivity activity = Robolectric.buildActivity(CallCenterActivity.class).setup().get();
        ListView chat = activity.findViewById(R.id.lv_chat_list);
        ((EditText) activity.findViewById(R.id.ed_send)).setText("北京大学怎么样");
        activity.findViewById(R.id.tv_btn_send).performClick();

        TestServer.waitFor(() -> chat.getAdapter().getCount() == 3);
        assertEquals("北京大学怎么样", text(chat, 1, R.id.tv_chat_right));
        assertEquals("北京大学位于北京，综合类院校，综合排名第2，招生电话010-62751407。", text(chat, 2, R.id.tv_chat_left));
    }

    static String text(ListView chat, int position, int id) {
        return ((TextView) chat.getAdapter().getView(position, null, chat).findViewById(id)).getText().toString();
    }
}
