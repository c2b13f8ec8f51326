/*
 * Lists the majors matched to one occupation and opens the major detail screen for a tapped row.
 * Like the first occupation fragment, it takes the occupation id from its arguments bundle and
 * reads the stored user id. It requests the same occupation detail but uses only the duikou list
 * from it. Rows are appended to duikouBeanList, which is both the adapter's data and what
 * onItemClick indexes.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.Unbinder;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.DuiKouZhuanYeAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.OccupationDetailBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.speciality.SpercialityDetailActivity;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;
import io.dcloud.H56D4982A.view.ListViewForSrollview;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 职业Fragment1
 */
public class OccupationSubFragment2 extends BaseFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.duokou_list)
    ListViewForSrollview duokouList;//对口专业列表
    Unbinder unbinder;

    private int zhiyeId;//职业id
    private int userId;//用户id

    private List<OccupationDetailBean.DataBean.DuikouBean> duikouBeanList;

    /** 系统重建时用：职业id取自 arguments */
    public OccupationSubFragment2() {
    }

    /**
     * Stores the id in arguments so the empty constructor can restore it on re-creation.
     */
    public OccupationSubFragment2(int zhiyeId) {
        Bundle args = new Bundle();
        args.putInt("zhiyeId", zhiyeId);
        setArguments(args);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_occupayion_sub_fragment2;
    }

    @Override
    public void initView() {
        zhiyeId = getArguments().getInt("zhiyeId");
        duikouBeanList = new ArrayList<>();
        userId = (int) SPUtil.get(getActivity(), "userid", 0);
        // The listener is set before the data loads, but no clicks can arrive until the adapter is
        // attached.
        duokouList.setOnItemClickListener(this);
        getData();
    }

    private void getData() {
        new DataLoader().getOccupationDetailData(zhiyeId, userId).subscribe(new Action1<OccupationDetailBean>() {
            @Override
            public void call(OccupationDetailBean occupationDetailBean) {
                // With a null duikou no adapter is set, so the list stays empty and item clicks
                // never arrive.
                if (occupationDetailBean.getData().getDuikou() != null) {
                    duikouBeanList.addAll(occupationDetailBean.getData().getDuikou());
                    duokouList.setAdapter(new DuiKouZhuanYeAdapter(duikouBeanList, getActivity()));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.showShort(activity, "请求失败！");
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(),SpercialityDetailActivity.class);
        // The major detail screen gets the tapped row's id under the key zhuanyeId.
        intent.putExtra("zhuanyeId",duikouBeanList.get(position).getId());
        startActivity(intent);
    }

}
