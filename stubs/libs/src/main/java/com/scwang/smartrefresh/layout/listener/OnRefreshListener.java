/*
 * Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout:1.1.0, not served by any
 * registry): the refresh callback.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
