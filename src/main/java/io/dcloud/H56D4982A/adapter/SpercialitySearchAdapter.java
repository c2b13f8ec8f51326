/*
 * Lists SpercialitySearchBean.DataBean search results as two-line rows: the name, and a line built
 * from getKemu and getCount. The list is supplied after construction through setDataBeanList, and
 * getCount reports zero until then.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.SpercialitySearchBean;

import java.util.List;

public class SpercialitySearchAdapter extends BaseAdapter {
    private List<SpercialitySearchBean.DataBean> dataBeanList;
    private Context context;

    public SpercialitySearchAdapter(Context context) {
        this.context = context;
    }

    public void setDataBeanList(List<SpercialitySearchBean.DataBean> dataBeanList) {
        // Only swaps the reference; the caller has to call notifyDataSetChanged for the list view
        // to redraw with the new data.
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

        ViewHolder holder = null;
        if (convertView == null) {
            //设置布局
            convertView = View.inflate(context, R.layout.item_two_text_right, null);
            holder = new ViewHolder();
            holder.tv_text_one = convertView.findViewById(R.id.tv_text_one);
            holder.tv_text_two = convertView.findViewById(R.id.tv_text_two);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_text_one.setText(dataBeanList.get(position).getName());
        // Joins both values into one string with fixed labels and four spaces between them, so
        // values 4 and 30 give 学制：4    招生院校：30.
        holder.tv_text_two.setText("学制：" + dataBeanList.get(position).getKemu() + "    招生院校：" + dataBeanList.get(position).getCount());

        return convertView;
    }

    public static class ViewHolder {
        TextView tv_text_one;
        TextView tv_text_two;

    }
}
