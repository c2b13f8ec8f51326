/*
 * Drives an expandable list in which each group is one top-level record showing its getDetail()
 * text, and the children are the entries of that record's getHodeArr() list, each showing a title
 * and a detail. A group row carries a right-side arrow drawable that is chosen from isExpanded on
 * each bind, so the icon follows expand and collapse when the widget redraws. A null top-level
 * list gives zero groups, and a null child list gives zero children. Both kinds of row reuse views
 * through ViewHolders kept in the view tag, and no child is selectable.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.MyRecommendBean;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendAdapter extends BaseExpandableListAdapter {
    private List<MyRecommendBean.DataBean> dataBeanList;
    private Context context;
    private List<Drawable> imglist = new ArrayList<>();

    public MyRecommendAdapter(List<MyRecommendBean.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
        imglist.add(context.getResources().getDrawable(R.drawable.shape_gradient_blue_45));
    }

    @Override
    public int getGroupCount() {
        return dataBeanList != null ? dataBeanList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose getHodeArr() is null counts as having no children, so the widget never
        // asks getChild or getChildView for entries in it.
        return (dataBeanList.get(groupPosition).getHodeArr() != null)?dataBeanList.get(groupPosition).getHodeArr().size():0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataBeanList.get(groupPosition).getHodeArr().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * A child id is only the index within its group, so different groups repeat ids 0, 1 and so
     * on; hasStableIds returning false tells the widget not to rely on these ids.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_one_text1, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.text_item1 = convertView.findViewById(R.id.text_item1);
            convertView.setTag(groupViewHolder);
        }else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.text_item1.setText(dataBeanList.get(groupPosition).getDetail());
        // Both drawables are loaded on every bind; the one from the blue_up resource goes on the
        // right when the group is expanded, and the one from blue_down goes there when it is
        // collapsed.
        Drawable rightdrawableOn = context.getResources().getDrawable(R.mipmap.blue_down);
        Drawable drawableOn = context.getResources().getDrawable(R.mipmap.blue_up);
        //将右图标显示出来
        if (isExpanded) {
            // setCompoundDrawablesWithIntrinsicBounds sizes the drawable to its own dimensions,
            // and the nulls clear any left, top or bottom drawable on the row.
            groupViewHolder.text_item1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableOn, null);
        }else {
            groupViewHolder.text_item1.setCompoundDrawablesWithIntrinsicBounds(null, null, rightdrawableOn, null);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_two_text_vertical, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tv_title5 = convertView.findViewById(R.id.tv_title5);
            childViewHolder.tv_detail = convertView.findViewById(R.id.tv_detail);
            childViewHolder.img = convertView.findViewById(R.id.img);
            convertView.setTag(childViewHolder);
        }else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Uses the same lookup as getChild: the group record, then its child list, then the entry
        // at childPosition.
        childViewHolder.tv_title5.setText(dataBeanList.get(groupPosition).getHodeArr().get(childPosition).getTitle());
        childViewHolder.tv_detail.setText(dataBeanList.get(groupPosition).getHodeArr().get(childPosition).getDetail());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    public static class ChildViewHolder {
        TextView tv_title5;
        TextView tv_detail;
        ImageView img;
    }

    public static class GroupViewHolder {
        TextView text_item1;
    }
}
