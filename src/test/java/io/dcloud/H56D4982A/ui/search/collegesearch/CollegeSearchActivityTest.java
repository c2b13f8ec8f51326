/*
 * Tests the college search screen. The search box submits on the IME search action, and results
 * show in a list fragment. A keyword that matched is kept under "coolegesrecord" in SPUtil and
 * shown as search history. The search helper types a key, submits it and, for a non-empty key,
 * waits for the fragment's view before a test reads its RecyclerView. Tests cover a two-college
 * match that opens a detail and then returns to the history, the empty-keyword and no-match cases,
 * and a second search whose results must replace the first.
 */
package io.dcloud.H56D4982A.ui.search.collegesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.ui.colleges.CollegesDetailActivity;
import io.dcloud.H56D4982A.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class CollegeSearchActivityTest {

    @Test
    public void searchesANameMatchingTwoCollegesAndOpensOne() {
        TestServer.get();
        CollegeSearchActivity activity = Robolectric.buildActivity(CollegeSearchActivity.class).setup().get();
        search(activity, "理工");

        RecyclerView results = activity.listFragment.getView().findViewById(R.id.rv_comment);
        TestServer.waitFor(() -> results.getChildCount() == 2);
        assertEquals("北京理工大学", name(results, 0));
        assertEquals("华南理工大学", name(results, 1));
        // After a match, the keyword itself is saved as the history string.
        assertEquals("理工", SPUtil.get(activity, "coolegesrecord", ""));

        results.getChildAt(1).findViewById(R.id.rl_btn_coleges).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollegesDetailActivity.class.getName(), next.getComponent().getClassName());
        // The second result's detail intent carries "xuexiaoId" 5.
        assertEquals(5, next.getIntExtra("xuexiaoId", 0));

        // Back hides the result fragment and shows the one-entry history instead of finishing the
        // activity.
        activity.onBackPressed();
        RecyclerView history = activity.findViewById(R.id.search_recycler_history);
        TestServer.waitFor(() -> activity.listFragment.isHidden() && history.getChildCount() == 1);
        assertFalse(activity.isFinishing());
        history.getChildAt(0).findViewById(R.id.search_history_delete).performClick();
        // Deleting the only history entry leaves the saved string empty.
        assertEquals("", SPUtil.get(activity, "coolegesrecord", ""));
    }

    @Test
    public void emptyKeywordAndNoMatch() {
        TestServer.get();
        CollegeSearchActivity activity = Robolectric.buildActivity(CollegeSearchActivity.class).setup().get();
        search(activity, "");
        // An empty key is refused with a toast before any request is made.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        search(activity, "火星大学");
        TextView empty = activity.listFragment.getView().findViewById(R.id.tv_empty9);
        TestServer.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // A search that matches nothing is not saved to history.
        assertEquals("", SPUtil.get(activity, "coolegesrecord", ""));
    }

    @Test
    public void aNewSearchShowsOnlyItsOwnResults() {
        TestServer.get();
        CollegeSearchActivity activity = Robolectric.buildActivity(CollegeSearchActivity.class).setup().get();
        search(activity, "大学");
        RecyclerView results = activity.listFragment.getView().findViewById(R.id.rv_comment);
        // The "大学" search gives seven results in the adapter; both conditions are waited on so
        // that rows have been laid out as well.
        TestServer.waitFor(() -> results.getChildCount() > 0 && results.getAdapter().getItemCount() == 7);

        synchronized (TestServer.get().store) { // 新的搜索还没有回答时，用户滑动旧的结果
            search(activity, "体育");
            // The 2000-pixel scroll happens while the reply is held back, so anything the old list
            // starts on scrolling runs before the new results arrive.
            results.scrollBy(0, 2000);
        }
        // Only the single "体育" result may remain, with nothing left over from the earlier seven.
        TestServer.waitFor(() -> results.getChildCount() == 1 && "北京体育大学".equals(name(results, 0)));
        View row = results.getChildAt(0);
        assertEquals("211", ((TextView) row.findViewById(R.id.tv_cengci11)).getText().toString());
        assertEquals("双一流", ((TextView) row.findViewById(R.id.tv_cengci22)).getText().toString());
        // This college shows two tier labels, and the unused third label is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.tv_cengci33).getVisibility());
    }

    private static void search(CollegeSearchActivity activity, String key) {
        EditText input = activity.findViewById(R.id.et_main_search);
        input.setText(key);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty key only shows a toast, so there is no fragment view to wait for.
        if (!key.isEmpty()) {
            TestServer.waitFor(() -> activity.listFragment.getView() != null);
        }
    }

    private static String name(RecyclerView results, int position) {
        return ((TextView) results.getChildAt(position).findViewById(R.id.tv_collge_name)).getText().toString();
    }
}
