/*
 * Robolectric tests for the occupation catalogue, run against the stub server. One test goes from
 * major classes to middle classes, small classes and one occupation's detail. It checks the salary
 * curve, follows the occupation and opens a matching major, with ids passed on through intent
 * extras. The other test recreates the detail screen as on rotation and checks that both of its
 * pages load again. The chart's data is read by reflection, since it is only set once the salary
 * reply arrives.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.server.StubServer;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.ZhuanyeZhiyeListActivity;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.speciality.SpercialityDetailActivity;

/** 职业介绍：大类 → 中类 → 小类 → 职业详情（薪资曲线、对口专业），关注该职业 */
@RunWith(RobolectricTestRunner.class)
public class OccupationCatalogueTest {

    @Test
    public void walkDownToAnOccupationAndFollowIt() {
        StubServer server = TestServer.get();
        int uid = TestServer.loginNewUser("13800002101");

        ZhuanyeZhiyeListActivity catalogue = Robolectric.buildActivity(ZhuanyeZhiyeListActivity.class,
                new Intent().putExtra("t", 2)).setup().get();
        TestServer.waitFor(() -> catalogue.findViewById(R.id.text_list) != null);
        ListView mediums = catalogue.findViewById(R.id.text_list);
        assertEquals(2, mediums.getAdapter().getCount());
        mediums.performItemClick(null, 0, 0);
        Intent next = shadowOf(catalogue).getNextStartedActivity();
        // Row 0 carries middle-class id 1.
        assertEquals(1, next.getIntExtra("mediumId", 0));

        OccupationMediumActivity medium = Robolectric.buildActivity(OccupationMediumActivity.class, next).setup().get();
        TextView mediumName = medium.findViewById(R.id.tv_medium_name);
        // The class name is filled from the server reply, so the test polls until it matches.
        TestServer.waitFor(() -> "工程技术人员".equals(mediumName.getText().toString()));
        ((ListView) medium.findViewById(R.id.small_list)).performItemClick(null, 0, 0);
        next = shadowOf(medium).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("smallId", 0));

        OccupationSmallActivity small = Robolectric.buildActivity(OccupationSmallActivity.class, next).setup().get();
        ListView occupations = small.findViewById(R.id.zhiye_list);
        // The adapter is set only when the reply arrives, so it must be checked for null before
        // being counted.
        TestServer.waitFor(() -> occupations.getAdapter() != null && occupations.getAdapter().getCount() == 3);
        occupations.performItemClick(null, 0, 0);
        next = shadowOf(small).getNextStartedActivity();

        OccupationDetailActivity detail = Robolectric.buildActivity(OccupationDetailActivity.class, next).setup().get();
        TextView name = detail.findViewById(R.id.tv_zhiye_name);
        TestServer.waitFor(() -> "软件工程技术人员".equals(name.getText().toString()));
        LineChart chart = detail.findViewById(R.id.line_chart);
        // The chart's `data` field stays null until the salary series is set.
        TestServer.waitFor(() -> ReflectionHelpers.getField(chart, "data") != null);
        LineData salaries = ReflectionHelpers.getField(chart, "data");
        assertEquals(9, salaries.getDataSets().get(0).getEntryCount());
        // The curve has nine points, and the last one (index 8) is 22000.
        assertEquals(22000f, salaries.getDataSets().get(0).getEntryForIndex(8).getY(), 0f);

        TextView follow = detail.findViewById(R.id.tv_zhiye_guanzhu);
        follow.performClick();
        TestServer.waitFor(() -> "已关注".equals(follow.getText().toString()));
        Map<String, Object> row = server.store.find("guanzhu", "uid", uid);
        // The follow row stores type 2, depth 4 and occupation id 1.
        assertEquals("2 4 1", String.format("%s %s %s", row.get("type"), row.get("shendu"), row.get("gid")));

        ListView majors = detail.findViewById(R.id.duokou_list);
        // The matching-majors list is loaded separately from the header, so the test waits for its
        // two rows.
        TestServer.waitFor(() -> majors.getAdapter() != null && majors.getAdapter().getCount() == 2);
        majors.performItemClick(null, 0, 0);
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SpercialityDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first matching major opens the major detail screen with major id 1.
        assertEquals(1, next.getIntExtra("zhuanyeId", 0));
    }

    /** 旋转屏幕后系统重建职业详情的两页：照样是该职业的薪资曲线和对口专业 */
    @Test
    public void detailPagesSurviveRotation() {
        TestServer.get();
        ActivityController<OccupationDetailActivity> controller = Robolectric.buildActivity(OccupationDetailActivity.class,
                new Intent().putExtra("zhiyeId", 1)).setup();
        TextView name = controller.get().findViewById(R.id.tv_zhiye_name);
        TestServer.waitFor(() -> "软件工程技术人员".equals(name.getText().toString()));
        // Waits for the first instance to finish loading before `recreate`, so the rebuilt pages
        // must reload on their own.
        OccupationDetailActivity detail = controller.recreate().get();
        // Both rebuilt pages must show data again: the chart has data and the matching-majors list
        // has two rows.
        TestServer.waitFor(() -> ReflectionHelpers.getField(detail.findViewById(R.id.line_chart), "data") != null
                && ((ListView) detail.findViewById(R.id.duokou_list)).getAdapter() != null
                && ((ListView) detail.findViewById(R.id.duokou_list)).getAdapter().getCount() == 2);
    }
}
