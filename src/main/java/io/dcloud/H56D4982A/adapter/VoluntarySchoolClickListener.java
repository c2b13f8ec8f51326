package io.dcloud.H56D4982A.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.H56D4982A.bean.VoluntaryTablesDetailBean;

import java.util.List;

public final /* synthetic */ class VoluntarySchoolClickListener implements View.OnClickListener {
    private final VoluntarySchoolListRAdapter adapter;
    private final int position;
    private final List list;
    private final VoluntaryTablesDetailBean.DataBean.SchoolBean bean;
    private final VoluntarySchoolListRAdapter.InnerAdapter innerAdapter;
    private final View itemView;
    private final TextView textView;
    private final ImageView imageView;

    public VoluntarySchoolClickListener(VoluntarySchoolListRAdapter adapter, int position, List list, VoluntaryTablesDetailBean.DataBean.SchoolBean bean, VoluntarySchoolListRAdapter.InnerAdapter innerAdapter, View itemView, TextView textView, ImageView imageView) {
        this.adapter = adapter;
        this.position = position;
        this.list = list;
        this.bean = bean;
        this.innerAdapter = innerAdapter;
        this.itemView = itemView;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        this.adapter._lambda$convert$0$VoluntarySchoolListRAdapter(this.position, this.list, this.bean, this.innerAdapter, this.itemView, this.textView, this.imageView, view);
    }
}
