/*
 * Contract for screens that show a RecyclerView list: setting the adapter with layout and divider,
 * appending data, empty-state views, a back-to-top button and error handling.
 */
package io.dcloud.H56D4982A.listener;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.H56D4982A.base.BaseAdapter;

import java.util.List;

public interface BaseListControl {

    void showEmptyView(int resIcon, int resTxt);

    void hideEmptyView();

    void showGo2TopView(boolean show);

    void handleException(Throwable e);

    void setAdapter(RecyclerView.LayoutManager manager, RecyclerView.ItemDecoration itemDecoration, BaseAdapter adapter, int divider);

    void addDatas(List list);

    void handNoData(int imgRes, int resId);

}
