/*
 * Lists SpercialityDetailBean.DataBean.XileiBean entries as single text rows from item_one_text,
 * each showing the entry's getXiname(). Rows are recycled through a ViewHolder kept in the view's
 * tag, so the TextView lookup happens once per inflated row.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.SpercialityDetailBean;

import java.util.List;

public class DuiKouZhiYeAdapter extends BaseAdapter {
    private List<SpercialityDetailBean.DataBean.XileiBean> xileiBeanList;
    private Context context;

    public DuiKouZhiYeAdapter(List<SpercialityDetailBean.DataBean.XileiBean> xileiBeanList, Context context) {
        this.xileiBeanList = xileiBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never called for it.
        return xileiBeanList != null ? xileiBeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return xileiBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_one_text, null);
            holder = new ViewHolder();
            holder.text_item = convertView.findViewById(R.id.text_item);
            convertView.setTag(holder);
        } else {
            // Each view this adapter inflates gets its holder at setTag above, so a recycled view
            // already carries one.
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every bind, so a reused row shows only the current entry's name.
        holder.text_item.setText(xileiBeanList.get(position).getXiname());
        return convertView;
    }

    public static class ViewHolder {
        TextView text_item;
    }
}
