/*
 * Shows one row per DetailedBean with its name, a popular or unpopular tag, the study length and
 * the number of enrolling schools. getView inflates item_sperciality only for rows that are not
 * recycled and caches its four TextViews in a ViewHolder tag. It then fills every field from the
 * bean at that position.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.SpercialityZhongLeiBean;

import java.util.List;

public class SpercialityAdapter extends BaseAdapter {
    private List<SpercialityZhongLeiBean.DataBean.DetailedBean> detailedBeanList;
    private Context context;

    public SpercialityAdapter(List<SpercialityZhongLeiBean.DataBean.DetailedBean> detailedBeanList, Context context) {
        this.detailedBeanList = detailedBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as no rows.
        return detailedBeanList != null ? detailedBeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return detailedBeanList.get(position);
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
            convertView = View.inflate(context, R.layout.item_sperciality, null);
            holder = new ViewHolder();
            // The layout's tv_name view is kept in the tv_sperciality_name field.
            holder.tv_sperciality_name = convertView.findViewById(R.id.tv_name);
            holder.tv_hot = convertView.findViewById(R.id.tv_hot);
            holder.tv_xuezhi = convertView.findViewById(R.id.tv_xuezhi);
            holder.tv_yuanxiao_num = convertView.findViewById(R.id.tv_yuanxiao_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_sperciality_name.setText(detailedBeanList.get(position).getDname());
        // A hot value of 1 marks the major as popular in red; any other value, 0 included, shows
        // it as unpopular in blue. Both branches set the text and the color, so a recycled row
        // never keeps the previous row's tag.
        if (detailedBeanList.get(position).getHot() == 1) {
            holder.tv_hot.setText("热门");
            holder.tv_hot.setTextColor(context.getResources().getColor(R.color.red_6));
        } else {
            holder.tv_hot.setText("冷门");
            holder.tv_hot.setTextColor(context.getResources().getColor(R.color.blue_3));
        }
        holder.tv_xuezhi.setText("学制：" + detailedBeanList.get(position).getYears());
        // With a count of 12 this reads 招生院校：12所.
        holder.tv_yuanxiao_num.setText("招生院校：" + detailedBeanList.get(position).getCount() + "所");
        return convertView;
    }

    public static class ViewHolder {
        TextView tv_sperciality_name;
        TextView tv_hot;
        TextView tv_xuezhi;
        TextView tv_yuanxiao_num;
    }
}
