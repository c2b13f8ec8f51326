/*
 * Shows the signed-in user's orders as a paged list with pull-to-refresh and load-more. Both
 * gestures go through getData, which reads the stored user id, fetches one page of ten orders for
 * the current pageNumber and appends the results to dataBeanList, the list the adapter draws from.
 * Refresh empties the list and sets pageNumber back to 1 before fetching; load-more raises
 * pageNumber after a one-second delay. A failed request steps pageNumber back so the same page is
 * asked for again, and a stored user id of 0 opens the login screen instead of fetching.
 */
package io.dcloud.H56D4982A.ui.personal.order;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.MyOrderAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.OrderBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseTitleActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page index sent with each request; only the refresh handler sets it back to 1.
     */
    int pageNumber = 1;
    private int userId;
    private MyOrderAdapter orderAdapter;
    /**
     * The same list object is handed to the adapter at construction, and the code only changes it
     * in place (clear, addAll) followed by notifyDataSetChanged.
     */
    private List<OrderBean.DataBean> dataBeanList;//所有数据的集合


    @Override
    protected void initContentView() {
        dataBeanList = new ArrayList<>();
        orderAdapter = new MyOrderAdapter(dataBeanList, this);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(orderAdapter);

        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request keeps rows from earlier pages from
                // staying above the fresh page 1.
                dataBeanList.clear();
                orderAdapter.notifyDataSetChanged();
                pageNumber = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // The page increment and fetch both wait for the one-second delay, so pageNumber
                // does not change until the runnable runs.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNumber++;
                        getData();
                    }
                }, 1000);
            }
        });
    }

    private void getData() {
        // Read on every call, so a login done in between is seen by the next refresh; 0 is the
        // default when no id is stored.
        userId = (int) SPUtil.get(this, "userid", 0);
        if (userId == 0) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Worked example: after a refresh pageNumber is 1, two load-mores ask for pages 2 and
            // 3 with 10 items each; if page 3 fails the error handler sets pageNumber to 2, and
            // the next load-more asks for page 3 again.
            new DataLoader().getOrderData(userId, pageNumber, 10).subscribe(new Action1<OrderBean>() {
                @Override
                public void call(OrderBean orderBean) {
                    Log.e("getOrderDat", orderBean.toString() + "");
                    // A non-empty page is appended and both indicators are stopped; an empty page
                    // also marks the list as having no more data, which ends load-more.
                    if (orderBean.getData().size() > 0) {
                        dataBeanList.addAll(orderBean.getData());
                        orderAdapter.notifyDataSetChanged();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    } else {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Page 1 is never stepped back, so pageNumber stays at 1 or above.
                    if (pageNumber > 1) {
                        pageNumber--;//没加载到的这一页，下次上拉再加载
                    }
                    ToastUtils.showShort(activity, "网络请求出错");
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            });
        }
    }

    @Override
    protected void clickView(int viewId) {

    }

    @Override
    protected int setTitleText() {
        return R.string.myorder;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_my_order;
    }
}
