/*
 * Lists the BenkeBean items handed in through fragment arguments and opens a detail screen for the
 * tapped item, chosen by t. When t is 1, SpercialityActivity opens with the item id as "leibieId";
 * when t is 2, OccupationMediumActivity opens with it as "mediumId". The list and t live in the
 * arguments bundle rather than only in fields, so they are read back in initView and survive the
 * system recreating the fragment through the no-argument constructor.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.ZhuanYeZhiYeZhongLeiAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.OccupationSpecialityListBean;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.OccupationMediumActivity;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.speciality.SpercialityActivity;

import java.io.Serializable;
import java.util.List;

public class TextListFragment extends BaseFragment {

    @BindView(R.id.text_list)
    ListView textList;
    private List<OccupationSpecialityListBean.DataBean.BenkeBean> benkeBeanList;
    /**
     * Chooses the tap target; any value other than 1 or 2 makes taps do nothing.
     */
    private int t;

    /** 系统重建时用：列表与 t 取自 arguments */
    public TextListFragment() {
    }

    /**
     * Stores the list and t in arguments only. The fields stay unset until initView reads them
     * back.
     */
    public TextListFragment(List<OccupationSpecialityListBean.DataBean.BenkeBean> benke, int t) {
        Bundle args = new Bundle();
        args.putSerializable("benke", (Serializable) benke);
        args.putInt("t", t);
        setArguments(args);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_text_list;
    }

    @Override
    public void initView() {
        // The unchecked cast restores the list saved by the constructor. If it is null no adapter
        // is set, so the list shows no rows to tap.
        benkeBeanList = (List<OccupationSpecialityListBean.DataBean.BenkeBean>) getArguments().getSerializable("benke");
        t = getArguments().getInt("t");
        if (benkeBeanList != null){
            textList.setAdapter(new ZhuanYeZhiYeZhongLeiAdapter(benkeBeanList,getActivity()));
        }
        textList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (t==1){
                    Intent intent = new Intent(getActivity(),SpercialityActivity.class);
                    // position indexes benkeBeanList directly; tapping the third row sends
                    // benkeBeanList.get(2).getId().
                    intent.putExtra("leibieId",benkeBeanList.get(position).getId());
                    startActivity(intent);
                }
                else if (t==2){
                    Intent intent = new Intent(getActivity(), OccupationMediumActivity.class);
                    intent.putExtra("mediumId",benkeBeanList.get(position).getId());
                    startActivity(intent);
                }

            }
        });
    }
}
