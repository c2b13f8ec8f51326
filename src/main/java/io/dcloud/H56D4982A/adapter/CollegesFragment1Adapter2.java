/*
 * Lists Arr1Bean entries in item_colleges_emphasis rows with a title and detail text, and at most
 * one row is expanded at a time. currentItem tracks the expanded row. Tapping a row's
 * tv_btn_gengduo toggles it and calls notifyDataSetChanged. On the next pass getView shows the
 * detail in tv_content2 instead of tv_content1 for that row.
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

public class CollegesFragment1Adapter2 extends BaseAdapter {

    private List<CollegesDetailBean.ContentBean.Arr1Bean> arr1BeanList;
    private Context context;
    /**
     * Position of the expanded row, or -1 when none is. It is a list position, so it refers to
     * whatever item sits there if the list changes.
     */
    private int currentItem = -1;

    public CollegesFragment1Adapter2(List<CollegesDetailBean.ContentBean.Arr1Bean> dataBeanList, Context context) {
        this.arr1BeanList = dataBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return arr1BeanList != null ? arr1BeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return arr1BeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_colleges_emphasis, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_title2 = convertView.findViewById(R.id.tv_title2);
            viewHolder.tv_content1 = convertView.findViewById(R.id.tv_content1);
            viewHolder.tv_content2 = convertView.findViewById(R.id.tv_content2);
            viewHolder.tv_btn_gengduo = convertView.findViewById(R.id.tv_btn_gengduo);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_title2.setText(arr1BeanList.get(position).getTitle());
        // tv_content1 is filled on every bind, so collapsing a row needs only a change of
        // visibility.
        viewHolder.tv_content1.setText(arr1BeanList.get(position).getDetail());
        /*根据标记判断是否已经点击*/
        if (currentItem == position) {
            // Example: with currentItem 2, row 2 hides tv_content1 and shows tv_content2, while
            // every other row shows tv_content1.
            viewHolder.tv_content1.setVisibility(View.GONE);
            viewHolder.tv_content2.setVisibility(View.VISIBLE);
            viewHolder.tv_content2.setText(arr1BeanList.get(position).getDetail());
        } else {
            viewHolder.tv_content1.setVisibility(View.VISIBLE);
            viewHolder.tv_content2.setVisibility(View.GONE);
        }
        /*给指定条目中更多设置点击事件*/
        viewHolder.tv_btn_gengduo.setOnClickListener(new View.OnClickListener() {
            // A new listener is set on every bind, so a recycled row's button always uses the
            // position that row shows now.
            @Override
            public void onClick(View v) {
                //切换当前展开的条目
                if (position == currentItem) {
                    // Tapping the expanded row collapses it. Tapping any other row moves the
                    // expansion there, which collapses the previous one.
                    currentItem = -1;
                } else {
                    currentItem = position;
                }
                //通知适配器重新加载getView方法
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        TextView tv_title2, tv_btn_gengduo, tv_content1, tv_content2;
    }
}
