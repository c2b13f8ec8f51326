/*
 * Robolectric tests for the major search screen. The first test runs a keyword search and checks
 * that the keyword is saved in shared preferences. It then opens a result, goes back, and repeats
 * the keyword from the history list. Along the way it checks that the same result fragment is
 * reused and shown again, that it is emptied while the reply is pending, and that back hides it
 * without finishing the screen. The second test checks that an empty keyword only shows a toast.
 * `listFragment` is created only once a search actually runs, so the helper at the end returns
 * null until then.
 */
package io.dcloud.H56D4982A.ui.search.spercialitysearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.speciality.SpercialityDetailActivity;
import io.dcloud.H56D4982A.utils.SPUtil;

/** 专业搜索：按名称搜索，打开结果，从搜索历史再搜一次（同一个结果页），返回（标题栏或返回键）后结果页收起；空关键字被拦下 */
@RunWith(RobolectricTestRunner.class)
public class MajorSearchTest {

    @Test
    public void searchMajorOpenResultThenSearchAgainFromHistory() {
        TestServer.get();
        SpercialitySearchActivity search = Robolectric.buildActivity(SpercialitySearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_main_search)).setText("工程");
        search.findViewById(R.id.search_btn).performClick();
        // `results` returns null until the list fragment and its view exist, so the null check
        // must come before `getAdapter`. Three majors match this keyword.
        TestServer.waitFor(() -> results(search) != null && results(search).getAdapter().getCount() == 3);
        // The submitted keyword is stored under "spercialityrecord". The history list read later
        // is built from that record.
        assertEquals("工程", SPUtil.get(search, "spercialityrecord", ""));
        results(search).performItemClick(null, 0, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SpercialityDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 carries major id 2, so the detail screen is opened with that id and not the row
        // position.
        assertEquals(2, next.getIntExtra("zhuanyeId", 0));

        // The title-bar back button returns to the search panel, and the result fragment stays
        // attached for reuse.
        search.findViewById(R.id.title_public_back).performClick();
        ((EditText) search.findViewById(R.id.et_main_search)).setText("");
        RecyclerView history = search.findViewById(R.id.search_recycler_history);
        // Only one keyword has been searched, so the history shows exactly one row.
        TestServer.waitFor(() -> history.getChildCount() == 1);
        // Kept so the test can check later that searching again reuses this fragment instead of
        // adding a new one.
        SpercialitySearchListFragment first = search.listFragment;
        synchronized (TestServer.get().store) { // 后台还没答，结果页已经再显示出来
            history.getChildAt(0).findViewById(R.id.search_historylist_text).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The list is empty even though the earlier results were loaded, so the history search
            // clears it before its own reply is applied.
            assertEquals(0, results(search).getChildCount());
        }
        // Picking a history entry also writes the keyword back into the search box.
        assertEquals("工程", ((EditText) search.findViewById(R.id.et_main_search)).getText().toString());
        TestServer.waitFor(() -> search.listFragment == first && !first.isHidden()
                && results(search).getAdapter().getCount() == 3);
        // Exactly one result fragment is in the manager, so the repeated search did not stack a
        // second one.
        assertEquals(1, search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpercialitySearchListFragment).count());
        // System back hides the result page rather than closing the activity, which the
        // `isFinishing` check below confirms.
        search.onBackPressed();
        TestServer.waitFor(first::isHidden);
        assertFalse(search.isFinishing());
    }

    @Test
    public void emptyKeyIsRefused() {
        TestServer.get();
        SpercialitySearchActivity search = Robolectric.buildActivity(SpercialitySearchActivity.class).setup().get();
        // The search box is left empty, so the click meets the empty-keyword guard.
        search.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // No result fragment is created when the keyword is refused.
        assertEquals(null, search.listFragment);
    }

    /**
     * Returns null if the fragment has not been created or has no view yet. This lets wait
     * conditions poll it without throwing.
     */
    private static ListView results(SpercialitySearchActivity search) {
        return search.listFragment == null || search.listFragment.getView() == null ? null
                : (ListView) search.listFragment.getView().findViewById(R.id.college_search_list);
    }
}
