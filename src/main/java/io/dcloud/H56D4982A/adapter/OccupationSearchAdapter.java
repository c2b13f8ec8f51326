/*
 * Shows search results by name, one per row of item_one_text1, with the result list supplied after
 * construction through setDataBeanList. Until a list is set, or when null is set, getCount returns
 * 0 and the widget shows no rows. The setter only swaps the reference, so a call to
 * notifyDataSetChanged needs to follow it for the widget to redraw. Rows reuse views through a
 * ViewHolder kept in each view's tag.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.OccupationSearchBean;

import java.util.List;

public class OccupationSearchAdapter extends BaseAdapter {

    private Context context;
    private List<OccupationSearchBean.DataBean> dataBeanList;

    public OccupationSearchAdapter(Context context) {
        this.context = context;
    }

    public void setDataBeanList(List<OccupationSearchBean.DataBean> dataBeanList) {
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
            convertView = View.inflate(context, R.layout.item_one_text1, null);
            viewHolder = new ViewHolder();
            viewHolder.text_item1 = convertView.findViewById(R.id.text_item1);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every call so a reused row shows the current result, not the one it
        // held before.
        viewHolder.text_item1.setText(dataBeanList.get(position).getName());
        return convertView;
    }

    public static class ViewHolder {
        TextView text_item1;
    }
}
