/*
 * Shows a college's admission brochures for a chosen year and opens the selected brochure's detail
 * screen on tap. initView reads the college id from the arguments, loads the year labels from a
 * string array, wires the year button and the list adapter, then loads the data once. Picking a
 * year in the dialog updates the label and nianfen, then reloads. getData clears jzBeanList, asks
 * DataLoader for the guide, refills the list and refreshes the adapter, and the item click reads
 * that same list by position.
 */
package io.dcloud.H56D4982A.ui.colleges.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.EnrollmentGuidAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.EnrollmentGuideBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.colleges.BrochuresActivity;
import io.dcloud.H56D4982A.view.ListViewForSrollview;
import io.dcloud.liangmutian.mypicker.DataPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class CollegesFragment3 extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.tv_nian_fen)
    TextView tvNianFen;
    @BindView(R.id.ll_btn_zsjz)
    LinearLayout llBtnZsjz;
    @BindView(R.id.list_jianzhang)
    ListViewForSrollview listJianzhang;
    Unbinder unbinder;
    private DataPickerDialog chooseDialog;
    private List<String> stringList;
    /**
     * Year sent on the first load, before any pick. A pick replaces it, with 0 for the dialog's
     * first entry.
     */
    private int nianfen=2019;
    private int xuexiaoId;
    /**
     * List handed to the adapter and read by the item click handler. getData clears and refills
     * it.
     */
    private List<EnrollmentGuideBean.JzBean> jzBeanList;
    private EnrollmentGuidAdapter enrollmentGuidAdapter;

    /** 系统重建页面时用（院校 id 从 arguments 里读回） */
    public CollegesFragment3() {
    }

    public CollegesFragment3(int xuexiaoId){
        this.xuexiaoId=xuexiaoId;
        Bundle bundle = new Bundle();
        bundle.putInt("xuexiaoId", xuexiaoId);
        setArguments(bundle);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_colleges_fragment3;
    }

    @Override
    public void initView() {
        xuexiaoId = getArguments().getInt("xuexiaoId");
        stringList=new ArrayList<>();
        jzBeanList=new ArrayList<>();
        stringList.addAll(Arrays.asList(getResources().getStringArray(R.array.nianfen)));
        llBtnZsjz.setOnClickListener(this);
        enrollmentGuidAdapter = new EnrollmentGuidAdapter(getActivity());
        listJianzhang.setAdapter(enrollmentGuidAdapter);

        getData();

    }
    /**
     * Builds a new picker each time the year button is pressed, and the chosen label goes straight
     * into textView.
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
                        // Position 0 maps to 0 instead of being parsed, so the first entry's text
                        // never reaches Integer.valueOf. Every other entry must be numeric. For
                        // example, picking "2018" at position 2 sets nianfen to 2018 and reloads.
                        if (position==0){
                            nianfen=0;
                        }else {
                            nianfen=Integer.valueOf(selected);
                        }
                        getData();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
        chooseDialog.show();


    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_btn_zsjz:
                setChooseDialog(stringList,tvNianFen);
                break;
        }
    }

    private void getData() {
        // Clearing before the request keeps the list empty until the response arrives. Results are
        // then appended, not merged.
        if (jzBeanList!=null){
            jzBeanList.clear();
        }
        new DataLoader().getEnrollmentGuide(xuexiaoId,nianfen).subscribe(new Action1<EnrollmentGuideBean>() {
            @Override
            public void call(EnrollmentGuideBean enrollmentGuideBean) {
                Log.e("EnrollmentGuideBean", "==" + enrollmentGuideBean);
                // A null jz field leaves the cleared list empty and only notifies the adapter.
                if (enrollmentGuideBean.getJz()!=null){
                    jzBeanList.addAll(enrollmentGuideBean.getJz());
                    enrollmentGuidAdapter.setJzBeanList(jzBeanList);
                    enrollmentGuidAdapter.notifyDataSetChanged();
                }else {
                    enrollmentGuidAdapter.notifyDataSetChanged();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e("EnrollmentGuideBean", "==" + throwable.toString());

            }
        });
        // Registered again on every load. The position indexes jzBeanList directly, so that list
        // must match the rows the adapter displays.
        listJianzhang.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), BrochuresActivity.class);
                intent.putExtra("brochuresId",jzBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

}
