/*
 * Feeds a list view with one text row per ZhiyexiBean, showing its name. getView inflates
 * item_one_text1 only when no recycled row is passed in. It keeps the TextView in a ViewHolder
 * stored as the row's tag, so reused rows skip the lookup.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.OccupationSmallBean;

import java.util.List;

public class OccupationSmallAdapter extends BaseAdapter {

    private List<OccupationSmallBean.DataBean.ZhiyexiBean> zhiyexiBeanList;
    private Context context;

    public OccupationSmallAdapter(List<OccupationSmallBean.DataBean.ZhiyexiBean> zhiyexiBeanList, Context context) {
        this.zhiyexiBeanList = zhiyexiBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return zhiyexiBeanList != null ? zhiyexiBeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return zhiyexiBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            //设置布局
            convertView = View.inflate(context, R.layout.item_one_text1, null);
            holder = new ViewHolder();
            holder.text_item1 =  convertView.findViewById(R.id.text_item1);
            convertView.setTag(holder);
        } else {
            // Recycled rows always come from the branch above, so the tag is a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.text_item1.setText(zhiyexiBeanList.get(position).getName());

        return convertView;
    }

    public static class ViewHolder{
       TextView text_item1;

    }
}
