package io.dcloud.H56D4982A.ui.zhuanyezhiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        int uid = TestServer.loginNewUser("13800001901");

        ZhuanyeZhiyeListActivity catalogue = Robolectric.buildActivity(ZhuanyeZhiyeListActivity.class,
                new Intent().putExtra("t", 1)).setup().get();
        RecyclerView menu = catalogue.findViewById(R.id.menu_list);
        TestServer.waitFor(() -> menu.getChildCount() == 3 && catalogue.findViewById(R.id.text_list) != null);
        menu.getChildAt(1).performClick();
        TestServer.waitFor(() -> ((ListView) catalogue.findViewById(R.id.text_list)).getAdapter().getCount() == 1);
        menu.getChildAt(0).performClick();
        TestServer.waitFor(() -> ((ListView) catalogue.findViewById(R.id.text_list)).getAdapter().getCount() == 2);
        ListView categories = catalogue.findViewById(R.id.text_list);
        categories.performItemClick(null, 0, 0);
        Intent next = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(SpercialityActivity.class.getName(), next.getComponent().getClassName());

        SpercialityActivity category = Robolectric.buildActivity(SpercialityActivity.class, next).setup().get();
        ListView majors = category.findViewById(R.id.list_sperciality);
        TestServer.waitFor(() -> majors.getAdapter().getCount() == 3);
        TextView first = majors.getAdapter().getView(0, null, majors).findViewById(R.id.tv_name);
        assertEquals("计算机科学与技术", first.getText().toString());
        majors.performItemClick(null, 0, 0);
        next = shadowOf(category).getNextStartedActivity();
        assertEquals(SpercialityDetailActivity.class.getName(), next.getComponent().getClassName());

        SpercialityDetailActivity detail = Robolectric.buildActivity(SpercialityDetailActivity.class, next).setup().get();
        TextView name = detail.findViewById(R.id.tv_zhuanye_name);
        TestServer.waitFor(() -> "计算机科学与技术".equals(name.getText().toString()));
        assertEquals(4, ((ListView) detail.findViewById(R.id.list_kaishe_yuanxiao)).getAdapter().getCount());
        assertEquals(3, ((ListView) detail.findViewById(R.id.list_duikou_zhiye)).getAdapter().getCount());
        TextView follow = detail.findViewById(R.id.tv_zhuanye_guanzhu);
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        TestServer.waitFor(() -> "已关注".equals(follow.getText().toString()));
        Map<String, Object> row = server.store.find("guanzhu", "uid", uid);
        assertEquals("1 3 1", String.format("%s %s %s", row.get("type"), row.get("shendu"), row.get("gid")));
        assertTrue(String.valueOf(row.get("name")).contains("计算机"));
    }
}
