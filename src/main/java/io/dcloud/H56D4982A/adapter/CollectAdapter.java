/*
 * Shows collected colleges in a ListView using the item_all_college row. Each row has the logo
 * through Glide, the name, up to three tags taken from getS_nature, and labelled lines for
 * getSorting and getType. The list is set once in the constructor and held by reference. Rows are
 * reused through a ViewHolder kept in the view tag, so every bind resets the tag views before
 * filling them.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.CollectionListBean;

import java.util.List;

public class CollectAdapter extends BaseAdapter {
    /**
     * May be null, in which case getCount returns 0.
     */
    private List<CollectionListBean.DaxueBean> daxueBeanList;
    private Context context;

    public CollectAdapter(List<CollectionListBean.DaxueBean> daxueBeanList, Context context) {
        this.daxueBeanList = daxueBeanList;
        this.context = context;
    }


    @Override
    public int getCount() {
        return daxueBeanList != null ? daxueBeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return daxueBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and its views are looked up only when no recycled view is supplied.
        // Otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_all_college, null);
            viewHolder = new ViewHolder();
            viewHolder.college_icon = convertView.findViewById(R.id.college_icon);
            viewHolder.tv_collge_name = convertView.findViewById(R.id.tv_collge_name);
            viewHolder.tv_cengci11 = convertView.findViewById(R.id.tv_cengci11);
            viewHolder.tv_cengci22 = convertView.findViewById(R.id.tv_cengci22);
            viewHolder.tv_cengci33 = convertView.findViewById(R.id.tv_cengci33);
            viewHolder.tv_paiming_luqu_jihua = convertView.findViewById(R.id.tv_paiming_luqu_jihua);
            viewHolder.tv_paiming_YuanXiaoType = convertView.findViewById(R.id.tv_paiming_YuanXiaoType);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context).load(daxueBeanList.get(position).getLogo()).into(viewHolder.college_icon);

        viewHolder.tv_collge_name.setText(daxueBeanList.get(position).getName());

        String t_nature = daxueBeanList.get(position).getS_nature();
        // The nature text is split on the '、' separator. A null value gives an empty array, which
        // leaves all three tag views hidden. An empty string gives one empty part, so the first
        // tag view shows with no text.
        String[] split = t_nature != null ? t_nature.split("、") : new String[0];
        // Every tag view is hidden first because a recycled row may still show tags from the item
        // it showed before.
        viewHolder.tv_cengci11.setVisibility(View.GONE);
        viewHolder.tv_cengci22.setVisibility(View.GONE);
        viewHolder.tv_cengci33.setVisibility(View.GONE);

        // Each branch shows as many tag views as there are parts and trims each part. For example,
        // "A、 B" shows "A" and "B" in the first two views and leaves the third hidden.
        if (split.length == 1) {
            viewHolder.tv_cengci11.setVisibility(View.VISIBLE);
            viewHolder.tv_cengci11.setText(split[0].trim());
        } else if (split.length == 2) {
            viewHolder.tv_cengci11.setVisibility(View.VISIBLE);
            viewHolder.tv_cengci11.setText(split[0].trim());
            viewHolder.tv_cengci22.setVisibility(View.VISIBLE);
            viewHolder.tv_cengci22.setText(split[1].trim());
        } else if (split.length == 3) {
            viewHolder.tv_cengci11.setVisibility(View.VISIBLE);
            viewHolder.tv_cengci11.setText(split[0].trim());
            viewHolder.tv_cengci22.setVisibility(View.VISIBLE);
            viewHolder.tv_cengci22.setText(split[1].trim());
            viewHolder.tv_cengci33.setVisibility(View.VISIBLE);
            viewHolder.tv_cengci33.setText(split[2].trim());
        } else if (split.length > 3) {/*去除顿号之后多于三层默认显示前三个*/
            viewHolder.tv_cengci11.setVisibility(View.VISIBLE);
            viewHolder.tv_cengci11.setText(split[0].trim());
            viewHolder.tv_cengci22.setVisibility(View.VISIBLE);
            viewHolder.tv_cengci22.setText(split[1].trim());
            viewHolder.tv_cengci33.setVisibility(View.VISIBLE);
            viewHolder.tv_cengci33.setText(split[2].trim());
        }

        viewHolder.tv_paiming_luqu_jihua.setText("综合排名: " + daxueBeanList.get(position).getSorting());
        viewHolder.tv_paiming_YuanXiaoType.setText("院校类型: " + daxueBeanList.get(position).getType());

        return convertView;
    }

    /**
     * Caches the row's views in the convertView tag so findViewById runs only on first inflation.
     */
    public static class ViewHolder {
        ImageView college_icon;
        TextView tv_collge_name, tv_cengci11, tv_cengci22, tv_cengci33, tv_paiming_luqu_jihua, tv_paiming_YuanXiaoType;
    }
}
