/*
 * Robolectric tests for the certification lookup screen. The first test selects the second tab,
 * takes its fragment from the pager adapter and submits a phone query. It checks the found
 * person's name and number lines, then queries an unknown number and checks the empty message and
 * the hidden info card. The second test recreates the activity first. It finds the restored page
 * through the tag FragmentPagerAdapter gives it and checks that the lookup still works there.
 */
package io.dcloud.H56D4982A.ui.personal.approve;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;

/** 认证查询：按手机号查到认证人员，查不到时显示“无法查询到此人”；界面重建后照旧 */
@RunWith(RobolectricTestRunner.class)
public class ApproveActivityTest {

    @Test
    public void looksUpACertifiedPersonByPhone() {
        TestServer.get();
        ApproveActivity activity = Robolectric.buildActivity(ApproveActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_labyout5)).getTabAt(1).select();
        ViewPager pager = activity.findViewById(R.id.view_pager5);
        // The test waits for this returned instance to get a view, so the adapter is expected to
        // return the fragment it placed in the pager.
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        TestServer.waitFor(() -> fragment.getView() != null);
        View page = fragment.getView();
        SearchView search = page.findViewById(R.id.sv_personal);

        // Passing true submits the query as if the search key were pressed.
        search.setQuery("13800001002", true);
        TestServer.waitFor(() -> page.findViewById(R.id.cv_personal_info).getVisibility() == View.VISIBLE);
        assertEquals("姓    名：李晓梅", text(page, R.id.tv_personal_name));
        assertEquals("编    号：BKMJ-2019-002", text(page, R.id.tv_personal_bianhao));

        search.setQuery("13800009999", true);
        TestServer.waitFor(() -> page.findViewById(R.id.tv_empty8).getVisibility() == View.VISIBLE);
        // The empty message repeats the queried number on its own line.
        assertEquals("手机号为：13800009999\n无法查询到此人", text(page, R.id.tv_empty8));
        // The card shown for the earlier hit must be hidden again for a miss.
        assertEquals(View.GONE, page.findViewById(R.id.cv_personal_info).getVisibility());
    }

    @Test
    public void aRecreatedScreenStillLooksUpByPhone() {
        TestServer.get();
        ActivityController<ApproveActivity> controller = Robolectric.buildActivity(ApproveActivity.class).setup();
        controller.recreate(); // 例如转屏
        // After recreate, page 1 is found by FragmentPagerAdapter's tag format for view_pager5,
        // which names the instance the fragment manager restored.
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager5 + ":1");
        TestServer.waitFor(() -> fragment.getView() != null);
        View page = fragment.getView();
        ((SearchView) page.findViewById(R.id.sv_personal)).setQuery("13800001002", true);
        TestServer.waitFor(() -> page.findViewById(R.id.cv_personal_info).getVisibility() == View.VISIBLE);
        assertEquals("姓    名：李晓梅", text(page, R.id.tv_personal_name));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
