/*
 * Shows the titles of a list of items in a list widget, one TextView per row inflated from
 * item_enrollment_guide. The list is not passed in at construction but set later through
 * setJzBeanList, and until then getCount reports 0, so the widget draws nothing. The setter only
 * swaps the reference, so the caller needs notifyDataSetChanged afterwards for the widget to
 * redraw.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.EnrollmentGuideBean;

import java.util.List;

public class EnrollmentGuidAdapter extends BaseAdapter {

    private Context context;
    private List<EnrollmentGuideBean.JzBean> jzBeanList;

    public EnrollmentGuidAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole backing list; passing null makes the adapter empty again.
     */
    public void setJzBeanList(List<EnrollmentGuideBean.JzBean> jzBeanList) {
        this.jzBeanList = jzBeanList;
    }

    @Override
    public int getCount() {
        return jzBeanList != null ? jzBeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return jzBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are inflated once and then reused through the ViewHolder kept in the tag; the title
        // is written on every call so a reused row shows its current item.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_enrollment_guide, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_jianzhang = convertView.findViewById(R.id.tv_jianzhang);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_jianzhang.setText(jzBeanList.get(position).getTitle());
        return convertView;
    }

    public static class ViewHolder{
        TextView tv_jianzhang;
    }
}
