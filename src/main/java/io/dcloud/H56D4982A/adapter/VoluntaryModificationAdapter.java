/*
 * Shows schools as expandable groups whose children are majors, each with an add button that puts
 * the major into the volunteer table given by zhiyuanbiaoId. Views are reused through ViewHolder
 * objects kept in each view's tag. A button tap calls getTianBaoData, which posts the ids and
 * shows a progress dialog. On a success code it disables the button, marks the child's bean with
 * yijia 1 so later binds keep the added look, writes the returned data into the outside TextView,
 * and refreshes the list. setContentBeanList must be given data before groups appear.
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

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.ContentBean;
import io.dcloud.H56D4982A.bean.TianBaoBean;
import io.dcloud.H56D4982A.dialog.WaitProgressDialog;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class VoluntaryModificationAdapter extends BaseExpandableListAdapter {
    /**
     * An outside TextView that receives the server's data value after each successful add.
     */
    private TextView mtextView;
    private Context context;
    private List<ContentBean> contentBeanList;
    /**
     * Holds the yijia value of the child bound most recently; it is reassigned on every
     * getChildView call.
     */
    private int yijia;
    private int zhiyuanbiaoId;
    private WaitProgressDialog waitProgressDialog;


    public VoluntaryModificationAdapter(Context context,TextView textView,int zhiyuanbiaoId) {
        this.context = context;
        this.mtextView=textView;
        this.zhiyuanbiaoId=zhiyuanbiaoId;
        // One progress dialog is created per adapter and reused for every add request.
        waitProgressDialog=new WaitProgressDialog(context);
    }

    /**
     * The list is kept by reference and no refresh is triggered here, so the caller has to notify
     * the adapter after setting new data.
     */
    public void setContentBeanList(List<ContentBean> contentBeanList) {
        this.contentBeanList = contentBeanList;
    }


    @Override
    public int getGroupCount() {
        // Until a list is set, there are zero groups, so the list view never asks this adapter for
        // children or group items.
        return contentBeanList != null ? contentBeanList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null zyxq list counts as zero children, but getChild and getChildView still expect a
        // non-null list for any group that has children.
        return contentBeanList.get(groupPosition).getZyxq() != null ? contentBeanList.get(groupPosition).getZyxq().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return contentBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return contentBeanList.get(groupPosition).getZyxq().get(childPosition);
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
        GroupViewHolder groupViewHolder=null;
        // Inflate and look up the views only for a new row; reused rows get their holder back from
        // the tag.
        if (convertView==null){
            convertView= View.inflate(context, R.layout.item_el_zhiyuan_1,null);
            groupViewHolder=new GroupViewHolder();
            groupViewHolder.img_xuexiao = convertView.findViewById(R.id.img_xuexiao);
            groupViewHolder.tv_xingzhi = convertView.findViewById(R.id.tv_xingzhi);
            groupViewHolder.tv_xuexiao_name = convertView.findViewById(R.id.tv_xuexiao_name);
            groupViewHolder.tv_zhuanye_num = convertView.findViewById(R.id.tv_major_num);
            convertView.setTag(groupViewHolder);
        }else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        String logo =contentBeanList.get(groupPosition).getLogo();
        Glide.with(context).load(logo).into(groupViewHolder.img_xuexiao);
        groupViewHolder.tv_xuexiao_name.setText(contentBeanList.get(groupPosition).getName());
        groupViewHolder.tv_xingzhi.setText(contentBeanList.get(groupPosition).getT()+" "+contentBeanList.get(groupPosition).getCprovince()+" 排名："+contentBeanList.get(groupPosition).getSorting());
        // getZy() is appended directly after the label, so the group shows the value the bean
        // returns for the major count.
        groupViewHolder.tv_zhuanye_num.setText("专业"+contentBeanList.get(groupPosition).getZy());

        // setCompoundDrawables draws only within bounds already set, so both icons are given a 20
        // by 20 pixel box first.
        Drawable drawable1 = context.getResources().getDrawable(R.drawable.u4014);
        drawable1.setBounds(0,0,20,20);//左、上、右、下边界
        Drawable drawable2 = context.getResources().getDrawable(R.drawable.u4047);
        drawable2.setBounds(0,0,20,20);//左、上、右、下边界

        // An expanded group shows the first icon with a blue color and background; a collapsed
        // group shows the second icon in gray.
        if (isExpanded){
            groupViewHolder.tv_zhuanye_num.setCompoundDrawables( null,null, drawable1, null );
            groupViewHolder.tv_zhuanye_num.setTextColor(context.getResources().getColor(R.color.blue_1));
            groupViewHolder.tv_zhuanye_num.setBackground(context.getResources().getDrawable(R.drawable.corner__blue_40dp));
        }else {
            groupViewHolder.tv_zhuanye_num.setCompoundDrawables( null,null, drawable2, null );
            groupViewHolder.tv_zhuanye_num.setTextColor(context.getResources().getColor(R.color.gray));
            groupViewHolder.tv_zhuanye_num.setBackground(context.getResources().getDrawable(R.drawable.corner__gray_40dp));
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder=null;
        if (convertView==null){
            convertView=View.inflate(context,R.layout.item_el_zhiyuan_2,null);
            childViewHolder=new ChildViewHolder();
            childViewHolder.tv_baifenshu = convertView.findViewById(R.id.tv_baifenshu);
            childViewHolder.tv_fengxian = convertView.findViewById(R.id.tv_fengxian);
            childViewHolder.tv_xuezhi_xuefei = convertView.findViewById(R.id.tv_xuezhi_xuefei);
            childViewHolder.tv_zhuanye_name1 = convertView.findViewById(R.id.tv_zhuanye_name1);
            childViewHolder.tv_jihua_fenshuxian = convertView.findViewById(R.id.tv_jihua_fenshuxian);
            childViewHolder.tv_luqu_weici = convertView.findViewById(R.id.tv_luqu_weici);
            childViewHolder.tv_btn_tianbao = convertView.findViewById(R.id.tv_btn_tianbao);
            convertView.setTag(childViewHolder);
        }else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.tv_zhuanye_name1.setText(contentBeanList.get(groupPosition).getZyxq().get(childPosition).getMingcheng());
        // The program length is a fixed "4年" for every major and is not read from the bean.
        childViewHolder.tv_xuezhi_xuefei.setText("学制：" +
                "4年" + "  ");
        childViewHolder.tv_jihua_fenshuxian.setText("学费："+contentBeanList.get(groupPosition).getZyxq().get(childPosition).getXuefei());
        childViewHolder.tv_luqu_weici.setText(contentBeanList.get(groupPosition).getZyxq().get(childPosition).getNian()+"年最低分："+contentBeanList.get(groupPosition).getZyxq().get(childPosition).getMin());
        childViewHolder.tv_baifenshu.setText(contentBeanList.get(groupPosition).getZyxq().get(childPosition).getPercentage()+"%");
        childViewHolder.tv_fengxian.setText(contentBeanList.get(groupPosition).getZyxq().get(childPosition).getRisk());
        // Integer.valueOf needs the percentage as an integer value or a string holding one;
        // anything else throws while binding.
        int baifenshu=Integer.valueOf(contentBeanList.get(groupPosition).getZyxq().get(childPosition).getPercentage());
        // Tiers by percentage: 85 gets the first style, 75 the second (60 to 79), and 40 the
        // third.
        if(baifenshu>=80){
            childViewHolder.tv_baifenshu.setBackground(context.getResources().getDrawable(R.drawable.corner_tv_bg_1));
            childViewHolder.tv_fengxian.setTextColor(context.getResources().getColor(R.color.xiao));
        }else if(baifenshu>=60){
            childViewHolder.tv_baifenshu.setBackground(context.getResources().getDrawable(R.drawable.corner_tv_bg_2));
            childViewHolder.tv_fengxian.setTextColor(context.getResources().getColor(R.color.zhong));
        }else {
            childViewHolder.tv_baifenshu.setBackground(context.getResources().getDrawable(R.drawable.corner_tv_bg_3));
            childViewHolder.tv_fengxian.setTextColor(context.getResources().getColor(R.color.da));
        }
        yijia =contentBeanList.get(groupPosition).getZyxq().get(childPosition).getYijia();
        Log.e("yijia","=="+yijia);
        // A positive yijia means the major is already added, so the button is disabled and shown
        // blue; 0 or less leaves it enabled and gray.
        if (yijia>0){
            childViewHolder.tv_btn_tianbao.setEnabled(false);
            childViewHolder.tv_btn_tianbao.setBackground(context.getResources().getDrawable(R.drawable.corner__blue2_40dp));
            childViewHolder.tv_btn_tianbao.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            childViewHolder.tv_btn_tianbao.setEnabled(true);
            childViewHolder.tv_btn_tianbao.setBackground(context.getResources().getDrawable(R.drawable.corner__gray_40dp));
            childViewHolder.tv_btn_tianbao.setTextColor(context.getResources().getColor(R.color.gray));
        }
        ChildViewHolder finalChildViewHolder = childViewHolder;
        // The listener is set again on every bind, so a recycled button always refers to the group
        // and child it currently shows.
        childViewHolder.tv_btn_tianbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTianBaoData(contentBeanList.get(groupPosition).getZyxq().get(childPosition).getId(),contentBeanList.get(groupPosition).getZyxq().get(childPosition).getCid(),
                        contentBeanList.get(groupPosition).getZyxq().get(childPosition).getZid(), finalChildViewHolder.tv_btn_tianbao,groupPosition,childPosition);
                // This refresh runs at once, before the server responds; the success callback
                // refreshes again after it updates the bean.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * 添加数据
     */
    private void getTianBaoData(int id, int cid, int zid,TextView textView,int groupPosition,int childPosition){
        // fid, cid and zid come from the tapped major, and tid is the volunteer table id passed to
        // the constructor.
        HashMap<String, String> map = new HashMap<>();
        map.put("fid",String.valueOf(id));
        map.put("cid",String.valueOf(cid));
        map.put("zid",String.valueOf(zid));
        map.put("tid",String.valueOf(zhiyuanbiaoId));
        waitProgressDialog.showDialog(false,"添加中...");
        Log.e("hashMap",map.toString());
        new DataLoader().getModificationData(map)
                .subscribe(new Action1<TianBaoBean>() {
                    @Override
                    public void call(TianBaoBean tianBaoBean) {
                        // The server message is shown and the dialog is dismissed whether or not
                        // the add succeeded.
                        ToastUtils.showShort(context, tianBaoBean.getMsg());
                        waitProgressDialog.dismiss();
                        // Only code 1 changes any state; other codes leave the button enabled for
                        // another try.
                        if (tianBaoBean.getCode() == 1) {
                            textView.setEnabled(false);
                            textView.setBackground(context.getResources().getDrawable(R.drawable.corner__blue2_40dp));
                            textView.setTextColor(context.getResources().getColor(R.color.white));
                            // Writing yijia into the bean is what keeps the button disabled after
                            // rebinding, because getChildView restyles from this value.
                            contentBeanList.get(groupPosition).getZyxq().get(childPosition).setYijia(1);
                            mtextView.setText(""+tianBaoBean.getData());
                            notifyDataSetChanged();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network error the dialog is closed and no data changes.
                        waitProgressDialog.dismiss();
                        ToastUtils.showShort(context, "请求失败！");
                    }
                });

    }

    /**
     * Children cannot be selected; each child's button handles its own taps.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return false;
    }

    /**
     * View references for one school row, kept in the row's tag so reused rows skip findViewById.
     */
    public static class GroupViewHolder
    {
        TextView tv_xingzhi;
        TextView tv_xuexiao_name;
        ImageView img_xuexiao;
        TextView tv_zhuanye_num;
    }

    /**
     * View references for one major row, including the add button whose state follows yijia.
     */
    public static class ChildViewHolder
    {
        TextView tv_zhuanye_name1;
        TextView tv_xuezhi_xuefei;
        TextView tv_jihua_fenshuxian;
        TextView tv_luqu_weici;
        TextView tv_baifenshu;
        TextView tv_fengxian;
        TextView tv_btn_tianbao;

    }
}
