/*
 * Lists CollegesPlanBean.JhBean enrollment-plan entries as collapsible cards, and at most one card
 * is expanded at a time. The list arrives through setJhBeanList after construction, and getCount
 * reports zero until then. getView fills each card's summary and detail fields and reads the
 * shared currentItem field to decide whether the card shows ll_can_show and the up arrow. Tapping
 * a card title changes currentItem and redraws every row through notifyDataSetChanged. The subject
 * fields open a dialog through showNormalDialog, with text taken from the bean.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.CollegesPlanBean;

import java.util.List;

public class CollegesPlansAdapter extends BaseAdapter {
    /**
     * Holds the position of the expanded card, or -1 when all cards are collapsed. It is an index,
     * not an id, so after a new list is set it points at whatever entry sits at that index.
     */
    private int currentItem = -1;
    private Context context;
    private List<CollegesPlanBean.JhBean> jhBeanList;

    public CollegesPlansAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the reference. The caller notifies the adapter afterwards so the rows pick up
     * the new list.
     */
    public void setJhBeanList(List<CollegesPlanBean.JhBean> jhBeanList) {
        this.jhBeanList = jhBeanList;
    }

    @Override
    public int getCount() {
        return jhBeanList != null ? jhBeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return jhBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Declared final so the click listeners created below capture this position's entry.
        final CollegesPlanBean.JhBean bean = jhBeanList.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_colleges_jihua, null);
            holder = new ViewHolder();
            holder.tv_btn_title = convertView.findViewById(R.id.tv_btn_title);
            holder.ll_can_show = convertView.findViewById(R.id.ll_can_show);
            holder.tv_years = convertView.findViewById(R.id.tv_years);
            holder.tv_provice = convertView.findViewById(R.id.tv_provice);
            holder.tv_person_num = convertView.findViewById(R.id.tv_person_num);
            holder.tv_tuition = convertView.findViewById(R.id.tv_tuition);
            holder.tv_batch = convertView.findViewById(R.id.tv_batch);
            holder.tv_choose_subject = convertView.findViewById(R.id.tv_choose_subject);
            holder.tv_appoint_subject = convertView.findViewById(R.id.tv_appoint_subject);
            holder.tv_control_line = convertView.findViewById(R.id.tv_control_line);
            holder.tv_max_score = convertView.findViewById(R.id.tv_max_score);
            holder.tv_min_score = convertView.findViewById(R.id.tv_min_score);
            holder.tv_score_line = convertView.findViewById(R.id.tv_score_line);
            holder.tv_admit_num = convertView.findViewById(R.id.tv_admit_num);
            holder.tv_min_weici = convertView.findViewById(R.id.tv_min_weici);
            holder.tv_appoint_subject1 = convertView.findViewById(R.id.tv_appoint_subject1);
            holder.iv_more = convertView.findViewById(R.id.iv_more);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Builds the title as nian, the 年 suffix, province, mingcheng and the fixed 招生计划 text, in
        // that order.
        holder.tv_btn_title.setText(bean.getNian() + "年" + bean.getProvince() + bean.getMingcheng() + "招生计划");
        holder.tv_years.setText(bean.getNian() + "年");
        holder.tv_provice.setText(bean.getProvince());
        // Appending "" makes the argument a String, so setText takes it as text even when the
        // getter returns a number. Passing a bare int would be read as a resource id. The same
        // applies to the numeric fields below.
        holder.tv_person_num.setText( bean.getName() + "");
        holder.tv_tuition.setText(bean.getXuefei() + "元");
        holder.tv_batch.setText(bean.getPname());
        final int kemutype = bean.getKemutype();
        // 只有类型 10、11、12 可点击查看选科要求
        if (kemutype == 10 || kemutype == 11 || kemutype == 12) {
            // Color and enabled state are set in both branches because a recycled row may still
            // carry the other state from its earlier entry.
            holder.tv_choose_subject.setTextColor(context.getResources().getColor(R.color.blue_1));
            holder.tv_choose_subject.setEnabled(true);
        } else {
            holder.tv_choose_subject.setTextColor(context.getResources().getColor(R.color.text_color_1));
            holder.tv_choose_subject.setEnabled(false);
        }
        holder.tv_appoint_subject.setText(bean.getKemu5());
        // Visibility is set in both branches for the same recycling reason. An empty kemu6 hides
        // the extra-subject link entirely.
        if (bean.getKemu6().equals("")) {
            holder.tv_appoint_subject1.setVisibility(View.GONE);
        } else {
            holder.tv_appoint_subject1.setVisibility(View.VISIBLE);
            holder.tv_appoint_subject1.setText("加试任选一科");
            holder.tv_appoint_subject1.setTextColor(context.getResources().getColor(R.color.blue_1));
        }
        holder.tv_control_line.setText(bean.getSkx() + "");
        holder.tv_max_score.setText(bean.getMax() + "");
        holder.tv_min_score.setText(bean.getMin() + "");
        holder.tv_score_line.setText(bean.getMin() + "");
        holder.tv_admit_num.setText(bean.getLuqunum() + "人");
        holder.tv_min_weici.setText(bean.getMinciwei() + "");

        // Expansion is worked out from currentItem on every bind rather than stored in the view,
        // so a recycled row never keeps another position's open state.
        if (currentItem == position) {
            holder.ll_can_show.setVisibility(View.VISIBLE);
            holder.iv_more.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.blue_up));
        } else {
            holder.ll_can_show.setVisibility(View.GONE);
            holder.iv_more.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.blue_down));
        }
        // Listeners are set again on every bind so they use this row's position and bean, not
        // those of the view's earlier use. For example, with currentItem at -1, tapping position 3
        // sets it to 3 and all rows redraw with only card 3 open. Tapping it again resets the
        // value to -1.
        holder.tv_btn_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == currentItem) {
                    currentItem = -1;
                } else {
                    currentItem = position;
                }
                notifyDataSetChanged();
            }
        });
        holder.tv_choose_subject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only types 10, 11 and 12 reach this code, because the view is disabled for every
                // other type. Each case shows kemu1 as the title, with kemu2 for type 10 and kemu3
                // for types 11 and 12 as the message.
                if (kemutype == 10) {
                    showNormalDialog(bean.getKemu1(), bean.getKemu2());
                } else if (kemutype == 11) {
                    showNormalDialog(bean.getKemu1(), bean.getKemu3());
                } else if (kemutype == 12) {
                    showNormalDialog(bean.getKemu1(), bean.getKemu3());
                }
            }
        });
        holder.tv_appoint_subject1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the same label as the link as the title, with the kemu6 text as the body.
                showNormalDialog("加试任选一科", bean.getKemu6());
            }
        });
        return convertView;
    }

    /**
     * Builds and shows a dialog with the given title and message. Its single confirm button only
     * dismisses it. The dialog uses the context passed to the constructor, so that context has to
     * be one that can show a dialog.
     */
    private void showNormalDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        // 显示
        builder.show();
    }

    /**
     * Caches the card's views, which are found once when the card is inflated.
     */
    public static class ViewHolder {
        TextView tv_btn_title;
        LinearLayout ll_can_show;
        TextView tv_years, tv_provice, tv_person_num, tv_tuition;
        TextView tv_batch;
        TextView tv_choose_subject, tv_appoint_subject;
        TextView tv_control_line, tv_max_score, tv_min_score;
        TextView tv_score_line, tv_admit_num, tv_min_weici;
        TextView tv_appoint_subject1;
        ImageView iv_more;
    }

}
