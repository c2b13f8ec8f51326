/*
 * Covers the online-course area against TestServer. This includes the course tab fragment hosted
 * in a plain FragmentActivity, its grade tabs and recommended list, and the per-subject course
 * list with paging and refresh. It also covers the video screen with related videos and watch
 * records, and commenting and replying. courseTab attaches the fragment with commitNow, openVideo
 * starts the video screen for an id, send fills and submits the comment box, and text reads a
 * TextView under a parent. The grades test removes its own inserts in finally, so the other tests
 * see four tabs.
 */
package io.dcloud.H56D4982A.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.adapter.MyFragmentPagerAdapter;
import io.dcloud.H56D4982A.ui.course.activity.OnlineCourseCommentActivity;
import io.dcloud.H56D4982A.ui.course.activity.OnlineCourseListActivity;
import io.dcloud.H56D4982A.ui.course.activity.OnlineCourseVideoActivity;
import io.dcloud.H56D4982A.view.player.GSYExo2PlayerView;

/** 在线课程：课程页、年级、科目列表分页；看视频；评论与回复 */
@RunWith(RobolectricTestRunner.class)
public class OnlineCourseTest {

    @Test
    public void browsesTheTabAGradeAndASubjectListPagedOnce() {
        TestServer.get();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OnlineCourseFragment tab = courseTab(host);
        TabLayout tabs = tab.getView().findViewById(R.id.tab_layout);
        // Tabs are built from the grades the server returns (the grades test below gets eleven
        // after adding seven), so the count is polled rather than read at once.
        TestServer.waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("高三", tabs.getTabAt(3).getText().toString());

        ViewPager pager = tab.getView().findViewById(R.id.vp_context);
        MyFragmentPagerAdapter pages = (MyFragmentPagerAdapter) pager.getAdapter();
        // The page 0 fragment holds the recommended courses in rv_video; its rows are polled
        // because they arrive asynchronously.
        RecyclerView recommended = pages.getItem(0).getView().findViewById(R.id.rv_video);
        TestServer.waitFor(() -> recommended.getChildCount() == 4);
        assertEquals("高三数学一轮复习：复数与推理证明", text(recommended.getChildAt(0), R.id.tv_video_name));

        tabs.getTabAt(3).select();
        Fragment grade = pages.getItem(3);
        TestServer.waitFor(() -> grade.getView() != null);
        // On the grade page, ll_math must start OnlineCourseListActivity with the subject name in
        // the course extra.
        grade.getView().findViewById(R.id.ll_math).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(OnlineCourseListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("数学", next.getStringExtra("course"));

        Activity list = Robolectric.buildActivity(OnlineCourseListActivity.class, next).setup().get();
        RecyclerView courses = list.findViewById(R.id.recycler);
        // The first page holds ten items; the child count is also polled so that child 0 is laid
        // out before it is read.
        TestServer.waitFor(() -> courses.getAdapter().getItemCount() == 10 && courses.getChildCount() > 0);
        assertEquals("数学", text(list.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("高三数学一轮复习：复数与推理证明", text(courses.getChildAt(0), R.id.tv_video_name));
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_refresh_layout);
        refresh.autoLoadMore();
        // Advances the main looper's clock by two seconds so that delayed work posted for the
        // load-more runs; the count then reaches eleven, the first ten plus one item from the next
        // page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.waitFor(() -> courses.getAdapter().getItemCount() == 11);
        // 刷新清空列表后、新的一页回来前滑动列表
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The scroll happens while the refreshed list may be empty; the refresh must still end
        // with exactly ten items.
        courses.scrollBy(0, 2000);
        TestServer.waitFor(() -> courses.getAdapter().getItemCount() == 10);
    }

    @Test
    public void tenGradesAllGetTabsAndASubjectAGradeLacksOpensNothing() {
        // added records each inserted grade map so that finally removes exactly those from the
        // store's grades list.
        List<Map<String, Object>> added = new ArrayList<>();
        List<Map<String, Object>> grades = TestServer.get().store.list("grades");
        try {
            // Seven extra grades on top of the four default tabs give eleven tabs, with the last
            // one at index 10.
            for (String title : new String[]{"初一", "初二", "初三", "四年级", "五年级", "六年级", "复读"}) {
                Map<String, Object> grade = new HashMap<>();
                grade.put("title", title);
                added.add(TestServer.get().store.insert("grades", grade));
            }
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            View tab = courseTab(host).getView();
            TabLayout tabs = tab.findViewById(R.id.tab_layout);
            TestServer.waitFor(() -> tabs.getTabCount() == 11);
            assertEquals("复读", tabs.getTabAt(10).getText().toString());

            tabs.getTabAt(10).select();
            ViewPager pager = tab.findViewById(R.id.vp_context);
            Fragment grade = ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(10);
            TestServer.waitFor(() -> grade.getView() != null);
            grade.getView().findViewById(R.id.ll_chine).performClick();
            // Tapping ll_chine on this added grade must start nothing, so the next started
            // activity is null.
            assertNull(shadowOf(host).getNextStartedActivity());
        } finally {
            grades.removeAll(added);
        }
    }

    @Test
    public void theRecommendedPageKeepsItsCoursesAfterTabSwitchesAndRecreation() {
        TestServer.get();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        View tab = courseTab(host.get()).getView();
        TabLayout tabs = tab.findViewById(R.id.tab_layout);
        TestServer.waitFor(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(1).select();
        tabs.getTabAt(2).select();
        // Two tabs away, the recommended page's view is destroyed and rv_video leaves the
        // hierarchy; coming back must rebuild it with the same four items.
        TestServer.waitFor(() -> tab.findViewById(R.id.rv_video) == null);
        tabs.getTabAt(1).select();
        TestServer.waitFor(() -> tab.findViewById(R.id.rv_video) != null);
        assertEquals(4, ((RecyclerView) tab.findViewById(R.id.rv_video)).getAdapter().getItemCount());
        tabs.getTabAt(2).select();
        tabs.getTabAt(3).select();
        Fragment grade = ((MyFragmentPagerAdapter) ((ViewPager) tab.findViewById(R.id.vp_context)).getAdapter()).getItem(3);
        TestServer.waitFor(() -> grade.getView() != null);
        // The grade page's new-course list must also hold four items after these tab switches.
        assertEquals(4, ((RecyclerView) grade.getView().findViewById(R.id.rv_new_course)).getAdapter().getItemCount());

        host.recreate();
        // After recreate the fragment is restored by the fragment manager in android.R.id.content,
        // so it is looked up there instead of reusing the old reference.
        View again = host.get().getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        TestServer.waitFor(() -> ((TabLayout) again.findViewById(R.id.tab_layout)).getTabCount() == 4);
        RecyclerView recommended = again.findViewById(R.id.rv_video);
        TestServer.waitFor(() -> recommended.getChildCount() == 4);
        assertEquals("高三数学一轮复习：复数与推理证明", text(recommended.getChildAt(0), R.id.tv_video_name));
    }

    @Test
    public void watchesAVideoAndARelatedOne() {
        // uid is kept to read back the watch records this user produces.
        int uid = TestServer.loginNewUser("13714000001");
        Activity video = openVideo(14);
        TextView title = video.findViewById(R.id.tv_title);
        TestServer.waitFor(() -> "高三数学一轮复习：导数及其应用".equals(title.getText().toString()));
        GSYExo2PlayerView player = video.findViewById(R.id.detail_player);
        // The player URL ends in the video id: 14 here, and 15 after switching to the related
        // course below.
        assertEquals("http://app-server.example/uploads/video/14.mp4", player.getUrl());
        assertEquals("李老师", text(video.getWindow().getDecorView(), R.id.tv_name));
        assertTrue(text(video.getWindow().getDecorView(), R.id.tv_introduce).startsWith("高考数学一轮复习专题：导数"));

        RecyclerView related = video.findViewById(R.id.rv_video);
        TestServer.waitFor(() -> related.getChildCount() == 4);
        assertEquals("高三数学一轮复习：复数与推理证明", text(related.getChildAt(0), R.id.tv_video_name));
        related.getChildAt(0).findViewById(R.id.cv_video).performClick();
        TestServer.waitFor(() -> "高三数学一轮复习：复数与推理证明".equals(title.getText().toString()));
        // A related course reloads this same screen in place; no new activity is started.
        assertNull(shadowOf(video).getNextStartedActivity());
        assertEquals("http://app-server.example/uploads/video/15.mp4", player.getUrl());

        // Two records exist in order: first video 14, then 15 from the related click, so index 1
        // holds vid 15.
        List<Map<String, Object>> watched = TestServer.get().store.filter("videorecord", "uid", uid);
        assertEquals(2, watched.size());
        assertEquals(15, watched.get(1).get("vid"));

        // 相关课程的评论行打开的是这门课的评论
        send(video, "导数这节很实用");
        RecyclerView shown = video.findViewById(R.id.rv_course_comment);
        TestServer.waitFor(() -> shown.getChildCount() == 1);
        shown.getChildAt(0).findViewById(R.id.ll_video_comment).performClick();
        // After the switch the screen belongs to video 15, so the comment row passes videoId 15.
        assertEquals(15, shadowOf(video).getNextStartedActivity().getIntExtra("videoId", 0));
    }

    @Test
    public void commentsOnAVideoAndRepliesInTheCommentScreen() {
        String phone = "13714000002";
        TestServer.loginNewUser(phone);
        Activity video = openVideo(3);
        send(video, "定语从句讲得很清楚");
        // The count label is polled because the comment is posted asynchronously before the label
        // updates.
        TestServer.waitFor(() -> "共1条评论".equals(text(video.getWindow().getDecorView(), R.id.tv_comment_num)));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        RecyclerView shown = video.findViewById(R.id.rv_course_comment);
        TestServer.waitFor(() -> shown.getChildCount() == 1);
        assertEquals("定语从句讲得很清楚", text(shown.getChildAt(0), R.id.tv_comment_text));

        video.findViewById(R.id.rl_comment).performClick();
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(3, next.getIntExtra("videoId", 0));
        Activity comments = Robolectric.buildActivity(OnlineCourseCommentActivity.class, next).setup().get();
        RecyclerView rows = comments.findViewById(R.id.rv_comment);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.ll_video_comment).performClick();
        // Tapping a comment switches the input to reply mode, and the hint names the commenter by
        // phone, which is this user's phone.
        assertEquals("回复:" + phone, ((EditText) comments.findViewById(R.id.et_comment)).getHint().toString());
        send(comments, "谢谢");
        TestServer.waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.waitFor(() -> rows.getChildCount() == 1
                && ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rv_comment)).getChildCount() == 1);
        View reply = ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rv_comment)).getChildAt(0);
        // Only the start of the reply text is checked: the sent text followed by a space.
        assertTrue(text(reply, R.id.tv_comment_text).startsWith("谢谢 "));
        assertEquals("定语从句讲得很清楚", text(rows.getChildAt(0), R.id.tv_comment_text));
        // After a successful reply the hint returns to the default, so the next send is a plain
        // comment again.
        assertEquals("说点啥...", ((EditText) comments.findViewById(R.id.et_comment)).getHint().toString());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        TestServer.loginNewUser("13714000003");
        Activity video = openVideo(2);
        send(video, "");
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        Intent intent = new Intent().putExtra("videoId", 2);
        Activity comments = Robolectric.buildActivity(OnlineCourseCommentActivity.class, intent).setup().get();
        // Clearing the earlier toast proves that the next toast comes from the comment screen
        // itself.
        ShadowToast.reset();
        send(comments, "");
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        // Idling the main looper lets any posted work run before the test checks that no comment
        // for video 2 reached the store.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestServer.get().store.filter("comments", "vid", 2).isEmpty());
    }

    /**
     * The host gets AppTheme before the fragment is attached. commitNow attaches it synchronously,
     * so getView is non-null when this returns.
     */
    private static OnlineCourseFragment courseTab(FragmentActivity host) {
        host.setTheme(R.style.AppTheme);
        OnlineCourseFragment tab = new OnlineCourseFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    private static Activity openVideo(int videoId) {
        Intent intent = new Intent().putExtra("videoId", videoId);
        return Robolectric.buildActivity(OnlineCourseVideoActivity.class, intent).setup().get();
    }

    /**
     * An empty content string exercises the screen's empty-input check.
     */
    private static void send(Activity a, String content) {
        ((EditText) a.findViewById(R.id.et_comment)).setText(content);
        a.findViewById(R.id.iv_send_out).performClick();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
