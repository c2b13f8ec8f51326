/*
 * Follows the college browse flow from the CollegesActivity menu into CollegsActivity2, with
 * TestServer as the backend. The menu click must put type 1 in its intent, and the list then loads
 * three colleges. Picking Beijing in the area dialog narrows the list to two colleges and updates
 * the area label. One load-more must add nothing and show the no-more footer.
 */
package io.dcloud.H56D4982A.ui.colleges;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.view.UpRefreshDownLoadAndEmptyView;
import io.dcloud.H56D4982A.view.UpRefreshDownLoadView;

@RunWith(RobolectricTestRunner.class)
public class CollegsActivity2Test {

    @Test
    public void filtersByTypeAndProvinceAndPagesOnce() {
        TestServer.get();
        CollegesActivity menu = Robolectric.buildActivity(CollegesActivity.class).setup().get();
        menu.findViewById(R.id.ll_zonghe).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("type", 0));

        CollegsActivity2 activity = Robolectric.buildActivity(CollegsActivity2.class, next).setup().get();
        UpRefreshDownLoadAndEmptyView list = activity.findViewById(R.id.list_colleges);
        // The adapter may be absent right after setup, so the wait checks it for null before
        // counting items.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        activity.findViewById(R.id.ll_area).performClick();
        Dialog areas = ShadowDialog.getLatestDialog();
        RecyclerView items = areas.findViewById(R.id.rv_comment);
        // Index 1 of the area list is asserted to be Beijing; waiting for more than one child
        // makes sure that index exists.
        TestServer.waitFor(() -> items.getChildCount() > 1);
        TextView beijing = items.getChildAt(1).findViewById(R.id.tv_classify);
        assertEquals("北京", beijing.getText().toString());
        beijing.performClick();

        // Row text is read from the inner RecyclerView's children, which are only laid out after
        // the filtered data binds, so the wait covers both the item count and the child count.
        RecyclerView rows = ((UpRefreshDownLoadView) list.findViewById(R.id.base_list_view)).recyclerView;
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        assertEquals("北京大学", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_collge_name)).getText().toString());
        assertEquals("中国人民大学", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_collge_name)).getText().toString());
        assertEquals("北京", ((TextView) activity.findViewById(R.id.tv_demo)).getText().toString());

        // All matches are already shown, so loadMore must leave the count at two and set the
        // footer to the no_more string.
        list.loadMore();
        TextView footer = list.findViewById(R.id.load_more_text);
        TestServer.waitFor(() -> activity.getString(R.string.no_more).equals(footer.getText().toString()));
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
