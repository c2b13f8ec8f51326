/*
 * Shows each school in a volunteer table as a row whose major list can be expanded in place, and
 * lets the user pay to refresh the ranking of one major. The outer adapter binds school rows and
 * keeps each row's open or closed state in a position-keyed map. A nested adapter draws the
 * majors, and its row count is switched between zero and the full list to collapse or expand them.
 * A ranking refresh runs in a fixed order: a fast-click check, a confirm dialog, a password
 * dialog, a payment request, and only after payment succeeds the ranking request, whose result
 * updates both the bean and the shown text.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.InfoBean;
import io.dcloud.H56D4982A.bean.VoluntaryTablesDetailBean;
import io.dcloud.H56D4982A.dialog.DialogPayment;
import io.dcloud.H56D4982A.dialog.SubmitDialog;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.personal.setting.ZhiFuGuanLiActivity;
import io.dcloud.H56D4982A.utils.ClickInterval;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * Each row is built from one school bean. The table id given at construction is sent with every
 * ranking refresh.
 */
public class VoluntarySchoolListRAdapter extends BaseQuickAdapter<VoluntaryTablesDetailBean.DataBean.SchoolBean, BaseViewHolder> {

    /**
     * Maps an adapter position to whether that row's major list is expanded. A missing key is
     * filled with false on first bind. After setClearHashMap sets it to null, convert cannot run
     * again.
     */
    private HashMap<Integer, Boolean> hashMap;
    /**
     * Holds the password dialog that is currently open, so a successful payment response can
     * dismiss it.
     */
    private DialogPayment dialogPayment;
    private int tableId;
    /**
     * Shared by all rows. It is overwritten with the rank of the most recently bound major, and
     * again with the pre-refresh rank just before a refresh result is shown.
     */
    private int ranking;

    public VoluntarySchoolListRAdapter(List<VoluntaryTablesDetailBean.DataBean.SchoolBean> data, int tableId) {
        super(R.layout.item_volunteer_title, data);
        this.tableId = tableId;
        hashMap = new HashMap<>();

    }

    //切换 专业列表点击刷新，重置所有收起
    public void setRemoveHashMap() {
        // Writes false for keys 0 through size-1. For example, {0:true, 1:false, 2:true} becomes
        // all false. This assumes the keys are those consecutive positions.
        if (hashMap == null) return;
        for (int i = 0; i < hashMap.size(); i++) {
            hashMap.put(i, false);
        }
    }

    //清空展开状态
    public void setClearHashMap() {
        if (hashMap != null) {
            hashMap.clear();
        }
        hashMap = null;
    }


