/*
 * Robolectric tests for the collected-colleges screen. The first test opens the screen for a fresh
 * user and expects the empty state. It then collects college 6 through DataLoader, builds a new
 * screen and clicks its single row through to the college detail with that id. The second test
 * collects two colleges, with college 8's s_nature cleared and restored in finally, and checks
 * that a row reused for the second college hides all three tag views. The third checks that the
 * collect screen and both follow screens start the login when no one is logged in.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.colleges.CollegesDetailActivity;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;

/** 个人中心：收藏的院校 */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    @Test
    public void listsTheCollectedCollegesAndOpensOne() {
        int userId = TestServer.loginNewUser("13715000003");
        // A new user has no collections yet; a second screen is built after collecting instead of
        // refreshing this one.
        CollectActivity empty = Robolectric.buildActivity(CollectActivity.class).setup().get();
        TestServer.waitFor(() -> empty.findViewById(R.id.nocolletion).getVisibility() == View.VISIBLE);
        assertEquals("还没有收藏的院校", ((TextView) empty.findViewById(R.id.nodata_text_up)).getText().toString());

        // Either a response or an error ends the wait.
        Object[] done = new Object[1];
        new DataLoader().doCollectionData(6, userId).subscribe(b -> done[0] = b, e -> done[0] = e);
        TestServer.waitFor(() -> done[0] != null);

        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_collect);
        // The adapter is set only once the list loads, so both the null check and the count are
        // part of the wait.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("复旦大学", ((TextView) row.findViewById(R.id.tv_collge_name)).getText().toString());
        // The started intent must carry the clicked college's id, 6, as xuexiaoId.
        list.performItemClick(row, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollegesDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("xuexiaoId", 0));
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnCollegesTags() {
        int userId = TestServer.loginNewUser("13715000004");
        // Changing this map changes the college the server serves, which is why the old value is
        // saved and put back in finally.
        Map<String, Object> college = TestServer.get().store.find("colleges", "id", 8);
        // With s_nature null, college 8 is expected to show none of the three tag views.
        Object nature = college.put("s_nature", null);
        try {
            for (int id : new int[]{6, 8}) {
                Object[] done = new Object[1];
                new DataLoader().doCollectionData(id, userId).subscribe(b -> done[0] = b, e -> done[0] = e);
                TestServer.waitFor(() -> done[0] != null);
            }
            CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
            ListView list = activity.findViewById(R.id.list_collect);
            TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
            View row = list.getAdapter().getView(0, null, list);
            // The first college does show tv_cengci33, so the GONE checks below prove that the
            // reuse reset it.
            assertEquals(View.VISIBLE, row.findViewById(R.id.tv_cengci33).getVisibility());
            // The row is passed in as convertView and must come back as the same view, so the
            // following checks test a reused row.
            assertEquals(row, list.getAdapter().getView(1, row, list)); // 滚动时这一行给了下一所院校
            assertEquals("深圳职业技术学院", ((TextView) row.findViewById(R.id.tv_collge_name)).getText().toString());
            for (int tag : new int[]{R.id.tv_cengci11, R.id.tv_cengci22, R.id.tv_cengci33}) {
                assertEquals(View.GONE, row.findViewById(tag).getVisibility());
            }
        } finally {
            college.put("s_nature", nature);
        }
    }

    @Test
    public void loggedOutOpensTheLogin() {
        TestServer.get();
        // Each screen is built with no user logged in, and each must start LoginActivity during
        // setup.
        for (Class<? extends Activity> screen : new Class[]{CollectActivity.class, FocusSpercialityActivity.class, FocusOccupationActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
