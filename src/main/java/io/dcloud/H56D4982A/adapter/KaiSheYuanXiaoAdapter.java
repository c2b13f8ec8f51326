/*
 * Binds a list of schools to rows of item_all_college. Each row shows a logo loaded with Glide, a
 * name, the getS_nature() text and one line that combines ranking, year and score. The list given
 * to the constructor is read on every getView call, and a null list gives zero rows. Row views are
 * reused through a ViewHolder kept in the view tag, so each bind must overwrite every view, and
 * getView does this for all four.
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
import io.dcloud.H56D4982A.bean.SpercialityDetailBean;

import java.util.List;

public class KaiSheYuanXiaoAdapter extends BaseAdapter {
    /**
     * Read directly by every getView call, so edits made by the caller show after
     * notifyDataSetChanged.
     */
    private List<SpercialityDetailBean.DataBean.XuexiaoBean> xuexiaoBeanList;
    private Context context;

    public KaiSheYuanXiaoAdapter(List<SpercialityDetailBean.DataBean.XuexiaoBean> xuexiaoBeanList, Context context) {
        this.xuexiaoBeanList = xuexiaoBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return xuexiaoBeanList != null ? xuexiaoBeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return xuexiaoBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_all_college, null);
            viewHolder = new ViewHolder();
            viewHolder.college_icon = convertView.findViewById(R.id.college_icon);
            viewHolder.tv_collge_name = convertView.findViewById(R.id.tv_collge_name);
            viewHolder.tv_jianjie = convertView.findViewById(R.id.tv_jianjie);
            viewHolder.tv_paiming_luqu_jihua = convertView.findViewById(R.id.tv_paiming_luqu_jihua);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The logo field is appended to a fixed host prefix to form the image URL; for example, a
        // logo of "a/b.png" becomes that prefix followed by "a/b.png".
        String url = "http://media.campus-guide.example/" + xuexiaoBeanList.get(position).getLogo();
        Glide.with(context) .load(url).into(viewHolder.college_icon);
        viewHolder.tv_collge_name.setText(xuexiaoBeanList.get(position).getName());
        viewHolder.tv_jianjie.setText(xuexiaoBeanList.get(position).getS_nature());
        // Builds one line: the ranking label and getSorting(), two spaces, then getNian() followed
        // directly by the score label and getFenshu(); with sorting 12, year 2020 and score 560 it
        // reads ranking label 12, two spaces, 2020, score label 560.
        viewHolder.tv_paiming_luqu_jihua.setText("综合排名："+xuexiaoBeanList.get(position).getSorting()+"  "+xuexiaoBeanList.get(position).getNian()+"录取线："+xuexiaoBeanList.get(position).getFenshu());
        return convertView;
    }

    public static class ViewHolder{
        ImageView college_icon;
        TextView tv_collge_name;
        TextView tv_jianjie;
        TextView tv_paiming_luqu_jihua;
    }
}
