/*
 * Drives the all-news screen under Robolectric against the shared TestServer backend. It opens the
 * screen for module 5 and waits for the latest list. It then switches to the hottest list with the
 * right-hand title button, clicks the first row and follows the started intent into
 * NewsDetailActivity. The WebView URL is fetched directly from TestServer to check the article
 * body by id: another id gives different content and an unknown id gives a not-found page.
 */
package io.dcloud.H56D4982A.ui.allnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AllNewsActivityTest {

    @Test
    public void readsLatestThenHottestNewsAndOpensAnArticle() {
        // Called first so the backend exists before the activity sends its first request; the
        // returned instance is not needed here.
        TestServer.get();
        AllNewsActivity activity = Robolectric.buildActivity(AllNewsActivity.class, new Intent().putExtra("modId", 5)).setup().get();
        ListView list = activity.findViewById(R.id.news_list);
        assertEquals("最新资讯", ((TextView) activity.findViewById(R.id.tv_btn_news_titleL)).getText().toString());
        // The list fills asynchronously, so the test polls until three rows arrive instead of
        // reading the adapter right after setup.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("新高考选科：物理和历史怎么选", title(list, 0));

        activity.findViewById(R.id.tv_btn_news_titleR).performClick();
        // Both the count and the first title are polled because the latest list also has three
        // rows; waiting on the count alone would pass before the hottest list replaced it.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 3 && title(list, 0).equals("“985”和“211”高校名单一览"));
        assertEquals("8920", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_news_liulan)).getText().toString());

        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, next).setup().get();
        WebView page = detail.findViewById(R.id.wb_news_detail);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(System.getProperty("app.server") + "app/index/index.html?id=3", url);
        String article = TestServer.fetch(url);
        assertTrue(article.contains("“985”和“211”高校名单一览") && article.contains("“985”高校39所"));
        assertFalse(TestServer.fetch(url.replace("id=3", "id=2")).contains("“985”高校39所"));
        assertTrue(TestServer.fetch(url.replace("id=3", "id=99")).contains("not found"));
    }

    /**
     * Builds a fresh row view for the position through the adapter, so it works for rows that are
     * not laid out on screen.
     */
    private static String title(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_news_title)).getText().toString();
    }
}
