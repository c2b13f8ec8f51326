/*
 * Shows one text row for each CollegesDetailBean.ZyBean.NodeArrBeanX entry in an AdapterView, with
 * each row's text set from the entry's getDetail(). Rows are inflated from item_colleges_zy only
 * when no recycled view is offered. A ViewHolder kept in the row's tag holds the looked-up
 * TextView, so later binds of that view skip findViewById.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.CollegesDetailBean;

import java.util.List;

public class CollegesFragment2Adapter extends BaseAdapter {

    private List<CollegesDetailBean.ZyBean.NodeArrBeanX> nodeArrBeanXList;
    private Context context;

    public CollegesFragment2Adapter(List<CollegesDetailBean.ZyBean.NodeArrBeanX> nodeArrBeanXList, Context context) {
        this.nodeArrBeanXList = nodeArrBeanXList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the AdapterView never asks getView for an entry.
        return (nodeArrBeanXList != null ? nodeArrBeanXList.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        return nodeArrBeanXList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_colleges_zy, null);
            holder = new ViewHolder();
            holder.tv_zy_name = convertView.findViewById(R.id.tv_zy_name);
            convertView.setTag(holder);
        } else {
            // Each view this adapter inflates gets its holder at setTag above, so a recycled view
            // already carries one.
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every bind, so a recycled row drops the text of the entry it showed
        // before.
        holder.tv_zy_name.setText(nodeArrBeanXList.get(position).getDetail());
        return convertView;
    }

    public static class ViewHolder {
        TextView tv_zy_name;
    }
}
