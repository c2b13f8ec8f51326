/*
 * Robolectric tests for the occupation search screen, run against the stub server. The first test
 * submits a keyword, waits for the single matching row, then clicks it and checks that the
 * middle-class occupation screen is started with that row's id. The second test checks that
 * starting a new search empties the shown list before the backend's answer for it arrives. Replies
 * come in asynchronously, so each check first polls with `TestServer.waitFor` until the list
 * reaches the expected size.
 */
package io.dcloud.H56D4982A.ui.search.occupationsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.OccupationMediumActivity;

/** 职业搜索：按名称搜索，打开结果所在的职业中类 */
@RunWith(RobolectricTestRunner.class)
public class OccupationSearchTest {

    @Test
    public void searchOccupationAndOpenIt() {
        TestServer.get();
        // `setup()` takes the activity through create, start and resume, so the search view and
        // the list exist before the query is set.
        OccupationSearchActivity search = Robolectric.buildActivity(OccupationSearchActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.sv_occupation)).setQuery("软件", true);
        ListView results = search.findViewById(R.id.list_occupation_search);
        // The adapter is filled only when the server replies, so the test polls here. A single
        // result is expected for this keyword.
        TestServer.waitFor(() -> results.getAdapter().getCount() == 1);
        TextView row = results.getAdapter().getView(0, null, results).findViewById(R.id.text_item1);
        assertEquals("软件工程技术人员", row.getText().toString());
        // The view argument is null and the position is 0, so the screen's item listener has to
        // find the clicked occupation from the position alone.
        results.performItemClick(null, 0, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(OccupationMediumActivity.class.getName(), next.getComponent().getClassName());
        // `getIntExtra` falls back to 0, so this passes only if the screen put the result's id of
        // 1 under "mediumId".
        assertEquals(1, next.getIntExtra("mediumId", 0));
    }

    @Test
    public void aNewSearchClearsTheShownResultsAtOnce() {
        TestServer.get();
        OccupationSearchActivity search = Robolectric.buildActivity(OccupationSearchActivity.class).setup().get();
        SearchView box = search.findViewById(R.id.sv_occupation);
        box.setQuery("软件", true);
        ListView results = search.findViewById(R.id.list_occupation_search);
        TestServer.waitFor(() -> results.getChildCount() == 1);
        // While this block holds the store's monitor, the second answer cannot come in. The
        // zero-row check therefore sees the list as the new search left it, not as the reply
        // filled it.
        synchronized (TestServer.get().store) { // 后台还没答第二次搜索
            box.setQuery("证券", true);
            // Runs the main-looper tasks posted by the new query, so any clearing of the list has
            // happened before the assertion.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, results.getChildCount());
        }
        // Once the lock is released, the reply for the second keyword fills the list with its one
        // row.
        TestServer.waitFor(() -> results.getChildCount() == 1);
        assertEquals("证券专业人员", ((TextView) results.getChildAt(0).findViewById(R.id.text_item1)).getText().toString());
    }
}
