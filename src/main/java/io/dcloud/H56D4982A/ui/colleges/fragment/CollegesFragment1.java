/*
 * Shows one section of a college's details: a title, a general list fed from the bean's node
 * array, and a second list fed from its arr1 array. The bean travels in the fragment arguments,
 * and initView reads it back from there instead of using the field.
 */
package io.dcloud.H56D4982A.ui.colleges.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.CollegesFragment1Adapter1;
import io.dcloud.H56D4982A.adapter.CollegesFragment1Adapter2;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.CollegesDetailBean;
import io.dcloud.H56D4982A.view.ListViewForSrollview;

public class CollegesFragment1 extends BaseFragment {


    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.list_gaikuang)
    ListViewForSrollview listGaikuang;
    @BindView(R.id.list_zhongdian)
    ListViewForSrollview listZhongdian;
    Unbinder unbinder;


    /** 系统重建页面时用（院校简介从 arguments 里读回） */
    public CollegesFragment1() {
    }

    /**
     * Puts the bean in the arguments under "contentBean". initView overwrites the field from this
     * bundle, so the arguments hold the value that is actually shown.
     */
    public CollegesFragment1(CollegesDetailBean.ContentBean contentBean){
        this.contentBean=contentBean;
        Bundle bundle = new Bundle();
        bundle.putParcelable("contentBean", contentBean);
        setArguments(bundle);
    }

    private CollegesDetailBean.ContentBean contentBean;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_colleges_fragment1;
    }

    @Override
    public void initView() {
        contentBean = getArguments().getParcelable("contentBean");
        tvTitle3.setText(contentBean.getTitle());
        // An empty node array leaves the first list without an adapter.
        if (contentBean.getNodeArr().size()!=0){
            listGaikuang.setAdapter(new CollegesFragment1Adapter1(contentBean.getNodeArr(), getActivity()));
        }
        // Any exception while reading arr1 or building its adapter is only logged. The second list
        // then stays empty, while the title and the first list still show.
        try {
            if (contentBean.getArr1().size()!=0){
                listZhongdian.setAdapter(new CollegesFragment1Adapter2(contentBean.getArr1(), getActivity()));
            }
        } catch (Exception e) {
            Log.e("CollegesFragment1",e.toString());
        }

    }

}
