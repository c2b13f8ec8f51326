/*
 * Creates order rows for the project's generic BaseAdapter, which receives the list through super.
 * This subclass only supplies holders: getHolder inflates item_order into the parent without
 * attaching it and wraps the view in an OrderHolder together with the context.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseAdapter;
import io.dcloud.H56D4982A.base.BaseHolder;
import io.dcloud.H56D4982A.bean.OrderBean;
import io.dcloud.H56D4982A.holder.OrderHolder;

import java.util.List;

public class MyOrderAdapter extends BaseAdapter<OrderBean.DataBean> {

    private Context context;

    public MyOrderAdapter(List<OrderBean.DataBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public BaseHolder<OrderBean.DataBean> getHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new OrderHolder(view, context);
    }

}
