/*
 * Lists the user's volunteer tables in a ListView, one row per table showing its name and type, a
 * line of province, category, pname and score, and the time it was added. Rows are inflated once
 * and reused through a ViewHolder kept in the view's tag.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.VoluntaryTablesBean;

import java.util.List;

/**
 * 志愿表列表
 */
public class VoluntaryTablesAdapter extends BaseAdapter {

    private List<VoluntaryTablesBean.DataBean> dataBeanList;
    private Context context;

    public VoluntaryTablesAdapter(List<VoluntaryTablesBean.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the ListView shows no rows instead of failing.
        if (dataBeanList != null) {
            return dataBeanList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when there is no recycled view. Its three text views are then
        // cached in the tag, so reused rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_zhiyuanbiao, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_biao_ming = convertView.findViewById(R.id.tv_biao_ming);
            viewHolder.tv_biao_jieshao = convertView.findViewById(R.id.tv_biao_jieshao);
            viewHolder.tv_biao_time = convertView.findViewById(R.id.tv_biao_time);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The title joins "志愿表", the table's k value and its type name in parentheses. For
        // example, k=2 and type "A" give "志愿表2(A)".
        viewHolder.tv_biao_ming.setText("志愿表" + dataBeanList.get(position).getK() + "(" + dataBeanList.get(position).getTypename() + ")");
        viewHolder.tv_biao_jieshao.setText(dataBeanList.get(position).getSheng() + " " + dataBeanList.get(position).getKelei() + " " + dataBeanList.get(position).getPname() + " " + dataBeanList.get(position).getFenshu());
        viewHolder.tv_biao_time.setText(dataBeanList.get(position).getAdd_time());

        return convertView;
    }

    public static class ViewHolder {
        TextView tv_biao_ming;
        TextView tv_biao_jieshao;
        TextView tv_biao_time;

    }
}
