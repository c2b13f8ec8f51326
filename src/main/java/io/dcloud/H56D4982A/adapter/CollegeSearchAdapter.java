/*
 * Lists school search results in item_all_college rows. Each row has the logo, the name, up to
 * three tags from getS_nature, and labelled lines for getSorting and getType. The data list is
 * supplied after construction through setDataBeanList, which only stores the reference. The three
 * tag views are gathered into the ViewHolder's textViews list when a row is inflated, so binding
 * can reach them by index.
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
import io.dcloud.H56D4982A.bean.SchoolInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CollegeSearchAdapter extends BaseAdapter {

    /**
     * Null until setDataBeanList is called, and getCount reports 0 meanwhile.
     */
    private List<SchoolInfoBean> dataBeanList;
    private Context context;

    public CollegeSearchAdapter(Context context) {
        this.context = context;
    }

    public void setDataBeanList(List<SchoolInfoBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList != null ? dataBeanList.size() : 0;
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
        ViewHolder viewHolder;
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
            // The order here fixes the mapping: textViews index 0, 1 and 2 take the first, second
            // and third split part.
            viewHolder.textViews = new ArrayList<>();
            viewHolder.textViews.add(viewHolder.tv_cengci11);
            viewHolder.textViews.add(viewHolder.tv_cengci22);
            viewHolder.textViews.add(viewHolder.tv_cengci33);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context).load(dataBeanList.get(position).getLogo()).into(viewHolder.college_icon);
        viewHolder.tv_collge_name.setText(dataBeanList.get(position).getName());
        // Hiding every tag view first clears whatever the recycled row showed for its previous
        // item.
        for (TextView textView : viewHolder.textViews) {
            textView.setVisibility(View.GONE);
        }
        if (dataBeanList.get(position).getS_nature() != null) {
            // Parts are split on '、' and shown without trimming, so any spaces around a part stay
            // in its tag text.
            String[] split = dataBeanList.get(position).getS_nature().split("、");
            for (int i = 0; i < split.length; i++) {
                // Only the first three parts get a view. For "A、B、C、D", A, B and C are shown and D
                // is skipped, since the loop does nothing past index 2.
                if(i < 3){
                    viewHolder.textViews.get(i).setText(split[i]);
                    viewHolder.textViews.get(i).setVisibility(View.VISIBLE);
                }
            }
        }
        viewHolder.tv_paiming_luqu_jihua.setText("综合排名:" + dataBeanList.get(position).getSorting());
        viewHolder.tv_paiming_YuanXiaoType.setText("院校类型:" + dataBeanList.get(position).getType());
        return convertView;
    }

    public static class ViewHolder {
        ImageView college_icon;
        TextView tv_collge_name, tv_cengci11, tv_cengci22, tv_cengci33, tv_paiming_luqu_jihua, tv_paiming_YuanXiaoType;
        List<TextView> textViews;
    }
}
