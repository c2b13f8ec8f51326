/*
 * Fetches colleges for a search key through DataLoader and lists them, replacing the list on each
 * new key. The key arrives first as the "searchKey" argument, and later through setKey when the
 * activity reuses this fragment. A keyword is recorded in the activity's history only after a
 * search returns non-null data.
 */
package io.dcloud.H56D4982A.ui.search.collegesearch;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.CollegesListAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.SchoolInfoBean;
import io.dcloud.H56D4982A.bean.SchoolSearchBean;
import io.dcloud.H56D4982A.http.DataLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class SearchListFragment extends BaseFragment {


    @BindView(R.id.tv_empty9)
    TextView tvEmpty9;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    Unbinder unbinder;

    private String key;

    private List<SchoolInfoBean> dataBeanList;
    private CollegesListAdapter collegesListAdapter;
    /** 搜索请求（页面销毁时取消） */
    private Subscription subscription;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_search_list;
    }

    @Override
    public void initView() {
        dataBeanList = new ArrayList<>();
        collegesListAdapter = new CollegesListAdapter(dataBeanList, activity);
        rvComment.setLayoutManager(new LinearLayoutManager(activity));
        rvComment.setAdapter(collegesListAdapter);
        // If the fragment is hidden at this point, no fetch runs; a later setKey call starts one.
        key = getArguments().getString("searchKey");
        if (!isHidden()) {
            getData();
        }
    }

    public void setKey(String key) {
        this.key = key;
        getData();
    }

    private void getData() {
        // Old results are cleared before the new request, so the list stays empty until the
        // request answers.
        if (dataBeanList != null) {
            dataBeanList.clear();
            collegesListAdapter.notifyDataSetChanged();
        }
        // Only the latest subscription is kept, and that is the one cancelled in onDestroyView.
        subscription = new DataLoader().getSchoolSearchData(key).subscribe(new Action1<SchoolSearchBean>() {
            @Override
            public void call(SchoolSearchBean schoolSearchBean) {

                Log.e("schoolSearchBean", "==" + schoolSearchBean);
                // Null data shows the empty view. Non-null data hides it and is appended to the
                // already cleared list.
                if (schoolSearchBean.getData() != null) {
                    tvEmpty9.setVisibility(View.GONE);
                    dataBeanList.addAll(schoolSearchBean.getData());
                    collegesListAdapter.notifyDataSetChanged();
                    ((CollegeSearchActivity)getActivity()).add(key);
                }else{
                    tvEmpty9.setVisibility(View.VISIBLE);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are only logged: the list stays cleared and the empty view keeps its last
                // state.
                Log.e("schoolSearchBean", "==" + throwable.toString());
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

}
