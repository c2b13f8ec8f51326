/*
 * Shows speciality search results for one key in a ListView and opens SpercialityDetailActivity
 * for a tapped row. The key comes from the "searchKey" argument at creation and from setKey
 * afterwards. Each load clears the rows and requests data through DataLoader. When results arrive,
 * they are added and the host activity records the key in its history. The pending request is kept
 * in subscription and cancelled when the view is destroyed.
 */
package io.dcloud.H56D4982A.ui.search.spercialitysearch;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.SpercialitySearchAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.SpercialitySearchBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.speciality.SpercialityDetailActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class SpercialitySearchListFragment extends BaseFragment {


    @BindView(R.id.college_search_list)
    ListView collegeSearchList;
    Unbinder unbinder;
    @BindView(R.id.tv_empty9)
    TextView tvEmpty9;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    /**
     * The current search text, set from the arguments in initView and then replaced by setKey.
     */
    private String key;
    private SpercialitySearchAdapter searchAdapter;
    private List<SpercialitySearchBean.DataBean> dataBeanList;
    /** 搜索请求（页面销毁时取消） */
    private Subscription subscription;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_search_list;
    }


    @Override
    public void initView() {
        // The layout holds both a ListView and a RecyclerView, and only the ListView is shown
        // here.
        collegeSearchList.setVisibility(View.VISIBLE);
        rvComment.setVisibility(View.GONE);
        dataBeanList = new ArrayList<>();
        searchAdapter = new SpercialitySearchAdapter(getActivity());
        collegeSearchList.setAdapter(searchAdapter);
        collegeSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), SpercialityDetailActivity.class);
                // The row position indexes dataBeanList, the same list given to the adapter on
                // each load.
                intent.putExtra("zhuanyeId", dataBeanList.get(position).getId());
                startActivity(intent);
            }
        });
        // Arguments must be set before the fragment starts, as getListFragment does; a fragment
        // that is hidden at this point skips the first load.
        key = getArguments().getString("searchKey");
        if (!isHidden()) {
            getData();
        }
    }

    public void setKey(String text) {
        this.key = text;
        getData();
    }

    private void getData() {
        if (dataBeanList != null) {
            dataBeanList.clear();
            searchAdapter.notifyDataSetChanged();
        }
        subscription = new DataLoader().getSpercialitySearchData(key).subscribe(new Action1<SpercialitySearchBean>() {
            @Override
            public void call(SpercialitySearchBean spercialitySearchBean) {
                // Only a non-null payload records the key in history through the host, which must
                // be SpercialitySearchActivity; a null payload shows the empty text instead.
                if (spercialitySearchBean.getData() != null) {
                    tvEmpty9.setVisibility(View.GONE);
                    dataBeanList.addAll(spercialitySearchBean.getData());
                    ((SpercialitySearchActivity) getActivity()).add(key);
                } else {
                    tvEmpty9.setVisibility(View.VISIBLE);
                }
                searchAdapter.setDataBeanList(dataBeanList);
                searchAdapter.notifyDataSetChanged();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are only logged, and the list stays cleared.
                Log.e("spercialitySearchBean", "==" + throwable.toString());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before super stops a late result from touching views that are being
        // released.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
