/*
 * Feeds an expandable list in which each group is a school from the list passed in and each child
 * is one of that school's entries from getZy. Group rows show a letter label, a logo, the name,
 * province with ranking, and an entry count whose styling follows the expanded state. Child rows
 * show the entry's figures and a risk band chosen from its percentage. Tapping a child's button
 * posts the user id, the entry's id and cid, and the table id through DataLoader, then writes the
 * returned rank back into the same bean, redraws the list and shows the old and new rank in a
 * dialog. The field oldweici carries the old rank from the tap to that dialog.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.VoluntaryRefreshRanfingBean;
import io.dcloud.H56D4982A.bean.VoluntaryTablesDetailBean;
import io.dcloud.H56D4982A.dialog.SelectPopupWindow;
import io.dcloud.H56D4982A.dialog.WaitProgressDialog;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class VoluntaryTablesDetailAdapter extends BaseExpandableListAdapter implements SelectPopupWindow.OnPopWindowClickListener {
    private List<VoluntaryTablesDetailBean.DataBean.SchoolBean> schoolBeanList;
    private Context context;
    /**
     * Labels for group rows by position: there are 17 entries, so positions 0 to 16 show A to Q.
     */
    private String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q"};
    private int tableId;
    private WaitProgressDialog waitProgressDialog;
    /**
     * Read again from SPUtil on every refresh, and 0 when nothing is stored under "userid".
     */
    private int userId;
    /**
     * Rank before a refresh, shared by all rows; each child bind and each tap write it, and the
     * refresh result reads it to build the before/after message.
     */
    private int oldweici;


    public VoluntaryTablesDetailAdapter(List<VoluntaryTablesDetailBean.DataBean.SchoolBean> schoolBeanList,
                                        Context context, int tableId) {
        this.schoolBeanList = schoolBeanList;
        this.context = context;
        this.tableId = tableId;
        // One wait dialog serves every refresh: it is shown when a request starts and dismissed on
        // success or on error.
        waitProgressDialog = new WaitProgressDialog(context);
    }

    @Override
    public int getGroupCount() {
        return schoolBeanList == null ? 0 : schoolBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A school whose getZy is null counts as having no children, so it can be expanded without
        // showing rows.
        return schoolBeanList.get(groupPosition).getZy() != null ? schoolBeanList.get(groupPosition).getZy().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return schoolBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int parentPosition, int childPosition) {
        return schoolBeanList.get(parentPosition).getZy().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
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
        VoluntaryTablesDetailBean.DataBean.SchoolBean bean = schoolBeanList.get(groupPosition);
        View mGroupView = null;
        GroupViewHolder groupViewHolder = null;

        // A new row is inflated and its views are looked up once into a holder stored as the tag.
        // A recycled row reuses that holder, so every field below must be set each time to
        // overwrite the previous school's values.
        if (convertView == null) {
            mGroupView = View.inflate(context, R.layout.item_el_zhiyuan_1, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_zi_mu1 = mGroupView.findViewById(R.id.tv_zi_mu1);
            groupViewHolder.img_xuexiao = mGroupView.findViewById(R.id.img_xuexiao);
            groupViewHolder.tv_xingzhi = mGroupView.findViewById(R.id.tv_xingzhi);
            groupViewHolder.tv_xuexiao_name = mGroupView.findViewById(R.id.tv_xuexiao_name);
            groupViewHolder.tv_zhuanye_num = mGroupView.findViewById(R.id.tv_major_num);
            mGroupView.setTag(groupViewHolder);
        } else {
            mGroupView = convertView;
            groupViewHolder = (GroupViewHolder) mGroupView.getTag();
        }
        groupViewHolder.tv_zi_mu1.setVisibility(View.VISIBLE);
        groupViewHolder.tv_zi_mu1.setText(letters[groupPosition]);

        String logo = bean.getLogo();
        // Glide loads the logo asynchronously, and a new load into the same ImageView replaces any
        // pending one from the row's earlier school.
        Glide.with(context).load(logo).into(groupViewHolder.img_xuexiao);
        groupViewHolder.tv_xuexiao_name.setText(bean.getName());
        groupViewHolder.tv_xingzhi.setText(bean.getCprovince() + " 排名：" + bean.getSorting());
        groupViewHolder.tv_zhuanye_num.setText("专业" + (bean.getZy() != null ? bean.getZy().size() : 0));


        Drawable drawable1 = context.getResources().getDrawable(R.drawable.u4014);
        // setCompoundDrawables draws with the drawable's own bounds, so each icon gets a 20 by 20
        // pixel box here; with empty bounds the icon would not appear.
        drawable1.setBounds(0, 0, 20, 20);
        Drawable drawable2 = context.getResources().getDrawable(R.drawable.u4047);
        drawable2.setBounds(0, 0, 20, 20);
        // Expanded groups get the blue icon, text colour and background, and collapsed ones the
        // gray set, following the state the list passes in for this row.
        if (isExpanded) {
            groupViewHolder.tv_zhuanye_num.setCompoundDrawables(null, null, drawable1, null);
            groupViewHolder.tv_zhuanye_num.setTextColor(context.getResources().getColor(R.color.blue_1));
            groupViewHolder.tv_zhuanye_num.setBackground(context.getResources().getDrawable(R.drawable.corner__blue_40dp));
        } else {
            groupViewHolder.tv_zhuanye_num.setCompoundDrawables(null, null, drawable2, null);
            groupViewHolder.tv_zhuanye_num.setTextColor(context.getResources().getColor(R.color.gray));
            groupViewHolder.tv_zhuanye_num.setBackground(context.getResources().getDrawable(R.drawable.corner__gray_40dp));
        }
        return mGroupView;
    }

    @Override
    public View getChildView(int parentPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The entry is found by both positions, and the click listener below captures this bean
        // and both positions.
        VoluntaryTablesDetailBean.DataBean.SchoolBean.ZyBean bean = schoolBeanList.get(parentPosition).getZy().get(childPosition);
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_el_zhiyuan_2, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tv_baifenshu = convertView.findViewById(R.id.tv_baifenshu);
            childViewHolder.tv_fengxian = convertView.findViewById(R.id.tv_fengxian);
            childViewHolder.tv_xuezhi_xuefei = convertView.findViewById(R.id.tv_xuezhi_xuefei);
            childViewHolder.tv_zhuanye_name1 = convertView.findViewById(R.id.tv_zhuanye_name1);
            childViewHolder.tv_jihua_fenshuxian = convertView.findViewById(R.id.tv_jihua_fenshuxian);
            childViewHolder.tv_luqu_weici = convertView.findViewById(R.id.tv_luqu_weici);
            childViewHolder.tv_btn_tianbao = convertView.findViewById(R.id.tv_btn_tianbao);
            childViewHolder.tv_weici_paiming = convertView.findViewById(R.id.tv_weici_paiming);
            childViewHolder.tv_weici_paiming1 = convertView.findViewById(R.id.tv_weici_paiming1);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.tv_btn_tianbao.setText("刷新排名");
        childViewHolder.tv_weici_paiming.setVisibility(View.VISIBLE);
        childViewHolder.tv_weici_paiming1.setVisibility(View.VISIBLE);
        childViewHolder.tv_zhuanye_name1.setText(bean.getMingcheng());
        childViewHolder.tv_weici_paiming1.setText(bean.getMinciwei() + "");
        childViewHolder.tv_xuezhi_xuefei.setText("学制：4年  ");
        childViewHolder.tv_jihua_fenshuxian.setText("学费：" + bean.getXuefei() + "/年");
        childViewHolder.tv_luqu_weici.setText(bean.getNian() + "年最低分：" + bean.getMin());


        childViewHolder.tv_baifenshu.setText(bean.getPercentage() + "%");
        childViewHolder.tv_fengxian.setText(bean.getRisk());
        // Bands by percentage: 85 gives background 1 and colour xiao, 65 gives background 2 and
        // colour zhong, and 59 or less gives background 3 and colour da.
        int percentage = Integer.valueOf(bean.getPercentage());
        if (percentage >= 80) {
            childViewHolder.tv_baifenshu.setBackground(context.getResources().getDrawable(R.drawable.corner_tv_bg_1));
            childViewHolder.tv_fengxian.setTextColor(context.getResources().getColor(R.color.xiao));
        } else if (percentage >= 60) {
            childViewHolder.tv_baifenshu.setBackground(context.getResources().getDrawable(R.drawable.corner_tv_bg_2));
            childViewHolder.tv_fengxian.setTextColor(context.getResources().getColor(R.color.zhong));
        } else {
            childViewHolder.tv_baifenshu.setBackground(context.getResources().getDrawable(R.drawable.corner_tv_bg_3));
            childViewHolder.tv_fengxian.setTextColor(context.getResources().getColor(R.color.da));
        }
        oldweici = bean.getMinciwei();
        // A new listener replaces the old one on every bind, so a recycled button always refreshes
        // the entry it currently shows.
        childViewHolder.tv_btn_tianbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remember the rank of the clicked item, not of the last bound one
                oldweici = bean.getMinciwei();
                getRefreshRanfing(bean.getId(), bean.getCid(), tableId, parentPosition, childPosition);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps are handled only by the row's button listener.
        return false;
    }

    //刷新排名
    private void getRefreshRanfing(int id, int cid, int tableId, final int groupPosition, final int childPosition) {
        // The four ids are sent as strings, while the group and child positions are kept only to
        // find the bean to update when the reply arrives.
        userId = (int) SPUtil.get(context, "userid", 0);
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userId + "");
        map.put("fid", id + "");
        map.put("cid", cid + "");
        map.put("tid", tableId + "");
        waitProgressDialog.showDialog(false, "刷新中...");
        new DataLoader().getRefreshRanfing(map).subscribe(new Action1<VoluntaryRefreshRanfingBean>() {

            @Override
            public void call(VoluntaryRefreshRanfingBean bean) {
                waitProgressDialog.dismiss();
                String title = bean.getMsg();
                String msg = "";
                // With code 1, the returned number becomes the entry's new rank and the list is
                // told to rebind; the dialog then reads, for example, "before 1200, after 1150"
                // from oldweici and getNum. Any other code shows the server's message as the title
                // with an empty body.
                if (bean.getCode() == 1) {
                    schoolBeanList.get(groupPosition).getZy().get(childPosition).setMinciwei(bean.getNum());
                    notifyDataSetChanged();
                    msg = "刷新前排名" + oldweici + "\n刷新后排名" + bean.getNum();
                    showNormalDialog(title,msg);

                }else {
                    showNormalDialog(title,msg);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On error only the wait dialog is closed: no data changes and no dialog appears.
                waitProgressDialog.dismiss();
            }
        });

    }



    @Override
    public void onPopWindowClickListener(String item, boolean isOkBtn) {

    }

    /**
     * 学校信息
     */
    public static class GroupViewHolder {
        /**
         * Views of one school row, looked up once at inflation and kept as that row's tag.
         */
        TextView tv_zi_mu1, tv_xuexiao_name, tv_xingzhi, tv_zhuanye_num;
        ImageView img_xuexiao;
    }

    /**
     * 专业信息
     */
    public static class ChildViewHolder {
        TextView tv_xuezhi_xuefei, tv_jihua_fenshuxian, tv_luqu_weici, tv_zhuanye_name1;
        TextView tv_baifenshu, tv_fengxian;
        TextView tv_btn_tianbao;
        TextView tv_weici_paiming, tv_weici_paiming1;
    }

    /**
     * Builds an alert with the given title and message and a single confirm button that only
     * closes it; success and failure replies both use it.
     */
    private void showNormalDialog(String title, String msg) {
        final AlertDialog.Builder normalDialog =

                new AlertDialog.Builder(context);
        normalDialog.setTitle(title);
        normalDialog.setMessage(msg);
        normalDialog.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        normalDialog.create().show();
    }
}
