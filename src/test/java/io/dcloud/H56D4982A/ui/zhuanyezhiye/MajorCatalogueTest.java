/*
 * Robolectric tests for the major catalogue, run against the stub server. One test walks from
 * discipline menu to category list, major list and major detail, then follows the major and checks
 * the stored follow row. Another test delays the categories' reply until the page is in the
 * background, then brings it back and rotates it, checking that the categories still show. A third
 * makes the major-list route fail once and checks that the next pull-up loads the failed page.
 * Intent extras carry the selected ids from each screen to the next.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Map;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.server.StubServer;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.speciality.SpercialityActivity;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.speciality.SpercialityDetailActivity;

/** 专业介绍：学科门类 → 专业类别 → 专业 → 专业详情，关注该专业 */
@RunWith(RobolectricTestRunner.class)
public class MajorCatalogueTest {

    @Test
    public void openCategoryAndMajorThenFollowIt() {
        StubServer server = TestServer.get();
        // A logged-in user is needed so the follow click below stores a row for this id.
        int uid = TestServer.loginNewUser("13800001901");

        ZhuanyeZhiyeListActivity catalogue = Robolectric.buildActivity(ZhuanyeZhiyeListActivity.class,
                new Intent().putExtra("t", 1)).setup().get();
        RecyclerView menu = catalogue.findViewById(R.id.menu_list);
        // Waits for the three menu entries and for the fragment holding the category list to have
        // a view.
        TestServer.waitFor(() -> menu.getChildCount() == 3 && catalogue.findViewById(R.id.text_list) != null);
        menu.getChildAt(1).performClick();
        // Switches to the second menu entry (one category) and back to the first (two categories).
        // This checks that the list follows the selected entry.
        TestServer.waitFor(() -> ((ListView) catalogue.findViewById(R.id.text_list)).getAdapter().getCount() == 1);
        menu.getChildAt(0).performClick();
        TestServer.waitFor(() -> ((ListView) catalogue.findViewById(R.id.text_list)).getAdapter().getCount() == 2);
        ListView categories = catalogue.findViewById(R.id.text_list);
        categories.performItemClick(null, 0, 0);
        Intent next = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(SpercialityActivity.class.getName(), next.getComponent().getClassName());

        SpercialityActivity category = Robolectric.buildActivity(SpercialityActivity.class, next).setup().get();
        ListView majors = category.findViewById(R.id.list_sperciality);
        // The chosen category holds three majors, listed by name.
        TestServer.waitFor(() -> majors.getAdapter().getCount() == 3);
        TextView first = majors.getAdapter().getView(0, null, majors).findViewById(R.id.tv_name);
        assertEquals("计算机科学与技术", first.getText().toString());
        majors.performItemClick(null, 0, 0);
        next = shadowOf(category).getNextStartedActivity();
        assertEquals(SpercialityDetailActivity.class.getName(), next.getComponent().getClassName());

        SpercialityDetailActivity detail = Robolectric.buildActivity(SpercialityDetailActivity.class, next).setup().get();
        TextView name = detail.findViewById(R.id.tv_zhuanye_name);
        TestServer.waitFor(() -> "计算机科学与技术".equals(name.getText().toString()));
        // The detail lists four colleges offering the major and three matching occupations.
        assertEquals(4, ((ListView) detail.findViewById(R.id.list_kaishe_yuanxiao)).getAdapter().getCount());
        assertEquals(3, ((ListView) detail.findViewById(R.id.list_duikou_zhiye)).getAdapter().getCount());
        TextView follow = detail.findViewById(R.id.tv_zhuanye_guanzhu);
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        // The label changes only after the server confirms, so the test polls for it.
        TestServer.waitFor(() -> "已关注".equals(follow.getText().toString()));
        Map<String, Object> row = server.store.find("guanzhu", "uid", uid);
        // The follow row stores type 1, depth 3 and the major's id 1.
        assertEquals("1 3 1", String.format("%s %s %s", row.get("type"), row.get("shendu"), row.get("gid")));
        assertTrue(String.valueOf(row.get("name")).contains("计算机"));
    }

    /** 门类在页面切到后台之后才到；回到前台再旋转屏幕，专业类别照样显示 */
    @Test
    public void categoriesSurviveBackgroundAndRotation() {
        StubServer server = TestServer.get();
        ActivityController<ZhuanyeZhiyeListActivity> controller;
        synchronized (server.store) { // 后台替身此间答不了：门类到达时页面已在后台
            controller = Robolectric.buildActivity(ZhuanyeZhiyeListActivity.class, new Intent().putExtra("t", 1)).setup();
            // The activity is paused, stopped and its state saved while replies are held back, so
            // the categories arrive when the page is in the background.
            controller.pause().stop().saveInstanceState(new Bundle());
        }
        RecyclerView menu = controller.get().findViewById(R.id.menu_list);
        // The menu still fills while the page is stopped.
        TestServer.waitFor(() -> menu.getAdapter().getItemCount() == 3);
        controller.restart().resume();
        // The category list fragment appears only after the page returns to the foreground.
        TestServer.waitFor(() -> controller.get().findViewById(R.id.text_list) != null);
        // `recreate` rebuilds the activity as on rotation. The new instance must show the two
        // categories again.
        ZhuanyeZhiyeListActivity catalogue = controller.recreate().get();
        TestServer.waitFor(() -> catalogue.findViewById(R.id.text_list) != null
                && ((ListView) catalogue.findViewById(R.id.text_list)).getAdapter().getCount() == 2);
        ((ListView) catalogue.findViewById(R.id.text_list)).performItemClick(null, 0, 0);
        // Category 0 of the rebuilt page opens the major list with category id 1.
        assertEquals(1, shadowOf(catalogue).getNextStartedActivity().getIntExtra("leibieId", 0));
    }

    /** 专业列表加载失败后再上拉：失败的那一页照样加载出来 */
    @Test
    public void failedPageLoadsOnNextPull() {
        // Reads the stub's private route table so one route can be swapped for a failing one.
        Map<String, StubServer.Api> routes = ReflectionHelpers.getField(TestServer.get(), "routes");
        // `put` returns the real handler, which is restored in the `finally` block. This keeps
        // later tests using the real route even if the wait fails.
        StubServer.Api real = routes.put("getSpercialityZhongLeData", r -> { // 这个接口暂时失败（如断网）
            throw new IOException("断网");
        });
        SpercialityActivity category;
        try {
            category = Robolectric.buildActivity(SpercialityActivity.class, new Intent().putExtra("leibieId", 1)).setup().get();
            // The first load fails and the screen shows its load-failure toast.
            TestServer.waitFor(() -> "加载失败！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            routes.put("getSpercialityZhongLeData", real);
        }
        ((SmartRefreshLayout) category.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        ListView majors = category.findViewById(R.id.list_sperciality);
        // Three majors means the first page was loaded this time.
        TestServer.waitFor(() -> majors.getAdapter().getCount() == 3);
    }
}
