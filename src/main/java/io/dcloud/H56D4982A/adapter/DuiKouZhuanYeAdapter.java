/*
 * Fills a list widget with one row per entry of the list given to the constructor, and each row
 * shows only that entry's getDname() text in one TextView. getView inflates item_one_text1 the
 * first time a row is needed and keeps a ViewHolder in the view's tag, so reused rows skip
 * findViewById. getCount reads the list's size directly, so the list must not be null. The adapter
 * keeps a reference to the caller's list, so changes to it appear only after notifyDataSetChanged.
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

public class DuiKouZhuanYeAdapter extends BaseAdapter {


    private List<OccupationDetailBean.DataBean.DuikouBean> duikouBeanList;
    private Context context;

    public DuiKouZhuanYeAdapter(List<OccupationDetailBean.DataBean.DuikouBean> duikouBeanList, Context context) {
        this.duikouBeanList = duikouBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return duikouBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return duikouBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no reused row, so a new one is inflated and its holder
        // attached; otherwise the holder saved on the earlier pass is read back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_one_text1, null);
            viewHolder = new ViewHolder();
            viewHolder.text_item1 = convertView.findViewById(R.id.text_item1);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every call so a reused row never keeps the name of the entry it
        // showed before.
        viewHolder.text_item1.setText(duikouBeanList.get(position).getDname());
        return convertView;
    }

    public static class ViewHolder{
        TextView text_item1;
    }
}
