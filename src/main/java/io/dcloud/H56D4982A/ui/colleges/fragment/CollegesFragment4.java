/*
 * Shows a college's enrollment plans filtered by year, province and batch, each chosen from its
 * own picker dialog. The current filters live in nianfenId, provice and piciId. Every pick updates
 * one of them and reloads with all three, so the filters combine. initView fills the year and
 * province lists from string arrays, starts the batch request, and loads with year 0, "全国" and
 * batch 0, which match the field defaults. getData clears jhBeanList and shows a wait dialog. On
 * response it refills the list, refreshes the adapter and toggles the empty-state text.
 */
package io.dcloud.H56D4982A.ui.colleges.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.CollegesPlansAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.CollegesPlanBean;
import io.dcloud.H56D4982A.bean.PiCiBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.view.ListViewForSrollview;
import io.dcloud.liangmutian.mypicker.DataPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class CollegesFragment4 extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.tv_btn_condition1)
    TextView tvBtnCondition1;
    @BindView(R.id.ll_btn_condition1)
    LinearLayout llBtnCondition1;
    @BindView(R.id.tv_btn_condition2)
    TextView tvBtnCondition2;
    @BindView(R.id.ll_btn_condition2)
    LinearLayout llBtnCondition2;

    @BindView(R.id.tv_empty5)
    TextView tvEmpty5;
    @BindView(R.id.list_jihua)
    ListViewForSrollview listJihua;
    @BindView(R.id.ll_btn_condition3)
    LinearLayout llBtnCondition3;
    @BindView(R.id.tv_btn_condition3)
    TextView tvBtnCondition3;
    /**
     * Batch names for the picker, with "不限" at index 0, so index i+1 here names piCiBeanList index
     * i.
     */
    private List<String> piciNamelist;
    private List<PiCiBean.DataBean> piCiBeanList;
    /**
     * Batch id sent with each load. It is 0 for "不限" and on the first load.
     */
    private int piciId=0;
    private String piciName;
    private List<String> nianfenlist;
    private List<String> shenglist;
    private DataPickerDialog chooseDialog;
    /**
     * Year sent with each load. It stays 0 until an entry other than the first is picked.
     */
    private int nianfenId=0;
    /**
     * Province text, sent as is with each load. It starts as "全国" to match the first load in
     * initView.
     */
    private String provice="全国";
    private List<CollegesPlanBean.JhBean> jhBeanList;
    private CollegesPlansAdapter collegesPlansAdapter;
    private int xuexiaoId;

    /** 系统重建页面时用（院校 id 从 arguments 里读回） */
    public CollegesFragment4() {
    }

    public CollegesFragment4(int xuexiaoId){
        this.xuexiaoId=xuexiaoId;
        Bundle bundle = new Bundle();
        bundle.putInt("xuexiaoId", xuexiaoId);
        setArguments(bundle);
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_colleges_fragment4;
    }

    @Override
    public void initView() {
        xuexiaoId = getArguments().getInt("xuexiaoId");
        llBtnCondition1.setOnClickListener(this);
        llBtnCondition2.setOnClickListener(this);
        llBtnCondition3.setOnClickListener(this);
        piciNamelist=new ArrayList<>();
        piCiBeanList=new ArrayList<>();
        nianfenlist=new ArrayList<>();
        shenglist=new ArrayList<>();
        jhBeanList=new ArrayList<>();
        nianfenlist.addAll(Arrays.asList(getResources().getStringArray(R.array.nianfen)));
        shenglist.addAll(Arrays.asList(getResources().getStringArray(R.array.provice)));

        collegesPlansAdapter = new CollegesPlansAdapter(getActivity());
        listJihua.setAdapter(collegesPlansAdapter);
        // Runs alongside the first plan load. The batch picker list stays empty until this
        // response arrives.
        getPiCiData();
        getData(0,"全国",0);


    }
    private void getPiCiData(){
        new DataLoader().getPiCiData().subscribe(new Action1<PiCiBean>() {
            @Override
            public void call(PiCiBean piCiBean) {
                // Names are added in response order, and only then is "不限" inserted at the front.
                if (piCiBean.getData()!=null){
                    for (int i = 0; i < piCiBean.getData().size(); i++) {
                        piciNamelist.add(piCiBean.getData().get(i).getName());
                    }
                    piciNamelist.add(0,"不限");
                    piCiBeanList.addAll(piCiBean.getData());

                }
            }
        }, new Action1<Throwable>() {
            // A failed batch request is ignored, which leaves the batch picker list empty.
            @Override
            public void call(Throwable throwable) {

            }
        });


    }
    /**
     * Picker for the batch filter, opened by the third button. It maps the chosen name back to a
     * batch id.
     */
    private void showChooseDialog(List<String> stringList,final TextView textView){
        chooseDialog = new DataPickerDialog.Builder(getActivity())
                .setData(stringList)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String selected,int position) {
                        textView.setText(selected);
                        piciName=selected;
                        // Matched by text, not position. The loop bound equals piCiBeanList's size
                        // because piciNamelist holds one extra entry. With three batches,
                        // piciNamelist has four names and i runs from 0 to 2. Without a match,
                        // piciId keeps its previous value.
                        if (selected.equals("不限")){
                            piciId=0;
                        }else {
                            for (int i = 0; i < (piciNamelist.size()-1); i++) {
                                if (selected.equals(piCiBeanList.get(i).getName())){
                                    piciId=piCiBeanList.get(i).getId();
                                }
                            }
                        }
                        getData(nianfenId,provice,piciId);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
        chooseDialog.show();


    }
    /**
     * Picker for the year filter, opened by the first button.
     */
    private void setChooseDialog(List<String> stringList,final TextView textView){
        chooseDialog = new DataPickerDialog.Builder(getActivity())
                .setData(stringList)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String selected,int position) {
                        textView.setText(selected);
                        // Position 0 sends 0 instead of parsing its label. Any other entry goes
                        // through Integer.valueOf and must be numeric; for example, "2019" gives
                        // nianfenId 2019.
                        if (position==0){
                            nianfenId=0;
                        }else {
                            nianfenId=Integer.valueOf(selected);
                        }
                        getData(nianfenId,provice,piciId);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .create();
        chooseDialog.show();


    }
    /**
     * Picker for the province filter. The chosen label itself becomes the filter value, with no id
     * lookup.
     */
    private void setChooseDialog1(List<String> stringList,final TextView textView){
        chooseDialog = new DataPickerDialog.Builder(getActivity())
                .setData(stringList)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String selected,int posotion) {
                        textView.setText(selected);
                        provice=selected;
                        getData(nianfenId,provice,piciId);

                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
        chooseDialog.show();


    }

    /**
     * The provice parameter shadows the field, and every caller passes the current field values.
     * xuexiaoId comes from the field set in initView.
     */
    private void getData(int nianfen, String provice, int pici) {
        // Both the success and the error callbacks hide this wait dialog, so each request closes
        // it when it completes.
        showWaitDialog(false);
        // Cleared before the request so that rows from the previous filters do not mix with the
        // new results. The new results are appended when they arrive.
        if (jhBeanList!=null){
            jhBeanList.clear();
        }
        Log.e("collegesPlanBean", "===" + xuexiaoId+","+nianfen+","+provice+","+pici);
        new DataLoader().getCollegesplanData(xuexiaoId,nianfen,provice,pici).subscribe(new Action1<CollegesPlanBean>() {
            @Override
            public void call(CollegesPlanBean collegesPlanBean) {
                Log.e("collegesPlanBean", "==" + collegesPlanBean);
                hideWaitDialog();
                // A null jh leaves the list empty and shows the empty-state text. A non-null but
                // empty list hides that text.
                if (collegesPlanBean.getJh()!=null){
                    jhBeanList.addAll(collegesPlanBean.getJh());
                    collegesPlansAdapter.setJhBeanList(jhBeanList);
                    collegesPlansAdapter.notifyDataSetChanged();
                    tvEmpty5.setVisibility(View.GONE);
                }else {
                    tvEmpty5.setVisibility(View.VISIBLE);
                    collegesPlansAdapter.notifyDataSetChanged();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e("collegesPlanBean", "==" + throwable.toString());
                hideWaitDialog();

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each button opens its own picker, and each picker reloads with the other two filters
        // unchanged.
        switch (v.getId()){
            case R.id.ll_btn_condition1:
                setChooseDialog(nianfenlist,tvBtnCondition1);
                break;
            case R.id.ll_btn_condition2:
                setChooseDialog1(shenglist,tvBtnCondition2);
                break;
            case R.id.ll_btn_condition3:
                showChooseDialog(piciNamelist,tvBtnCondition3);
                break;
        }
    }
}
