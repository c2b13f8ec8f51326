/*
 * Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout:1.1.0, not served by any
 * registry): the refresh-layout interface handed to the listeners, with only the members the app calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {

    /** The layout view itself. */
    ViewGroup getLayout();

    /** Ends the refreshing state. */
    RefreshLayout finishRefresh();

    /** Ends the loading-more state. */
    RefreshLayout finishLoadMore(boolean success);

    /** Ends the loading-more state and stops any further load-more. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