    @Override
    protected void convert(BaseViewHolder helper, VoluntaryTablesDetailBean.DataBean.SchoolBean item) {
        // Glide loads the logo into the row's image view asynchronously.
        Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_school));

        helper.setText(R.id.tv_school_name, item.getName())
                //所属地
                .setText(R.id.tv_situation, item.getCprovince() + " 排名：" + item.getSorting())
                .setText(R.id.tv_major_num, "专业" + item.getZy().size());

        RecyclerView rvComment = helper.getView(R.id.rv_comment);
        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        // The list starts empty and is filled from the bean only the first time the row is
        // expanded. This avoids adding the majors twice on later toggles.
        List<VoluntaryTablesDetailBean.DataBean.SchoolBean.ZyBean> zyList = new ArrayList<>();
        InnerAdapter innerAdapter = new InnerAdapter(zyList);
        rvComment.setAdapter(innerAdapter);
        innerAdapter.openLoadAnimation();
        // The position is read once at bind time, and the click listener below keeps using this
        // captured value.
        int position = helper.getAdapterPosition();
        if (hashMap.get(position) == null) {
            hashMap.put(helper.getAdapterPosition(), false);
        }
        View view = helper.getView(R.id.ll_major);
        TextView tvMajorNum = helper.getView(R.id.tv_major_num);
        ImageView ivMore = helper.getView(R.id.iv_more);
        // Flips the stored state for this position. When opening, it sets the inner count to the
        // full major count; when closing, it sets the count to 0 while keeping the list data, then
        // restyles the header.
        view.setOnClickListener(v -> {
            hashMap.put(position, !hashMap.get(position));
            if (hashMap.get(position)) {
                if (zyList.size() == 0) {
                    zyList.addAll(item.getZy());
                }
                innerAdapter.count = item.getZy().size();
                innerAdapter.notifyDataSetChanged();
            } else {
                innerAdapter.count = 0;
                innerAdapter.notifyDataSetChanged();
            }
            setColor(view, tvMajorNum, ivMore, hashMap.get(position));
        });

        // Applies the saved state on every bind, so a recycled or rebound row reopens or stays
        // closed as before.
        if (hashMap.get(position)) {
            if (zyList.size() == 0) {
                zyList.addAll(item.getZy());
            }
            innerAdapter.count = item.getZy().size();
            innerAdapter.notifyDataSetChanged();
        } else {
            innerAdapter.count = 0;
            innerAdapter.notifyDataSetChanged();
        }
        setColor(view, tvMajorNum, ivMore, hashMap.get(position));


    }

    /**
     * Draws one row per major. The count field, not the list size, decides how many rows are
     * shown.
     */
    class InnerAdapter extends BaseQuickAdapter<VoluntaryTablesDetailBean.DataBean.SchoolBean.ZyBean, BaseViewHolder> {
        int count;

        InnerAdapter(List<VoluntaryTablesDetailBean.DataBean.SchoolBean.ZyBean> zyList) {
            super(R.layout.item_volunteer_list, zyList);
            // Starts equal to the list size, or 0 for a null list. The outer adapter then sets it
            // to 0 or to the school's major count.
            this.count = zyList != null ? zyList.size() : 0;
        }

        /**
         * Returning count lets the parent hide every row by setting it to 0 without clearing the
         * backing list.
         */
        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        protected void convert(BaseViewHolder helper, VoluntaryTablesDetailBean.DataBean.SchoolBean.ZyBean item) {
            helper.setText(R.id.tv_major_name, item.getMingcheng())
                    .setText(R.id.tv_duration, "4年")
                    .setText(R.id.tv_tuition, item.getXuefei() + "元/年")
                    .setText(R.id.tv_mark, item.getMin() + "")
                    .setText(R.id.tv_percentage, item.getPercentage() + "%")
                    .setText(R.id.tv_risk, item.getRisk())
                    .setText(R.id.tv_year, item.getNian() + "年最低分：")
                    .setText(R.id.tv_voluntary, "刷新排名")
                    .setText(R.id.tv_ranking, item.getRank() + "-" + item.getDel() + "-" + item.getAverage() + "-" + item.getSorting())
                    .setVisible(R.id.tv_ranking, true)
                    .setVisible(R.id.tv_ranking_title, true);

            ranking = item.getRank();
            // The percentage string must parse as an integer, or Integer.valueOf throws
            // NumberFormatException. A value of 80 or more picks the first style, 60 to 79 the
            // second, and anything below 60 the third. For example, "75" gets corner_tv_bg_2 and
            // the zhong color.
            int percentage = Integer.valueOf(item.getPercentage());
            TextView tvPercentage = helper.getView(R.id.tv_percentage);
            TextView tvRisk = helper.getView(R.id.tv_risk);
            if (percentage >= 80) {
                tvPercentage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_tv_bg_1));
                tvRisk.setTextColor(ContextCompat.getColor(mContext, R.color.xiao));
            } else if (percentage >= 60) {
                tvPercentage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_tv_bg_2));
                tvRisk.setTextColor(ContextCompat.getColor(mContext, R.color.zhong));
            } else {
                tvPercentage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_tv_bg_3));
                tvRisk.setTextColor(ContextCompat.getColor(mContext, R.color.da));
            }
            TextView tvVoluntary = helper.getView(R.id.tv_voluntary);
            TextView tvRanking = helper.getView(R.id.tv_ranking);

            tvVoluntary.setOnClickListener(v -> {
                // Ignores taps that the click-interval check reports as too fast, so repeated taps
                // do not stack payment dialogs.
                if (ClickInterval.isFastClick(mContext.getPackageName())) {
                    return;
                }
                Spannable content = new SpannableString("此次修改1元/次");
                // Colors from index 4 to the end, which is the price part "1元/次", in the highlight
                // color.
                content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.voluntary_text)), 4, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString message = new SpannableString("是否确定支付");
                new SubmitDialog().showDialog(mContext, content, message).setSubmit(new SpannableString("支付"))
                        .setListener(v1 -> dialogPayment = new DialogPayment().showDialog(mContext, "", 1.0F).setOnItemClickListener(data -> {
                            payConfirm(data, item, tvRanking);//执行付款
                        }));
            });
        }

    }

    //展开/收起状态变色
    private void setColor(View view, TextView tvNum, ImageView ivState, Boolean isClick) {
        // true gives the blue background, text color and up arrow. false gives the gray
        // background, text color and down arrow.
        if (isClick) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_blue_100px));
            tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_7));
            ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.blue_up_gaitubao_12x9));
        } else {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_gray_100px));
            tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_tips_color));
            ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gray_down_12x9));
        }
    }

    /**
     * 填报志愿支付确认
     * uid	int	用户id
     * pwd	string	支付密码
     */
    private void payConfirm(String pwd, VoluntaryTablesDetailBean.DataBean.SchoolBean.ZyBean item, TextView tvRanking) {
        // The user id is read from shared preferences, with 0 when it is not stored.
        int uid = (int) SPUtil.get(mContext, "userid", 0);
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(uid));
        map.put("pwd", pwd);
        new DataLoader().payConfirm(map)
                .subscribe(new Action1<InfoBean>() {
                    @Override
                    public void call(InfoBean infoBean) {
                        // Code 1 closes the password dialog and then requests the refreshed
                        // ranking. Code 2 shows the server message. Code 3 offers to open the
                        // payment-password settings screen. Any other code does nothing.
                        if (infoBean.getCode() == 1) {
                            dialogPayment.dismiss();
                            getRefresh(item, tvRanking);
                        } else if (infoBean.getCode() == 2) {
                            ToastUtils.showShort(mContext, infoBean.getMsg());
                        } else if (infoBean.getCode() == 3) {
                            new SubmitDialog().showDialog(mContext, new SpannableString("提示"), new SpannableString("请设置支付密码"))
                                    .setSubmit(new SpannableString("前往"))
                                    .setListener(v -> mContext.startActivity(new Intent(mContext, ZhiFuGuanLiActivity.class)));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed payment request is only logged, and the password dialog stays
                        // open.
                        Log.e("listR", throwable.toString());
                    }
                });
    }

    // 刷新排名
    /*
     *uid	int	用户id
     * fid	int	志愿表院校条目fid
     * cid	int	志愿表下的专业条目cid
     * tid	int	志愿表id
     * */
    private void getRefresh(VoluntaryTablesDetailBean.DataBean.SchoolBean.ZyBean item, TextView textView) {
        int uid = (int) SPUtil.get(mContext, "userid", 0);
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(uid));
        // fid is the major bean's id, cid is its cid, and tid is the table id from the
        // constructor.
        map.put("fid", String.valueOf(item.getId()));
        map.put("cid", String.valueOf(item.getCid()));
        map.put("tid", String.valueOf(tableId));
        new DataLoader().getRefreshRanfing(map)
                .subscribe(result -> {
                    String msg = result.getMsg();
                    if (result.getCode() == 1) {
                        // The old rank is saved before setRank overwrites it, so the dialog can
                        // show before and after. For example, 1200 becomes 950 and the dialog
                        // reads "刷新前排名1200 … 刷新后排名950".
                        ranking = item.getRank();
                        item.setRank(result.getNum());
                        // Replaces the combined rank-del-average-sorting text with the new number
                        // alone, until the row is bound again.
                        textView.setText(result.getNum() + "");
                        String message = "刷新前排名" + ranking + "\n\n刷新后排名" + result.getNum();
                        new SubmitDialog().showDialog(mContext, new SpannableString(msg), new SpannableString(message)).setSubmit(new SpannableString("确实"));
                    } else {
                        ToastUtils.showShort(mContext, result.getMsg());
                    }
                }, throwable -> {
                    Log.d("Throwable", throwable.toString());
                    ToastUtils.showShort(mContext, "请求失败！");
                });
    }


    //普通对话框
    private void showNormalDialog(String title, String message) {

        /* @setTitle 设置对话框标题
         * @setMessage 设置对话框消息提示
         */
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(mContext);

        normalDialog.setTitle(title);
        normalDialog.setMessage(message);
        normalDialog.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // 显示
        normalDialog.create().show();
    }

    /**
     * Giving each position its own view type means RecyclerView only reuses a holder at the same
     * position, so expanded rows are not reused for other schools.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
