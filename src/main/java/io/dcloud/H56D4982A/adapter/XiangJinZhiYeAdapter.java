/*
 * Lists an occupation detail's related items as single-line item_one_text2 rows, each showing the
 * item's getXname, and a null list yields no rows.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.OccupationDetailBean;

import java.util.List;

public class XiangJinZhiYeAdapter extends BaseAdapter {
    private List<OccupationDetailBean.DataBean.XgzyBean> xgzyBeanList;
    private Context context;

    public XiangJinZhiYeAdapter(List<OccupationDetailBean.DataBean.XgzyBean> xgzyBeanList, Context context) {
        this.xgzyBeanList = xgzyBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list means zero rows, so getItem and getView are only called while a list is
        // present.
        return xgzyBeanList != null ? xgzyBeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return xgzyBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The text view is looked up once and its holder kept as the tag; recycled rows reuse it
        // and only have their text set again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_one_text2, null); // 用标签来加入holder
            holder = new ViewHolder();
            holder.text_item2 = convertView.findViewById(R.id.text_item2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.text_item2.setText(xgzyBeanList.get(position).getXname());
        return convertView;
    }

    public static class ViewHolder{
        TextView text_item2;
    }

}
