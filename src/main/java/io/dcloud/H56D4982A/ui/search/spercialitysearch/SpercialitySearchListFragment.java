package io.dcloud.H56D4982A.ui.search.spercialitysearch;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.SpercialitySearchAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.SpercialitySearchBean;

import java.util.ArrayList;
import java.util.List;

public class SpercialitySearchListFragment extends BaseFragment {


    @BindView(R.id.college_search_list)
    ListView collegeSearchList;
    Unbinder unbinder;
    @BindView(R.id.tv_empty9)
    TextView tvEmpty9;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    private String key;
    private SpercialitySearchAdapter searchAdapter;
    private List<SpercialitySearchBean.DataBean> dataBeanList;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_search_list;
    }


    @Override
    public void initView() {
        collegeSearchList.setVisibility(View.VISIBLE);
        rvComment.setVisibility(View.GONE);
        dataBeanList = new ArrayList<>();
        searchAdapter = new SpercialitySearchAdapter(getActivity());
        collegeSearchList.setAdapter(searchAdapter);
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

    }
}
