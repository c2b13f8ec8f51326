package io.dcloud.H56D4982A.ui.zhuanyezhiye.speciality;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.SpercialityAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.SpercialityZhongLeiBean;
import io.dcloud.H56D4982A.http.DataLoader;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 专业类别：该类别下的专业列表（上拉加载下一页），点击进入专业详情
 */
public class SpercialityActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {
    private ListView listSperciality;//专业列表
    private SmartRefreshLayout smartRefreshLayout;
    private SpercialityAdapter spercialityAdapter;
    private List<SpercialityZhongLeiBean.DataBean.DetailedBean> detailedBeanList;
    private int leibieId;//专业类别id
    /**
     * Pages are 1-based: page 1 loads first and each load-more requests the next page.
     */
    private int page = 1;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_sperciality;
    }

    @Override
    protected int setTitleText() {
        return R.string.zhuanyeliebiao;
    }

    @Override
    protected void initContentView() {
        // leibieId is 0 when the extra is missing.
        leibieId = getIntent().getIntExtra("leibieId", 0);
        listSperciality = findViewById(R.id.list_sperciality);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        detailedBeanList = new ArrayList<>();
        spercialityAdapter = new SpercialityAdapter(detailedBeanList, this);
        listSperciality.setAdapter(spercialityAdapter);
        listSperciality.setOnItemClickListener(this);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before fetching, e.g. after page 1 a pull requests page 2; the error
                // handler rolls this back.
                page++;
                getData();
            }
        });
        getData();
    }

    @Override
    protected void clickView(int viewId) {

    }

    /**
     * 获得本类别一页的专业
     */
    private void getData() {
        // The wait dialog is also shown for load-more requests.
        showWaitDialog(false);
        new DataLoader().getProFessionLeiBieDetail(leibieId, page).subscribe(new Action1<SpercialityZhongLeiBean>() {
            @Override
            public void call(SpercialityZhongLeiBean spercialityZhongLeiBean) {
                hideWaitDialog();
                smartRefreshLayout.finishLoadMore();
                // A null data object or list ends paging. An empty non-null list does not, so
                // further pulls keep requesting.
                if (spercialityZhongLeiBean.getData() != null && spercialityZhongLeiBean.getData().getDetailed() != null) {
                    detailedBeanList.addAll(spercialityZhongLeiBean.getData().getDetailed());
                    spercialityAdapter.notifyDataSetChanged();
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideWaitDialog();
                page--;//这一页没拿到，下次上拉仍取这一页
                smartRefreshLayout.finishLoadMore();
                Toast.makeText(SpercialityActivity.this, "加载失败！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, SpercialityDetailActivity.class);
        // position indexes detailedBeanList, the list that backs the adapter.
        intent.putExtra("zhuanyeId", detailedBeanList.get(position).getId());
        startActivity(intent);
    }
}
