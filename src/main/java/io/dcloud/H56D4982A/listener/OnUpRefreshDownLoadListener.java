/*
 * Callbacks for pull-to-refresh and load-more list states, header scaling and scroll-to-top button
 * visibility.
 */
package io.dcloud.H56D4982A.listener;

public interface OnUpRefreshDownLoadListener {

    void listScrollToTop();

    void canLoadMore();

    void noMore();

    void headerShowScale(float scale);

    void pullDown();

    void pullUp();

    void loadMore();

    void refreshing();

    void canLetGo(boolean isHead);

    void canShowScrollTopButton();
}
