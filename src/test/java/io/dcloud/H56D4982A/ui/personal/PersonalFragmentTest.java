/*
 * Robolectric tests for the personal-center fragment, which is hosted in a bare AppCompatActivity.
 * The first test seeds a fresh user through the app's own DataLoader requests: one collected
 * college, one followed major, one followed occupation, one watched video and one filled table. It
 * then checks the counters, the viewing record, the name and the score, and clicks every entry to
 * read which activity each one starts. The second test runs without a login, checks a zero
 * counter, and checks that an entry routes to login. Helpers open the fragment, block on a request
 * until it emits or fails, read the next started activity's class name and read a TextView's text.
 */
package io.dcloud.H56D4982A.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.ui.personal.activity.AchievementActivity;
import io.dcloud.H56D4982A.ui.personal.activity.CallCenterActivity;
import io.dcloud.H56D4982A.ui.personal.activity.CollectActivity;
import io.dcloud.H56D4982A.ui.personal.activity.FocusOccupationActivity;
import io.dcloud.H56D4982A.ui.personal.activity.FocusSpercialityActivity;
import io.dcloud.H56D4982A.ui.personal.activity.MyRecommendActivity;
import io.dcloud.H56D4982A.ui.personal.activity.PersonalInfoActivity;
import io.dcloud.H56D4982A.ui.personal.approve.ApproveActivity;
import io.dcloud.H56D4982A.ui.personal.mywallet.MyWalletActivity;
import io.dcloud.H56D4982A.ui.personal.order.MyOrderActivity;
import io.dcloud.H56D4982A.ui.personal.setting.AboutAppActivity;
import io.dcloud.H56D4982A.ui.personal.setting.SettingActivity;
import io.dcloud.H56D4982A.ui.personal.voluntary.VoluntaryTablesActivity;
import io.dcloud.H56D4982A.ui.voluntary.VoluntaryFillingTest;

/** 个人中心汇总：资料与最近填报的分数、收藏/关注/观看/志愿表的数目与观看记录；各入口打开各自页面，未登录时去登录 */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    @Test
    public void showsWhatTheUserDidAndOpensEachEntry() {
        // A new user per test keeps every expected count at 1, since the seeding below adds
        // exactly one item of each kind for this id.
        int userId = TestServer.loginNewUser("13715000009");
        call(new DataLoader().doCollectionData(1, userId));
        // The arguments are id, shendu, type and userId; type 1 follows major 2 here and type 2
        // follows occupation 3 on the next line, which feed tv_major_num and tv_occupation_num.
        call(new DataLoader().getGuanZhuData(2, 3, 1, userId));
        call(new DataLoader().getGuanZhuData(3, 3, 2, userId));
        HashMap<String, String> video = new HashMap<>();
        video.put("id", "2");
        video.put("uid", String.valueOf(userId));
        // Requesting video details with a uid is the only seeding step for the video counter and
        // for the single row expected in rv_record.
        call(new DataLoader().getVideoDetailsData(video));
        VoluntaryFillingTest.fillTable(userId);
        View view = open();
        // The counters fill in asynchronously, so the first one is waited for and the others are
        // asserted directly once it shows.
        TestServer.waitFor(() -> "1".equals(text(view, R.id.tv_school_num)));
        assertEquals("1", text(view, R.id.tv_major_num));
        assertEquals("1", text(view, R.id.tv_occupation_num));
        assertEquals("1", text(view, R.id.tv_video_num));
        // The table counter carries a unit suffix, unlike the other counters.
        assertEquals("1个", text(view, R.id.tv_form_num));
        RecyclerView record = view.findViewById(R.id.rv_record);
        // The record list fills separately from the counters, so its row count gets its own wait.
        TestServer.waitFor(() -> record.getChildCount() == 1);
        assertEquals("高一数学：函数的概念与性质", text(record.getChildAt(0), R.id.tv_name));
        // Name and score arrive from another load and need their own wait; the score is the one
        // entered by fillTable.
        TestServer.waitFor(() -> "13715000009".equals(text(view, R.id.tv_user_name)));
        assertEquals("660", text(view, R.id.tv_grades));

        // Each pair is a clickable view id and the activity class its click must start, checked in
        // this order.
        Object[][] entries = {{R.id.tv_edit, PersonalInfoActivity.class}, {R.id.ll_school, CollectActivity.class},
                {R.id.ll_major, FocusSpercialityActivity.class}, {R.id.ll_occupation, FocusOccupationActivity.class},
                {R.id.ll_btn_wallet, MyWalletActivity.class}, {R.id.ll_btn_intention, VoluntaryTablesActivity.class},
                {R.id.ll_btn_academic_record, AchievementActivity.class}, {R.id.ll_btn_order, MyOrderActivity.class},
                {R.id.ll_btn_customer_service, CallCenterActivity.class}, {R.id.ll_btn_attestation, ApproveActivity.class},
                {R.id.ll_ben_tuijian, MyRecommendActivity.class}, {R.id.ll_btn_up, AboutAppActivity.class},
                {R.id.ll_btn_set_up, SettingActivity.class}};
        for (Object[] entry : entries) {
            // Moving the clock a second before each click keeps it from counting as a rapid repeat
            // of the previous one.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            view.findViewById((int) entry[0]).performClick();
            // next consumes one started intent per entry, so the pairs stay aligned only if each
            // click starts exactly one activity.
            assertEquals(((Class<?>) entry[1]).getName(), next(view));
        }
    }

    @Test
    public void loggedOutEntriesOpenTheLogin() {
        // The test server is started but no user is logged in.
        TestServer.get();
        View view = open();
        // The zero count is asserted without a wait, as soon as the view exists.
        assertEquals("0", text(view, R.id.tv_school_num));
        view.findViewById(R.id.ll_btn_order).performClick();
        assertEquals(LoginActivity.class.getName(), next(view));
    }

    /**
     * commitNow attaches the fragment synchronously, so getView is non-null when this returns.
     */
    private static View open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PersonalFragment fragment = new PersonalFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /**
     * The one-element array lets the lambdas record either an item or an error. Either outcome
     * ends the wait, so a failed seeding request shows up later as a wrong count rather than here.
     */
    private static void call(rx.Observable<?> request) {
        Object[] done = new Object[1];
        request.subscribe(b -> done[0] = b, e -> done[0] = e);
        TestServer.waitFor(() -> done[0] != null);
    }

    /**
     * The fragment's view context is the host activity, whose shadow records the intents it
     * starts.
     */
    private static String next(View view) {
        return shadowOf((AppCompatActivity) view.getContext()).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
