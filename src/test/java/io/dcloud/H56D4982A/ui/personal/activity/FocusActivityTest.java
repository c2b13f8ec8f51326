/*
 * Robolectric tests for the followed-majors and followed-occupations screens. Each test logs in a
 * fresh user and follows one item through follow, which blocks on the DataLoader request. openRow
 * then builds the screen, waits for exactly one row, checks its text and clicks it. The test
 * checks the started activity and the id extra it carries: zhuanyeId for a major, smallId for an
 * occupation.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.OccupationSmallActivity;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.speciality.SpercialityDetailActivity;

/** 个人中心：关注的专业、关注的职业 */
@RunWith(RobolectricTestRunner.class)
public class FocusActivityTest {

    @Test
    public void listsTheFollowedMajorsAndOpensOne() {
        int userId = TestServer.loginNewUser("13715000007");
        // Type 1 follows major 2, which must open its detail with zhuanyeId 2.
        follow(2, 3, 1, userId);
        Intent next = openRow(FocusSpercialityActivity.class, R.id.list_focus_sperciality, "软件工程");
        assertEquals(SpercialityDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("zhuanyeId", 0));
    }

    @Test
    public void listsTheFollowedOccupationsAndOpensOne() {
        int userId = TestServer.loginNewUser("13715000008");
        // Type 2 follows occupation 3, whose row must open the occupation screen with smallId 3.
        follow(3, 3, 2, userId);
        Intent next = openRow(FocusOccupationActivity.class, R.id.list_focus_occupation, "金融专业人员");
        assertEquals(OccupationSmallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("smallId", 0));
    }

    /** 用应用自己的接口关注（id, shendu, type, userId，与调用处一致） */
    private static void follow(int id, int shendu, int type, int userId) {
        // A response or an error both end the wait, so a failed follow surfaces as a missing row
        // in openRow.
        Object[] done = new Object[1];
        new DataLoader().getGuanZhuData(id, shendu, type, userId).subscribe(b -> done[0] = b, e -> done[0] = e);
        TestServer.waitFor(() -> done[0] != null);
    }

    /** 打开列表页，核对唯一的一行并点开它，返回下一个页面的 Intent */
    private static Intent openRow(Class<? extends Activity> screen, int listId, String name) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ListView list = activity.findViewById(listId);
        // A second row, for example from a duplicate follow, keeps this condition false.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        TextView row = list.getAdapter().getView(0, null, list).findViewById(R.id.text_item1);
        assertEquals(name, row.getText().toString());
        // Position 0 is clicked, and the resulting intent is read from the activity's shadow.
        list.performItemClick(row, 0, 0);
        return shadowOf(activity).getNextStartedActivity();
    }
}
