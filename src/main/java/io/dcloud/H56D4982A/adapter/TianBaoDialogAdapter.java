/*
 * Drives an expandable list where each group is a SchoolBean and its children are the majors
 * returned by getZy. Each group shows a letter label and an expand-state button, and each major
 * has a delete button. The data list is set with setDataBeanList; exchange swaps two groups
 * locally and then reports the move to the server through getPaiXu. The delete button calls
 * getShanChuData, which removes the major, and its school once empty, only after the server
 * answers with code 1. Both requests send the user id stored under userid.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.bean.SchoolBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class TianBaoDialogAdapter extends BaseExpandableListAdapter {
    private List<SchoolBean> dataBeanList;
    private Context context;

    /**
     * Group letters are indexed by group position, so group 0 is labelled A and group 3 is
     * labelled D.
     */
    private String[] zm = new String[]{
            "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q",};

    public TianBaoDialogAdapter(Context context) {
        this.context = context;
    }

    public void setDataBeanList(List<SchoolBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getGroupCount() {
        return dataBeanList != null ? dataBeanList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A school whose getZy is null has no children rather than throwing.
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
        // Ids are positions, which change when groups are swapped or removed, so they are reported
        // as unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder = null;
        if (convertView == null) {
            //设置布局
            convertView = View.inflate(context, R.layout.item_cart_1, null);
            holder = new GroupViewHolder();
            holder.tv_zi_mu = convertView.findViewById(R.id.tv_zi_mu);
            holder.tv_collge_name1 = convertView.findViewById(R.id.tv_collge_name1);
            holder.tv_btn_zhuanye1 = convertView.findViewById(R.id.tv_btn_zhuanye1);
            holder.img_tuodong = convertView.findViewById(R.id.img_tuodong);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tv_zi_mu.setText(zm[groupPosition]);
        holder.tv_collge_name1.setText(dataBeanList.get(groupPosition).getName());
        // The button text has the major count appended: 3 majors give 专业3, and a null list gives
        // 专业0.
        holder.tv_btn_zhuanye1.setText("专业" + (dataBeanList.get(groupPosition).getZy() != null ? dataBeanList.get(groupPosition).getZy().size() : 0));
        final Drawable drawable_topblue = context.getResources().getDrawable(R.drawable.u4014);
        // setCompoundDrawables draws each drawable at the bounds already set on it, so both icons
        // are sized 20 by 20 pixels before use.
        drawable_topblue.setBounds(0, 0, 20, 20);
        final Drawable drawable_topgray = context.getResources().getDrawable(R.drawable.u4047);
        drawable_topgray.setBounds(0, 0, 20, 20);
        // Expanded groups get the blue icon, background and text, and collapsed ones the gray.
        // Both branches set all three, so a recycled row drops the other state.
        if (isExpanded) {
            holder.tv_btn_zhuanye1.setCompoundDrawables(null, null, drawable_topblue, null);
            holder.tv_btn_zhuanye1.setBackground(context.getResources().getDrawable(R.drawable.corner__blue_40dp));
            holder.tv_btn_zhuanye1.setTextColor(context.getResources().getColor(R.color.blue_1));
        } else {
            holder.tv_btn_zhuanye1.setCompoundDrawables(null, null, drawable_topgray, null);
            holder.tv_btn_zhuanye1.setBackground(context.getResources().getDrawable(R.drawable.corner__gray_40dp));
            holder.tv_btn_zhuanye1.setTextColor(context.getResources().getColor(R.color.gray));
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            //设置布局
            convertView = View.inflate(context, R.layout.item_cart_2, null);
            holder = new ChildViewHolder();
            holder.tv_zhuanye_name2 = convertView.findViewById(R.id.tv_zhuanye_name2);
            holder.tv_btn_shanchu = convertView.findViewById(R.id.tv_btn_shanchu);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.tv_zhuanye_name2.setText(dataBeanList.get(groupPosition).getZy().get(childPosition).getName());
        // The listener is replaced on each bind, so a recycled row deletes the major at its
        // current positions, not the ones it was first built for.
        holder.tv_btn_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShanChuData(dataBeanList.get(groupPosition).getZy().get(childPosition).getId(), groupPosition, childPosition);

            }
        });
        return convertView;
    }

    public static class GroupViewHolder {
        TextView tv_zi_mu;

        TextView tv_collge_name1;

        TextView tv_btn_zhuanye1;

        ImageView img_tuodong;
    }

    public static class ChildViewHolder {
        TextView tv_zhuanye_name2;

        TextView tv_btn_shanchu;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable as list items; taps on them act only through the delete
        // button.
        return false;
    }

    /**
     * Swaps and returns true only when indexOf finds both schools; getSchool reads them by
     * position first.
     */
    public boolean exchange(int from, int to) {
        boolean flag = false;
        SchoolBean fromSchool = getSchool(from);
        SchoolBean toSchool = getSchool(to);
        int indexFrom = dataBeanList.indexOf(fromSchool);
        int indexTo = dataBeanList.indexOf(toSchool);
        if (indexFrom != -1 && indexTo != -1) {
            Collections.swap(dataBeanList, indexFrom, indexTo);
            flag = true;
        }
        if (flag) {
            notifyDataSetChanged();
            // Sends the cid of the school now at to, with both positions made 1-based: moving from
            // 0 to 2 sends old 1 and new 3. The list is already swapped and redrawn before this
            // request goes out.
            getPaiXu(dataBeanList.get(to).getCid(),from+1,to+1);
        }
        return flag;
    }

    private SchoolBean getSchool(int position) {
        return dataBeanList.get(position);
    }

    //交换位置
    private void getPaiXu(int cid,int oldPosition,int newposition) {
        // Missing settings fall back to 0 for both the user id and the value stored under
        // fenshutype, which is sent as type.
        int uid = (int) SPUtil.get(context, "userid", 0);
        int type= (int) SPUtil.get(context,"fenshutype",0);
        HashMap<String, String> paixu = new HashMap<>();
        paixu.put("cid", String.valueOf(cid));
        paixu.put("old", String.valueOf(oldPosition));
        paixu.put("new", String.valueOf(newposition));
        paixu.put("uid", String.valueOf(uid));
        paixu.put("type", String.valueOf(type));
        Log.e("paixuhash", "==" + paixu);
        // A response code of 1 shows a success toast, any other code shows a failure toast, and a
        // request error shows its own toast; the list is not changed here.
        new DataLoader().getPaiXuData(paixu).subscribe(new Action1<GuanZhuBean>() {
            @Override
            public void call(GuanZhuBean paixuBean) {
                if (paixuBean.getCode() == 1) {
                    Toast.makeText(context, "操作成功！", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, "操作失败！", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(context, "请求失败！", Toast.LENGTH_SHORT).show();
            }
        });

    }

    //删除效志愿
    private void getShanChuData(int zyid, final int groupPosition, final int childPosition) {
        int uid = (int) SPUtil.get(context, "userid", 0);
        // The request carries only the user id and the major's id; the positions are used once the
        // reply comes back.
        new DataLoader().getShanChuData(uid, zyid).subscribe(new Action1<GuanZhuBean>() {
            @Override
            public void call(GuanZhuBean guanZhuBean) {
                if (guanZhuBean.getCode() == 1) {
                    Toast.makeText(context, "删除成功！", Toast.LENGTH_SHORT).show();
                    // Removes by index in the reply callback, so the positions captured at click
                    // time must still point at the same major. Removing the school when its last
                    // major goes keeps empty groups out of the list.
                    dataBeanList.get(groupPosition).getZy().remove(childPosition);
                    if (dataBeanList.get(groupPosition).getZy().size()==0) {
                        dataBeanList.remove(groupPosition);
                    }
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, "删除失败！", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

    }
}
