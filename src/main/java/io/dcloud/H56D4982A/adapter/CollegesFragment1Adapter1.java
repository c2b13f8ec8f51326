/*
 * Lists NodeArrBean entries in item_colleges_general rows, each a title above its detail text.
 * Views are cached in a ViewHolder kept in each row's tag. The list comes in through the
 * constructor and is held by reference.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.CollegesDetailBean;

import java.util.List;

public class CollegesFragment1Adapter1 extends BaseAdapter {

    /**
     * May be null, and getCount then returns 0 so no rows are requested.
     */
    private List<CollegesDetailBean.ContentBean.NodeArrBean> nodeArrBeanList;
    private Context context;

    public CollegesFragment1Adapter1(List<CollegesDetailBean.ContentBean.NodeArrBean> dataBeanList, Context context) {
        this.nodeArrBeanList = dataBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return nodeArrBeanList != null ? nodeArrBeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return nodeArrBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are looked up only for a freshly inflated row. Recycled rows reuse the holder from
        // their tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_colleges_general, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_title1 = convertView.findViewById(R.id.tv_title1);
            viewHolder.tv_content = convertView.findViewById(R.id.tv_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_title1.setText(nodeArrBeanList.get(position).getTitle());
        // A null detail is shown as an empty string, so the content view is always set on every
        // bind.
        viewHolder.tv_content.setText(nodeArrBeanList.get(position).getDetail() == null ? "" : nodeArrBeanList.get(position).getDetail());
        return convertView;
    }

    public static class ViewHolder {
        TextView tv_title1, tv_content;
    }
}
