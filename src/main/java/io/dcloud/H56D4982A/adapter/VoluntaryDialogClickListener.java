package io.dcloud.H56D4982A.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.H56D4982A.bean.SchoolBean;

import java.util.List;

public final /* synthetic */ class VoluntaryDialogClickListener implements View.OnClickListener {
    private final VoluntaryDialogAdapter adapter;
    private final boolean[] flags;
    private final List list;
    private final SchoolBean bean;
    private final VoluntaryDialogAdapter.InnerAdapter innerAdapter;
    private final View itemView;
    private final TextView textView;
    private final ImageView imageView;

    public VoluntaryDialogClickListener(VoluntaryDialogAdapter adapter, boolean[] flags, List list, SchoolBean bean, VoluntaryDialogAdapter.InnerAdapter innerAdapter, View itemView, TextView textView, ImageView imageView) {
        this.adapter = adapter;
        this.flags = flags;
        this.list = list;
        this.bean = bean;
        this.innerAdapter = innerAdapter;
        this.itemView = itemView;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        this.adapter._lambda$convert$0$VoluntaryDialogAdapter(this.flags, this.list, this.bean, this.innerAdapter, this.itemView, this.textView, this.imageView, view);
    }
}
