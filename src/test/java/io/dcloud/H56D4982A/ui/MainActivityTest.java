/*
 * Robolectric tests of the main screen against the stub backend, with TestServer.get run before
 * each test so the app talks to it. One test checks that a logged-out start goes to the login
 * screen and shows the update dialog. Another registers and logs in a fresh user, then checks the
 * four tab titles, the news and course lists, the first article's detail page and text, and that
 * tapping the banner moves the pager to its second page. The third checks that a second back press
 * finishes the activity.
 */
package io.dcloud.H56D4982A.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.dialog.AppUpdateDialog;
import io.dcloud.H56D4982A.ui.allnews.NewsDetailActivity;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.utils.SPUtil;

/** 启动：未登录去登录页；登录后四个标签与首页（资讯及其文章、推荐课程、轮播）；新版本提示；两次返回退出 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @Test
    public void loggedOutUserIsSentToLoginAndOfferedTheNewerVersion() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no stored user, MainActivity starts LoginActivity during setup.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The update dialog depends on asynchronous work, so the test pumps the looper until it
        // appears instead of asserting at once.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loggedInUserSeesTheTabsAndTheHomePage() {
        TestServer.loginNewUser("13700000001");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(a).getNextStartedActivity());
        // Waits until the phone preference matches the new user, which happens asynchronously
        // after launch.
        TestServer.waitFor(() -> "13700000001".equals(SPUtil.get(a, "phone", "")));

        TabLayout tabs = a.findViewById(R.id.tab_layout);
        String[] titles = {"首页", "志愿填报", "在线课程", "个人中心"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_tv)).getText());
        }

        // Moves the virtual clock 3 seconds ahead so delayed work on the home page runs before the
        // lists are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView news = a.findViewById(R.id.rv_news);
        RecyclerView courses = a.findViewById(R.id.rv_video);
        // Waits instead of asserting at once because both lists fill from network replies.
        TestServer.waitFor(() -> news.getChildCount() == 6 && courses.getChildCount() == 4);
        assertEquals("新高考选科：物理和历史怎么选", ((TextView) news.getChildAt(0).findViewById(R.id.tv_title)).getText());
        news.getChildAt(0).findViewById(R.id.cv_news).performClick();
        // Builds the detail activity from the intent the click started, because Robolectric
        // records started activities instead of launching them.
        NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        String url = shadowOf((WebView) article.findViewById(R.id.wb_news_detail)).getLastLoadedUrl();
        assertEquals(System.getProperty("app.server") + "app/index/index.html?id=2", url);
        // WebView loads nothing under Robolectric, so the page is fetched directly to check its
        // text.
        assertTrue(TestServer.fetch(url).contains("物理对应工学、理学的大多数专业"));

        ViewPager pager = a.findViewById(R.id.view_pager);
        // The banner's first ImageView stands for its first slide; clicking it is expected to
        // switch the main pager to index 1.
        firstImage(a.findViewById(R.id.banner)).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void secondBackPressExits() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows a toast and leaves the activity running; the second,
        // right after, finishes it.
        a.onBackPressed();
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /**
     * Depth-first search that returns the first ImageView in child order, or null when the subtree
     * has none.
     */
    private static View firstImage(View v) {
        if (v instanceof ImageView) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = firstImage(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
