/*
 * Expandable list adapter whose groups are the ContentBean entries in contentBeanList and whose
 * children are each entry's getZyxq() items. Group rows show a Glide-loaded logo, text fields and
 * an expand indicator. Child rows show a percentage whose value picks a colour band, plus a
 * tianbao button. Pressing that button sends a request through getTianBaoData. On code 1 the child
 * is marked with yijia 1, its button is disabled, and the caller's mtextView gets the response
 * data. setContentBeanList must run before rows can render.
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

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.ContentBean;
import io.dcloud.H56D4982A.bean.TianBaoBean;
import io.dcloud.H56D4982A.dialog.WaitProgressDialog;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class TianBaoJieGuoAdpter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Only the value 2 makes the tianbao button visible in child rows. Any other value uses
     * INVISIBLE, so the button still takes its space.
     */
    private int type;
    /**
     * Caller-owned view; it is written only after a successful tianbao response, with that
     * response's getData().
     */
    private TextView mtextView;
    /**
     * Created once in the constructor and reused for every request. It is shown before each
     * request and dismissed in both the success and the error callback.
     */
    private WaitProgressDialog waitProgressDialog;
    private List<ContentBean> contentBeanList;
    /**
     * Overwritten on every child bind and read straight afterwards, so it only ever holds the
     * value of the row most recently bound.
     */
    private int yijia;

    public TianBaoJieGuoAdpter(Context context, int type, TextView mtextView) {
        this.context = context;
        this.type = type;
        this.mtextView = mtextView;
        waitProgressDialog = new WaitProgressDialog(context);
    }

    /**
     * Only swaps the reference; it does not notify the list, so the caller must call
     * notifyDataSetChanged. A null list yields zero groups.
     */
    public void setContentBeanList(List<ContentBean> contentBeanList) {
        this.contentBeanList = contentBeanList;
    }
    @Override
    public int getGroupCount() {
        return contentBeanList != null ? contentBeanList.size() : 0;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // Only asked for positions below getGroupCount, so the list is non-null here. A null zyxq
        // counts as zero children.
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
        // Ids are plain positions, which is why hasStableIds reports false.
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
        // A new row is inflated once and its views are cached in a GroupViewHolder stored as the
        // tag. A recycled row reuses that holder instead of calling findViewById again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_el_zhiyuan_1,null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.img_xuexiao = convertView.findViewById(R.id.img_xuexiao);
            groupViewHolder.tv_xingzhi = convertView.findViewById(R.id.tv_xingzhi);
            groupViewHolder.tv_xuexiao_name = convertView.findViewById(R.id.tv_xuexiao_name);
            groupViewHolder.tv_zhuanye_num = convertView.findViewById(R.id.tv_major_num);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        String logo = contentBeanList.get(groupPosition).getLogo();
        Glide.with(context).load(logo).into(groupViewHolder.img_xuexiao);
        groupViewHolder.tv_xuexiao_name.setText(contentBeanList.get(groupPosition).getName());
        groupViewHolder.tv_xingzhi.setText(contentBeanList.get(groupPosition).getT() + " " + contentBeanList.get(groupPosition).getCprovince() + " 排名：" + contentBeanList.get(groupPosition).getSorting());
        groupViewHolder.tv_zhuanye_num.setText("专业" + contentBeanList.get(groupPosition).getZy());
        // setCompoundDrawables draws with whatever bounds the drawable already has, so both icons
        // get 20x20 px bounds before use.
        final Drawable drawable = context.getResources().getDrawable(R.drawable.u4014);
        drawable.setBounds(0,0,20,20);
        final Drawable drawable1 = context.getResources().getDrawable(R.drawable.u4047);
        drawable1.setBounds(0,0,20,20);
        // Both branches set the icon, text colour and background. A recycled row therefore never
        // keeps the look of its previous expand state.
        if (isExpanded) {
            groupViewHolder.tv_zhuanye_num.setCompoundDrawables(null,null,drawable,null);
            groupViewHolder.tv_zhuanye_num.setTextColor(context.getResources().getColor(R.color.blue_1));
            groupViewHolder.tv_zhuanye_num.setBackground(context.getResources().getDrawable(R.drawable.corner__blue_40dp));
        } else {
            groupViewHolder.tv_zhuanye_num.setCompoundDrawables(null,null,drawable1,null);
            groupViewHolder.tv_zhuanye_num.setTextColor(context.getResources().getColor(R.color.gray));
            groupViewHolder.tv_zhuanye_num.setBackground(context.getResources().getDrawable(R.drawable.corner__gray_40dp));
        }
        return convertView;
    }
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder finalChildViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_el_zhiyuan_2,null);
            finalChildViewHolder = new ChildViewHolder();
            finalChildViewHolder.tv_baifenshu = convertView.findViewById(R.id.tv_baifenshu);
            finalChildViewHolder.tv_fengxian = convertView.findViewById(R.id.tv_fengxian);
            finalChildViewHolder.tv_xuezhi_xuefei = convertView.findViewById(R.id.tv_xuezhi_xuefei);
            finalChildViewHolder.tv_zhuanye_name1 = convertView.findViewById(R.id.tv_zhuanye_name1);
            finalChildViewHolder.tv_jihua_fenshuxian = convertView.findViewById(R.id.tv_jihua_fenshuxian);
            finalChildViewHolder.tv_luqu_weici = convertView.findViewById(R.id.tv_luqu_weici);
            finalChildViewHolder.tv_btn_tianbao = convertView.findViewById(R.id.tv_btn_tianbao);
            finalChildViewHolder.tv_weici_paiming1 = convertView.findViewById(R.id.tv_weici_paiming1);
            convertView.setTag(finalChildViewHolder);
        } else {
            finalChildViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Every field is set on every bind, because a recycled row still shows the text of the
        // child it last displayed.
        finalChildViewHolder.tv_zhuanye_name1.setText(contentBeanList.get(groupPosition).getZyxq().get(childPosition).getMingcheng());
        finalChildViewHolder.tv_xuezhi_xuefei.setText("学制：4年  ");
        finalChildViewHolder.tv_jihua_fenshuxian.setText("学费：" + contentBeanList.get(groupPosition).getZyxq().get(childPosition).getXuefei());
        finalChildViewHolder.tv_luqu_weici.setText(contentBeanList.get(groupPosition).getZyxq().get(childPosition).getNian() + "年最低分：" + contentBeanList.get(groupPosition).getZyxq().get(childPosition).getMin());
        finalChildViewHolder.tv_baifenshu.setText(contentBeanList.get(groupPosition).getZyxq().get(childPosition).getPercentage() + "%");
        finalChildViewHolder.tv_fengxian.setText(contentBeanList.get(groupPosition).getZyxq().get(childPosition).getRisk());
        finalChildViewHolder.tv_weici_paiming1.setText(contentBeanList.get(groupPosition).getZyxq().get(childPosition).getCount()+"");
        // The percentage picks the colour band, for example: 85 takes bg_1 and xiao, 75 fails the
        // first test but passes >= 60 and takes bg_2 and zhong, and 40 takes bg_3 and da.
        int percentage = Integer.valueOf(contentBeanList.get(groupPosition).getZyxq().get(childPosition).getPercentage());
        if (percentage >= 80) {
            finalChildViewHolder.tv_baifenshu.setBackground(context.getResources().getDrawable(R.drawable.corner_tv_bg_1));
            finalChildViewHolder.tv_fengxian.setTextColor(context.getResources().getColor(R.color.xiao));
        } else if (percentage >= 60) {
            finalChildViewHolder.tv_baifenshu.setBackground(context.getResources().getDrawable(R.drawable.corner_tv_bg_2));
            finalChildViewHolder.tv_fengxian.setTextColor(context.getResources().getColor(R.color.zhong));
        } else {
            finalChildViewHolder.tv_baifenshu.setBackground(context.getResources().getDrawable(R.drawable.corner_tv_bg_3));
            finalChildViewHolder.tv_fengxian.setTextColor(context.getResources().getColor(R.color.da));
        }
        if (type == 2) {
            finalChildViewHolder.tv_btn_tianbao.setVisibility(View.VISIBLE);
        }else {
            finalChildViewHolder.tv_btn_tianbao.setVisibility(View.INVISIBLE);
        }
        yijia = contentBeanList.get(groupPosition).getZyxq().get(childPosition).getYijia();
        Log.e("yijia","=="+yijia);
        // Enabled state and style are set in both branches. Children already added (yijia above 0)
        // show a disabled blue button, and every other child shows an enabled gray one, even on
        // recycled rows.
        if (yijia > 0) {
            finalChildViewHolder.tv_btn_tianbao.setEnabled(false);
            finalChildViewHolder.tv_btn_tianbao.setBackground(context.getResources().getDrawable(R.drawable.corner__blue2_40dp));
            finalChildViewHolder.tv_btn_tianbao.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            finalChildViewHolder.tv_btn_tianbao.setEnabled(true);
            finalChildViewHolder.tv_btn_tianbao.setBackground(context.getResources().getDrawable(R.drawable.corner__gray_40dp));
            finalChildViewHolder.tv_btn_tianbao.setTextColor(context.getResources().getColor(R.color.gray));
        }
        // The listener is replaced on each bind, so it captures this call's group and child
        // positions and this holder's button.
        finalChildViewHolder.tv_btn_tianbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTianBaoData(contentBeanList.get(groupPosition).getZyxq().get(childPosition).getId(),contentBeanList.get(groupPosition).getZyxq().get(childPosition).getCid(),contentBeanList.get(groupPosition).getZyxq().get(childPosition).getZid(),finalChildViewHolder.tv_btn_tianbao,groupPosition,childPosition);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
    /**
     * Reads userid, allkelei, keleifen and fenshutype from SPUtil, with 0 or "" when absent. It
     * sends them with the child's ids and restyles the passed button on success.
     */
    private void getTianBaoData(int id, int cid, int zid,final TextView textView,int groupPosition,int childPosition) {
        int userid = (int) SPUtil.get(context, "userid",0);
        String allkelei = (String) SPUtil.get(context, "allkelei", "");
        String keleifen = (String) SPUtil.get(context, "keleifen", "");
        int fenshutype = (int) SPUtil.get(context, "fenshutype",0);
        // Every value is sent as a string. For example, id 12, userid 5, cid 3 and zid 7 become
        // fid "12", uid "5", cid "3" and zid "7".
        HashMap<String,String> map = new HashMap<>();
        map.put("fid",String.valueOf(id));
        map.put("uid",String.valueOf(userid));
        map.put("cid",String.valueOf(cid));
        map.put("zid",String.valueOf(zid));
        map.put("type",String.valueOf(fenshutype));
        map.put("fenshu",keleifen);
        map.put("kelei",allkelei);
        Log.e("tianbaoMap",""+map);
        waitProgressDialog.showDialog(false,"添加中...");
        new DataLoader().getTianBaoData(map).subscribe(new Action1<TianBaoBean>() {
            @Override
            public void call(TianBaoBean tianBaoBean) {
                Log.e("getTianBaoData",""+tianBaoBean);
                // The server message is toasted whatever the code is. Only code 1 changes the
                // button and the data.
                Toast.makeText(context,tianBaoBean.getMsg(),Toast.LENGTH_SHORT).show();
                if (tianBaoBean.getCode() == 1) {
                    textView.setEnabled(false);
                    textView.setBackground(context.getResources().getDrawable(R.drawable.corner__blue2_40dp));
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    // Recording yijia 1 in the bean makes later binds of this child keep the
                    // button disabled, since getChildView derives that state from getYijia().
                    contentBeanList.get(groupPosition).getZyxq().get(childPosition).setYijia(1);
                    mtextView.setText(""+tianBaoBean.getData());
                }
                // Dismissing here and in the error callback means the dialog closes whichever way
                // the request ends.
                waitProgressDialog.dismiss();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e("getTianBaoData",""+throwable.toString());
                waitProgressDialog.dismiss();
                Toast.makeText(context,"请求失败！",Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows themselves take no selection; the tianbao button is the only thing in them
        // that reacts to taps.
        return false;
    }
    /**
     * Caches the child row's views so a recycled row can be rebound without looking them up again.
     */
    public static class ChildViewHolder {
        TextView tv_baifenshu;
        TextView tv_fengxian;
        TextView tv_xuezhi_xuefei;
        TextView tv_zhuanye_name1;
        TextView tv_jihua_fenshuxian;
        TextView tv_luqu_weici;
        TextView tv_btn_tianbao;
        TextView tv_weici_paiming1;
    }
    /**
     * Caches the group row's views, following the same tag-based reuse as ChildViewHolder.
     */
    public static class GroupViewHolder {
        ImageView img_xuexiao;
        TextView tv_xingzhi;
        TextView tv_xuexiao_name;
        TextView tv_zhuanye_num;
    }
}
