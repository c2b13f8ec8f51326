/*
 * A list container that wraps a pull-to-refresh list with header and footer status text, a lazily
 * built empty-state view and a scroll-to-top button, and pages data with a 1-based counter. The
 * inner list reports gestures through the OnUpRefreshDownLoadListener callbacks. refreshing resets
 * start to 1 and loadMore increments it, and both then ask OnGetDatasListener for that page.
 * Results come back through the BaseListControl methods: addDatas replaces content on page 1 and
 * appends otherwise, handNoData shows the empty view or marks the end, and handleException rolls
 * the counter back. setAdapter must run before any data arrives.
 */
package io.dcloud.H56D4982A.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseAdapter;
import io.dcloud.H56D4982A.listener.BaseListControl;
import io.dcloud.H56D4982A.listener.OnUpRefreshDownLoadListener;

import java.util.List;

public class UpRefreshDownLoadAndEmptyView extends FrameLayout implements OnUpRefreshDownLoadListener, BaseListControl {

    private      ContentLoadingProgressBar topProgressView;
    private      TextView                  headText;
    private      ProgressBar               footerProgressBar;
    private      TextView                  footerText;
    private      UpRefreshDownLoadView     listView;
    private      ImageView                 ivGo2Top;
    public       BaseAdapter               adapter;
    /**
     * Page number of the latest request. Page 1 means first-page handling: results replace the
     * content, and an empty result shows the empty view.
     */
    public       int                       start    = 1;
    private      int                       limit;
    private      EmptyView                 emptyView;
    private      OnGetDatasListener        listener;

    public UpRefreshDownLoadAndEmptyView(Context context) {
        this(context, null);
    }

    public UpRefreshDownLoadAndEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpRefreshDownLoadAndEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this frame puts the layout's children under it, so initView's lookups can
        // find them, and it must therefore run first.
        LayoutInflater.from(context).inflate(R.layout.layout_list_empty, this, true);
        initView();
    }

    @Override
    public void headerShowScale(float v) {
    }

    private void initView() {
        topProgressView = findViewById(R.id.head_refresh_progress);
        headText = findViewById(R.id.head_refresh_text);
        footerProgressBar = findViewById(R.id.load_more_progress);
        footerText = findViewById(R.id.load_more_text);
        listView = findViewById(R.id.base_list_view);
        // Routes the inner list's pull, release and scroll events into the callbacks below.
        listView.setOnUpRefreshDownLoadListener(this);
    }

    public void showHeader(){
        listView.showHeader();
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void setDataNoMore(){
        listView.setDataNoMore();
    }

    /**
     * Stores the adapter shared with the inner list; addDatas dereferences it, so this must be
     * called before data is delivered.
     */
    public void setAdapter(RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration itemDecoration, BaseAdapter baseAdapter, int limit) {
        adapter = baseAdapter;
        listView.setAdapter(layoutManager, itemDecoration, adapter);
        this.limit = limit;
    }

    @Override
    public void showEmptyView(int imgRes, int resId) {
        // The stub is inflated only on first use, and later calls reuse the cached emptyView.
        if (emptyView == null) {
            ViewStub viewStub = findViewById(R.id.base_list_viewstub);
            emptyView = (EmptyView) viewStub.inflate();
            // The click listener is attached once and captures the resId of that first call, so
            // prompts shown later keep the first call's click behaviour.
            emptyView.setOnTextClickListener(new EmptyView.OnTextClickListener() {
                @Override
                public void onClick() {
                    if (resId == R.string.zhongxin_jiazai) {
                        hideEmptyView();
                        listView.showHeader();
                    }
                }
            });
        }
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setPrompt(imgRes, resId);
    }

    @Override
    public void hideEmptyView() {
        listView.setVisibility(View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void handNoData(int imgRes, int resId) {
        // An empty first page means the list has nothing to show, while an empty later page only
        // means paging reached the end.
        if (start == 1) {
            topProgressView.setVisibility(GONE);
            showEmptyView(imgRes, resId);
        } else {
            listView.setDataNoMore();
        }
        listView.closeRefreshOrLoadView();
    }

    @Override
    public void handleException(Throwable e) {
        listView.closeRefreshOrLoadView();
        // A failed later page decrements start, so the next loadMore asks for the same page again;
        // for example, page 3 fails, start becomes 2, and the next loadMore requests 3 again.
        if (start == 1) {
            topProgressView.setVisibility(GONE);
        } else {
            start--;
        }
    }

    @Override
    public void showGo2TopView(boolean show) {

        // The button layout is inflated only on the first request to show it, and a hide request
        // before that does nothing. Afterwards only the visibility of the button's parent view is
        // toggled.
        if (ivGo2Top == null && show) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_top_img, this, true);
            ivGo2Top = findViewById(R.id.img_scroll_top);
            ivGo2Top.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listView.recyclerView.smoothScrollToPosition(0);
                    listView.closeRefreshOrLoadView();
                }
            });
        } else if (ivGo2Top != null) {
            ((View) ivGo2Top.getParent()).setVisibility(show ? VISIBLE : GONE);
        }

    }

    @Override
    public void addDatas(List datas) {
        // Any delivered data reopens paging, so an earlier no-more state does not block further
        // loads.
        listView.setDataHasMore();
        if (start == 1) {
            hideEmptyView();
            adapter.update(datas);
            topProgressView.setVisibility(GONE);
        } else {
            adapter.addDatas(datas);
            // With 10 old and 10 new items, getItemCount is 20 and this scrolls to position 20 -
            // 10 + 1 = 11.
            listView.recyclerView.scrollToPosition(adapter.getItemCount() - datas.size() + 1);
        }
        listView.closeRefreshOrLoadView();
    }

    @Override
    public void loadMore() {
        // The counter advances before the request is made, and handleException undoes it if the
        // request fails.
        start++;
        footerProgressBar.setVisibility(VISIBLE);
        footerText.setText(getResources().getString(R.string.loading));
        if (listener != null) {
            listener.onGetDatas(start);
        }
    }

    @Override
    public void refreshing() {
        // A refresh always restarts at page 1 so that addDatas replaces the content instead of
        // appending.
        start = 1;
        headText.setText(getResources().getString(R.string.loading));
        topProgressView.show();
        if (listener != null) {
            listener.onGetDatas(start);
        }
    }

    @Override
    public void pullDown() {
        headText.setText(getResources().getString(R.string.pull_down_refresh));
    }

    @Override
    public void canLetGo(boolean isHead) {
        if (isHead) {
            headText.setText(getResources().getString(R.string.let_slip_refresh));
        } else {
            footerText.setText(getResources().getString(R.string.let_slip_load));
        }
    }

    @Override
    public void pullUp() {
        footerProgressBar.setVisibility(GONE);
        footerText.setText(getResources().getString(R.string.up_load_more));
    }

    @Override
    public void noMore() {
        footerProgressBar.setVisibility(GONE);
        footerText.setText(getResources().getString(R.string.no_more));
    }

    @Override
    public void canLoadMore() {
        footerText.setText(getResources().getString(R.string.up_load_more));
    }

    @Override
    public void listScrollToTop() {
        showGo2TopView(false);
    }

    @Override
    public void canShowScrollTopButton() {
        showGo2TopView(true);
    }

    /**
     * Unlike the inner list's method, this also hides the top progress bar.
     */
    public void closeRefreshOrLoadView() {
        topProgressView.setVisibility(GONE);
        listView.closeRefreshOrLoadView();
    }

    public void setOnGetDatasListener(OnGetDatasListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to fetch a page, where start is the 1-based page number. The results
     * are consumed here by addDatas, handNoData and handleException.
     */
    public interface OnGetDatasListener {
        void onGetDatas(int start);
    }


}
