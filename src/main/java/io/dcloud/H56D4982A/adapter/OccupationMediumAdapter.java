/*
 * Lists the entries of the supplied list by getName() in single-text rows inflated from
 * item_one_text1. A null list makes getCount return 0, so no row is ever requested. Views are
 * reused through a ViewHolder kept in each row's tag, and getView overwrites the text on every
 * call so a reused row never shows an old name. Changes to the list appear only after the caller
 * notifies the adapter.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.OccupationMediumBean;

import java.util.List;

public class OccupationMediumAdapter extends BaseAdapter {

    private Context context;
    private List<OccupationMediumBean.DataBean.ZhiyesmallBean> zhiyesmallBeanList;

    public OccupationMediumAdapter(List<OccupationMediumBean.DataBean.ZhiyesmallBean> zhiyesmallBeanList, Context context) {
        this.zhiyesmallBeanList = zhiyesmallBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return zhiyesmallBeanList != null ? zhiyesmallBeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return zhiyesmallBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when the widget has none to reuse; otherwise the holder stored in
        // the tag is read back.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_one_text1, null);
            viewHolder = new ViewHolder();
            viewHolder.text_item1 = convertView.findViewById(R.id.text_item1);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.text_item1.setText(zhiyesmallBeanList.get(position).getName());
        return convertView;
    }

    public static class ViewHolder {
        TextView text_item1;
    }
}
