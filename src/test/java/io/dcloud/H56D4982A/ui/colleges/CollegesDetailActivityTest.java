/*
 * Exercises the college detail screen against TestServer. The tests open a college by xuexiaoId
 * and page through its tabs to the brochure and admission-plan lists. They also collect and
 * uncollect as a new user, check that a user who is not logged in is sent to login, check that the
 * screen survives recreation, and check that it is torn down before the detail reply arrives. The
 * helpers share one flow: open builds the activity and waits for the ViewPager adapter, page
 * selects a tab and waits for that fragment's view, find walks a view tree to locate a dialog
 * control, and text reads a TextView.
 */
package io.dcloud.H56D4982A.ui.colleges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.NumberPicker;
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
import org.robolectric.shadows.ShadowDialog;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class CollegesDetailActivityTest {

    @Test
    public void opensADetailThenBrochuresAndPlansOfAYear() {
        TestServer.get();
        CollegesDetailActivity activity = open(1);
        assertEquals("综合类", text(activity.findViewById(R.id.tv_yuanxiao_leixing)));
        assertEquals("985", text(activity.findViewById(R.id.tv_cengci1)));

        // Position 2 holds the brochure list; its ListView is only reachable after page has waited
        // for that fragment's view.
        View brochures = page(activity, 2);
        ListView guides = brochures.findViewById(R.id.list_jianzhang);
        TestServer.waitFor(() -> guides.getAdapter().getCount() == 1);
        guides.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        BrochuresActivity brochure = Robolectric.buildActivity(BrochuresActivity.class, next).setup().get();
        WebView web = brochure.findViewById(R.id.wb_brochures);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(System.getProperty("app.server") + "/app/index/jianzhang?id=1", url);
        assertTrue(TestServer.fetch(url).contains("北京大学2019年本科招生章程：招生计划"));
        assertTrue(TestServer.fetch(url.replace("id=1", "id=3")).contains("清华大学2019年本科招生章程："));
        // An unknown id must come back from TestServer as a not-found page rather than another
        // college's brochure.
        assertTrue(TestServer.fetch(url.replace("id=1", "id=99")).contains("not found"));

        View plans = page(activity, 3);
        ListView rows = plans.findViewById(R.id.list_jihua);
        // The plan list starts with four rows; choosing a year in the picker must narrow it to
        // one.
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 4);
        plans.findViewById(R.id.ll_btn_condition1).performClick();
        // The year picker is a dialog, so its controls are reached through the dialog window's
        // decor view, not through the activity.
        Dialog picker = ShadowDialog.getLatestDialog();
        // Setting value 2 is expected to select the year that the tv_btn_condition1 assertion
        // below reads as 2018.
        find(picker.getWindow().getDecorView(), NumberPicker.class, null).setValue(2);
        // The confirm control is located by its text, since find also matches on exact text when
        // text is non-null.
        find(picker.getWindow().getDecorView(), TextView.class, "完成").performClick();
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("2018", text(plans.findViewById(R.id.tv_btn_condition1)));
        assertEquals("2018年北京计算机科学与技术招生计划",
                text(rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_btn_title)));
    }

    @Test
    public void collectsThenUncollects() {
        int userId = TestServer.loginNewUser("13810000017");
        CollegesDetailActivity activity = open(6);
        TextView collect = activity.findViewById(R.id.tv_btn_shouchang1);
        assertEquals("收藏", text(collect));
        collect.performClick();
        TestServer.waitFor(() -> "已收藏".equals(text(collect)));
        // The collect is checked in the store itself, not only on the button: exactly one
        // collect_colleges row must exist for this uid.
        assertEquals(1, TestServer.get().store.filter("collect_colleges", "uid", userId).size());
        // A second, independent activity for the same college must read the collected state back
        // from the backend.
        assertEquals("已收藏", text(open(6).findViewById(R.id.tv_btn_shouchang1)));

        collect.performClick();
        TestServer.waitFor(() -> "收藏".equals(text(collect)));
        // Uncollecting must delete the row, leaving zero rows for this uid.
        assertEquals(0, TestServer.get().store.filter("collect_colleges", "uid", userId).size());
    }

    @Test
    public void collectingWhileLoggedOutAsksToLogIn() {
        TestServer.get();
        CollegesDetailActivity activity = open(2);
        activity.findViewById(R.id.tv_btn_shouchang1).performClick();
        // No user is logged in by this test, so the click must start LoginActivity and leave the
        // label at its uncollected text.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("收藏", text(activity.findViewById(R.id.tv_btn_shouchang1)));
    }

    @Test
    public void rotatingKeepsEveryPage() {
        TestServer.get();
        ActivityController<CollegesDetailActivity> controller = Robolectric.buildActivity(CollegesDetailActivity.class,
                new Intent().putExtra("xuexiaoId", 1)).setup();
        // Waiting for the adapter before selecting a tab makes sure the pager's fragments exist.
        // Visiting page 3 then loads the plans page, so its state is part of what recreate must
        // keep.
        TestServer.waitFor(() -> ((ViewPager) controller.get().findViewById(R.id.view_pager4)).getAdapter() != null);
        page(controller.get(), 3);
        // recreate destroys and rebuilds the activity. The wait that follows requires both the
        // plans and brochure lists to come back with their counts, without the test visiting those
        // tabs again.
        controller.recreate();
        CollegesDetailActivity activity = controller.get();
        // list_jihua can be null until its fragment's view is restored, so the null check runs
        // before the cast and the count.
        TestServer.waitFor(() -> activity.findViewById(R.id.list_jihua) != null
                && ((ListView) activity.findViewById(R.id.list_jihua)).getAdapter().getCount() == 4
                && ((ListView) activity.findViewById(R.id.list_jianzhang)).getAdapter().getCount() == 1);
        ((TabLayout) activity.findViewById(R.id.tab_labyout4)).getTabAt(0).select();
        // The tab 0 views are polled for null because that fragment's view may not be rebuilt at
        // the moment of selection.
        TestServer.waitFor(() -> activity.findViewById(R.id.tv_title3) != null && activity.findViewById(R.id.tv_zy) != null);
        assertEquals("北京大学简介", text(activity.findViewById(R.id.tv_title3)));
        assertTrue(text(activity.findViewById(R.id.tv_zy)).startsWith("开设专业"));
    }

    @Test
    public void leavingBeforeTheDetailArrivesLeavesTheScreenAlone() {
        ActivityController<CollegesDetailActivity> controller;
        // Setup and destroy both run while this thread holds the store's lock, so the whole
        // lifetime of the screen falls inside the window described here.
        synchronized (TestServer.get().store) { // 后台还没答详情，用户就离开了
            controller = Robolectric.buildActivity(CollegesDetailActivity.class,
                    new Intent().putExtra("xuexiaoId", 3)).setup();
            controller.pause().stop().destroy();
        }
        Object[] later = new Object[1];
        // A detail request for college 3 is made directly through DataLoader and awaited. later[0]
        // takes either the value or the error, so the earlier reply has had its chance to be
        // delivered.
        new DataLoader().getCollegesDetailData(0, 3, "北京").subscribe(b -> later[0] = b, e -> later[0] = e);
        TestServer.waitFor(() -> later[0] != null);
        // The destroyed screen's title must still be empty, meaning the late reply did not fill
        // its views.
        assertEquals("", text(controller.get().findViewById(R.id.tv_title)));
    }

    /**
     * Package-private so other tests here can reuse it; it returns only once the ViewPager has an
     * adapter, so callers can select tabs right away.
     */
    static CollegesDetailActivity open(int xuexiaoId) {
        CollegesDetailActivity activity = Robolectric.buildActivity(CollegesDetailActivity.class,
                new Intent().putExtra("xuexiaoId", xuexiaoId)).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager4);
        TestServer.waitFor(() -> pager.getAdapter() != null);
        return activity;
    }

    /** 点标签切到第 position 页，返回该页的视图 */
    private static View page(CollegesDetailActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tab_labyout4)).getTabAt(position).select();
        ViewPager pager = activity.findViewById(R.id.view_pager4);
        // The fragment is taken from the FragmentPagerAdapter at that position, and the test waits
        // until its view exists before returning it.
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        TestServer.waitFor(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /**
     * Depth-first search that returns the first view, including root itself, that is an instance
     * of type and, when text is non-null, whose text equals it. It returns null if nothing
     * matches. A non-null text means each type match is cast to TextView by text().
     */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(text(root)))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
