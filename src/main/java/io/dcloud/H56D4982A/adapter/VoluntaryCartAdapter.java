/*
 * Expandable list adapter for one table, identified by tableId: groups are SchoolBean entries and
 * children are each school's getZy() items. Each group row gets a letter by position. Each child
 * row has a delete button that calls the server through doDelete and, on code 1, removes the child
 * and then the school if it became empty. exchange swaps two schools locally, refreshes the list
 * and then reports the move through doSort, using 1-based positions.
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
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.bean.SchoolBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class VoluntaryCartAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Identifies the table; it is sent with every sort request.
     */
    private int tableId;
    /**
     * Group positions 0 to 16 map to the letters A to Q, so the group labels only work while the
     * list holds at most 17 schools.
     */
    private String[] zm = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q"};
    private List<SchoolBean> dataBeanList;
    public VoluntaryCartAdapter(Context context,int tableId) {
        this.context = context;
        this.tableId = tableId;
    }
    /**
     * Stores the reference without notifying. A null list makes getGroupCount return 0.
     */
    public void setDataBeanList(List<SchoolBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }
    @Override
    public int getGroupCount() {
        return dataBeanList != null ? dataBeanList.size() : 0;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // Only reached for valid group positions, so the list is non-null here. A null zy list
        // counts as zero children.
        return dataBeanList.get(groupPosition).getZy() != null ? dataBeanList.get(groupPosition).getZy().size() : 0;
    }
    @Override
    public Object getGroup(int groupPosition) {
        return dataBeanList.get(groupPosition);
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataBeanList.get(groupPosition).getZy().get(childPosition);
    }
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }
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
            convertView = View.inflate(context, R.layout.item_cart_1,null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_zi_mu = convertView.findViewById(R.id.tv_zi_mu);
            groupViewHolder.tv_collge_name1 = convertView.findViewById(R.id.tv_collge_name1);
            groupViewHolder.tv_btn_zhuanye1 = convertView.findViewById(R.id.tv_btn_zhuanye1);
            groupViewHolder.img_tuodong = convertView.findViewById(R.id.img_tuodong);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tv_zi_mu.setText(zm[groupPosition]);
        groupViewHolder.tv_collge_name1.setText(dataBeanList.get(groupPosition).getName());
        // Uses the same null check as getChildrenCount, so the label's count matches the number of
        // child rows; for example, 3 majors give "专业3".
        groupViewHolder.tv_btn_zhuanye1.setText("专业" + (dataBeanList.get(groupPosition).getZy() != null ? dataBeanList.get(groupPosition).getZy().size() : 0));
        // The icons need bounds before setCompoundDrawables can draw them, so both get 30x30 px
        // here.
        final Drawable drawable = context.getResources().getDrawable(R.drawable.u4014);
        drawable.setBounds(0,0,30,30);
        final Drawable drawable1 = context.getResources().getDrawable(R.drawable.u4047);
        drawable1.setBounds(0,0,30,30);
        // Both branches set the icon, background and text colour, so a recycled group row never
        // keeps the other expand state.
        if (isExpanded) {
            groupViewHolder.tv_btn_zhuanye1.setCompoundDrawables(null, null, drawable, null);
            groupViewHolder.tv_btn_zhuanye1.setBackground(context.getResources().getDrawable(R.drawable.corner__blue_40dp));
            groupViewHolder.tv_btn_zhuanye1.setTextColor(context.getResources().getColor(R.color.blue_1));
        } else {
            groupViewHolder.tv_btn_zhuanye1.setCompoundDrawables(null, null, drawable1, null);
            groupViewHolder.tv_btn_zhuanye1.setBackground(context.getResources().getDrawable(R.drawable.corner__gray_40dp));
            groupViewHolder.tv_btn_zhuanye1.setTextColor(context.getResources().getColor(R.color.gray));
        }
        return convertView;
    }
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_cart_2,null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tv_zhuanye_name2 = convertView.findViewById(R.id.tv_zhuanye_name2);
            childViewHolder.tv_btn_shanchu = convertView.findViewById(R.id.tv_btn_shanchu);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.tv_zhuanye_name2.setText(dataBeanList.get(groupPosition).getZy().get(childPosition).getName());
        // The listener is rebuilt on every bind. After a delete, notifyDataSetChanged rebinds the
        // rows, so the captured positions always match the current list.
        childViewHolder.tv_btn_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doDelete(dataBeanList.get(groupPosition).getZy().get(childPosition).getId(),groupPosition,childPosition);
            }
        });
        return convertView;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
    /**
     * Swaps the schools at the two positions and, if the swap happened, refreshes the list and
     * sends the move to the server. For example, dragging position 0 to 2 swaps entries 0 and 2,
     * then calls doSort(3, 1, cid of the school now at 2, the one that was at 0). Both positions
     * must be valid indexes, or getSchool throws first.
     */
    public boolean exchange(int startPostion, int endPostion) {
        boolean flag = false;
        SchoolBean fromSchool = getSchool(startPostion);
        SchoolBean toSchool = getSchool(endPostion);
        int fromIndex = dataBeanList.indexOf(fromSchool);
        int toIndex = dataBeanList.indexOf(toSchool);
        if (fromIndex != -1 && toIndex != -1) {
            Collections.swap(dataBeanList, fromIndex, toIndex);
            flag = true;
        }
        // The refresh comes first, so the new order shows at once. The server call does not undo
        // the swap if it fails, and it only shows a toast.
        if (flag) {
            notifyDataSetChanged();
            doSort(endPostion+1,startPostion+1,dataBeanList.get(endPostion).getCid());
        }
        return flag;
    }
    /**
     * 获取持有的item对象
     *
     * @param position
     * @return
     */
    private SchoolBean getSchool(int position) {
        return dataBeanList.get(position);
    }
    /**
     * 删除自愿表中数据
     * @param id
     * @param groupPosition
     */
    private void doDelete(int id,int groupPosition,int childPosition) {
        new DataLoader().getVoluntaryShanChuData(id).subscribe(new Action1<GuanZhuBean>() {
            @Override
            public void call(GuanZhuBean guanZhuBean) {
                ToastUtils.showShort(context,guanZhuBean.getMsg());
                if (guanZhuBean.getCode() == 1) {
                    dataBeanList.get(groupPosition).getZy().remove(childPosition);
                    // Removing an empty school shifts the later groups up one position. The
                    // notifyDataSetChanged that follows rebinds the rows so their letters and
                    // listeners use the new positions.
                    if (dataBeanList.get(groupPosition).getZy().size() == 0) {
                        dataBeanList.remove(groupPosition);
                    }
                    notifyDataSetChanged();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.showShort(context,"请求失败！");
            }
        });
    }
    /**
     * target and source are 1-based positions. The toast reports success only for code 1; a
     * network error gets its own message.
     */
    private void doSort(int target,int source,int cid) {
        new DataLoader().doTableSort(target,source,tableId,cid).subscribe(new Action1<GuanZhuBean>() {
            @Override
            public void call(GuanZhuBean guanZhuBean) {
                if (guanZhuBean.getCode() == 1) {
                    ToastUtils.showShort(context,"操作成功！");
                }else {
                    ToastUtils.showShort(context,"操作失败！");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.showShort(context,"请求失败！");
            }
        });
    }
    /**
     * Caches the group row's views in the row tag, so recycled rows are rebound without
     * findViewById.
     */
    public static class GroupViewHolder {
        TextView tv_zi_mu;
        TextView tv_collge_name1;
        TextView tv_btn_zhuanye1;
        ImageView img_tuodong;
    }
    /**
     * Caches the child row's name text and delete button for reuse in the same way.
     */
    public static class ChildViewHolder {
        TextView tv_zhuanye_name2;
        TextView tv_btn_shanchu;
    }
}
