/*
 * Shows a list of schools in which each row can expand to show a nested list of that school's
 * majors, drawn by InnerAdapter. Whether each row is expanded is kept in hashMap, keyed by adapter
 * position, and tapping a row's major header flips that entry. The mode passed as type decides
 * what each major's button does. Simulation hides it, accurate sends the choice through
 * voluntarySelect, and any other value edits a table through setModificationData. When the server
 * returns code 1, both request paths update the shared tv_num counter, mark the major as added and
 * disable its button.
 */
package io.dcloud.H56D4982A.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.ContentBean;
import io.dcloud.H56D4982A.bean.TianBaoBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class VoluntarySchoolListAdapter extends BaseQuickAdapter<ContentBean, BaseViewHolder> {

    /**
     * Mode values compared with type in InnerAdapter.convert; any value other than simulation or
     * accurate takes the modification branch.
     */
    public static int simulation=1;//志愿模拟
    public static int accurate=2;//精准志愿
    public static int modification=3;//志愿修改

    private int type;
    /**
     * Only set by the second constructor; with the first one it stays 0 and is still sent as "tid"
     * by setModificationData.
     */
    private int voluntaryTableId;//志愿表id
    /**
     * Expanded state per adapter position: true shows the nested major list. Entries are created
     * as false the first time a position is bound.
     */
    private HashMap<Integer, Boolean> hashMap;
    /**
     * Counter view owned by the caller; a successful add replaces its text with the server's data
     * value.
     */
    private TextView tv_num;

    public VoluntarySchoolListAdapter(@Nullable List<ContentBean> data, int type, TextView tv_num) {
        super(R.layout.item_volunteer_title, data);
        this.type=type;
        this.tv_num=tv_num;
        hashMap = new HashMap<>();
    }
    public VoluntarySchoolListAdapter(@Nullable List<ContentBean> data, int type, TextView tv_num,int voluntaryTableId) {
        super(R.layout.item_volunteer_title, data);
        this.type=type;
        this.tv_num=tv_num;
        this.voluntaryTableId=voluntaryTableId;
        hashMap = new HashMap<>();
    }

    /**
     * Collapses rows by writing false for keys 0 through size-1 only; with keys 0, 1 and 5
     * present, size is 3, so 0, 1 and 2 are set false and key 5 keeps its value.
     */
    public void setRemoveHashMap() {
       if (hashMap==null)return;
        for (int i = 0; i < hashMap.size(); i++) {
            hashMap.put(i,false);
        }
    }

    /**
     * Drops all expansion state and sets the field to null, after which setRemoveHashMap returns
     * at once.
     */
    public void setClearHashMap() {
        hashMap.clear();
        hashMap=null;
    }
    @Override
    protected void convert(BaseViewHolder helper, ContentBean item) {
        Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_school));
        helper.setText(R.id.tv_school_name, item.getName())
                .setText(R.id.tv_situation, item.getT()+" "+item.getCprovince()+" 排名："+item.getSorting())
                .setText(R.id.tv_major_num, "专业"+item.getZy());
        RecyclerView rv_comment = helper.getView(R.id.rv_comment);
        // Every bind builds a new layout manager and inner adapter for this school's zyxq list, so
        // nothing from the previous occupant of a recycled view is reused.
        rv_comment.setLayoutManager(new LinearLayoutManager(mContext));
        InnerAdapter innerAdapter = new InnerAdapter(item.getZyxq());
        rv_comment.setAdapter(innerAdapter);
        // The position is captured once, so the click listener below toggles the entry for the row
        // as it was bound.
        final int position = helper.getAdapterPosition();
        if (hashMap.get(position) == null) {
            hashMap.put(helper.getAdapterPosition(), false);
        }
        final View ll_major = helper.getView(R.id.ll_major);
        final TextView tv_major_num = helper.getView(R.id.tv_major_num);
        final ImageView iv_more = helper.getView(R.id.iv_more);
        // Starts collapsed; the stored state is applied further down after the listener is
        // attached.
        setVisibility(false, rv_comment);
        // Each tap flips the stored flag, then shows or shrinks the nested list and recolours the
        // header to match.
        ll_major.setOnClickListener((v)->{
                hashMap.put(position, !hashMap.get(position));
                if (hashMap.get(position)) {
                    setVisibility(true, rv_comment);
                } else {
                    setVisibility(false, rv_comment);
                }
                setColor(ll_major, tv_major_num, iv_more, hashMap.get(position));
          });

        // Reapplies the stored state, so a recycled view shows this position's expansion rather
        // than the previous row's.
        if (hashMap.get(position)) {
            setVisibility(true, rv_comment);
        } else {
            setVisibility(false, rv_comment);
        }
        setColor(ll_major, tv_major_num, iv_more, hashMap.get(position));
    }

    /**
     * Casts to LinearLayout.LayoutParams, so the view must sit inside a LinearLayout. Hiding
     * shrinks width, height and margins to 0 without changing visibility, so the view stays
     * VISIBLE but takes no space. Showing restores WRAP_CONTENT and sets VISIBLE.
     */
    public void setVisibility(boolean isVisibility, View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (isVisibility) {
            params.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width=ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setVisibility(View.VISIBLE);
        } else {
            params.height=0;
            params.width=0;
            params.setMargins(0,0,0,0);
        }
        view.setLayoutParams(params);
    }

    /**
     * 专业列表点击事件改变该控键背景色
     */
    private void setColor(View view, TextView textView2, ImageView imageView, Boolean selected) {
        // Selected means expanded: blue background, text_7 text and an up arrow; otherwise gray
        // background, tips colour and a down arrow.
        if (selected) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_blue_100px));
            textView2.setTextColor(ContextCompat.getColor(mContext, R.color.text_7));
            imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.blue_up_gaitubao_12x9));
        } else {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_gray_100px));
            textView2.setTextColor(ContextCompat.getColor(mContext, R.color.text_tips_color));
            imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gray_down_12x9));
        }
    }

    //专业列表
    private class InnerAdapter extends BaseQuickAdapter<ContentBean.ZyxqBean, BaseViewHolder> {
        int count;
        InnerAdapter(@Nullable List<ContentBean.ZyxqBean> data) {
            super(R.layout.item_volunteer_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContentBean.ZyxqBean item) {
            helper.setText(R.id.tv_major_name, item.getMingcheng())
                  .setText(R.id.tv_duration,4+"年")
                  .setText(R.id.tv_tuition, item.getXuefei()+"元/年")
                   .setText(R.id.tv_mark, ""+item.getMin())
                   .setText(R.id.tv_percentage, item.getPercentage()+"%")
                   .setText(R.id.tv_risk, item.getRisk())
                   .setText(R.id.tv_year, item.getNian()+"年最低分：");
            // The percentage text must parse as an integer, or Integer.valueOf throws
            // NumberFormatException. At 80 or more the default look is kept. From 60 to 79, for
            // example "72", it gets bg_2 and the zhong risk colour. Below 60 it gets bg_3 and the
            // da colour.
            int percentage = Integer.valueOf(item.getPercentage());
            TextView tv_percentage = helper.getView(R.id.tv_percentage);
            TextView tv_risk = helper.getView(R.id.tv_risk);
            if (percentage >= 80) {
                // 保持默认样式
            } else if (percentage >= 60) {
                tv_percentage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_tv_bg_2));
                tv_risk.setTextColor(ContextCompat.getColor(mContext, R.color.zhong));
            } else {
                tv_percentage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_tv_bg_3));
                tv_risk.setTextColor(ContextCompat.getColor(mContext, R.color.da));
            }
            // A yijia above 0 means the major is already added: the button is disabled and blue.
            // Otherwise it is enabled and gray.
            int yijia= item.getYijia();
            TextView tv_voluntary = helper.getView(R.id.tv_voluntary);
            if(yijia>0){
                tv_voluntary.setEnabled(false);
               tv_voluntary.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_blue_blue_100px));
               tv_voluntary.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }else{
                tv_voluntary.setEnabled(true);
               tv_voluntary.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_gray_100px));
               tv_voluntary.setTextColor(ContextCompat.getColor(mContext, R.color.text_tips_color));
            }
            // Simulation uses INVISIBLE, so the button keeps its space but cannot be seen.
            if (type == simulation) {
                tv_voluntary.setVisibility(View.INVISIBLE);
            }else if(type==accurate){
                tv_voluntary.setVisibility(View.VISIBLE);
                tv_voluntary.setOnClickListener((v)->{
                    voluntarySelect(item.getId(),item.getCid(),item.getZid(),tv_voluntary,item);
                       });
            }else{
                // Modification mode also shows the ranking title and value, which the other modes
                // leave untouched.
                tv_voluntary.setVisibility(View.VISIBLE);
                tv_voluntary.setOnClickListener((v)->{
                    setModificationData(item.getId(),item.getCid(),item.getZid(),tv_voluntary,item);
                });
                helper.setVisible(R.id.tv_ranking_title,true)
                       .setVisible(R.id.tv_ranking,true);
            }
        }
    }
    /**
     * Reads the user id, kelei, score text and score type from SPUtil, falling back to 0 or an
     * empty string, and sends them with the major's ids as string parameters. This local hashMap
     * hides the expansion map field.
     */
    private void voluntarySelect(int fid, int cid, int zid, TextView tv_voluntary, ContentBean.ZyxqBean item){
        int uid= (int) SPUtil.get(mContext, "userid",0);
        String kelei= (String) SPUtil.get(mContext,"allkelei","");
        String fenshu= (String) SPUtil.get(mContext,"keleifen","");
        int fenshuType= (int) SPUtil.get(mContext,"fenshutype",0);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("fid",String.valueOf(fid));
        hashMap.put("uid",String.valueOf(uid));
        hashMap.put("cid",String.valueOf(cid));
        hashMap.put("zid",String.valueOf(zid));
        hashMap.put("type", String.valueOf(fenshuType));
        hashMap.put("fenshu",fenshu);
        hashMap.put("kelei",kelei);
        new DataLoader().getTianBaoData(hashMap)
                .subscribe(new Action1<TianBaoBean>() {
                    @Override
                    public void call(TianBaoBean data) {
                        // Only code 1 changes anything. Setting yijia to 1 makes later binds of
                        // this major show the disabled blue button, and the button is also updated
                        // in place now. Other codes are ignored and errors are only logged.
                        if (data.getCode()==1){
                            tv_num.setText(String.valueOf(data.getData()));
                            item.setYijia(1);
                            tv_voluntary.setEnabled(false);
                            tv_voluntary.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_blue_blue_100px));
                            tv_voluntary.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                            ToastUtils.showShort(mContext, "添加成功");
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("getTianBaoData",""+throwable.toString());
                    }
                });
    }
    //志愿修改
    private void setModificationData(int fid, int cid, int zid, TextView tv_voluntary, ContentBean.ZyxqBean item){
        // Sends the major's ids together with voluntaryTableId as "tid"; the user and score values
        // used by voluntarySelect are not sent here.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("fid",String.valueOf(fid));
        hashMap.put("cid",String.valueOf(cid));
        hashMap.put("zid",String.valueOf(zid));
        hashMap.put("tid",String.valueOf(voluntaryTableId));

        Log.e("hashMap",hashMap.toString());
        new DataLoader().getModificationData(hashMap)
                .subscribe(new Action1<TianBaoBean>() {
                    @Override
                    public void call(TianBaoBean data) {
                        // The server message is shown as a toast for every response. On code 1 the
                        // same updates as voluntarySelect follow, with a second toast, while the
                        // error action does nothing.
                        ToastUtils.showShort(mContext, data.getMsg());
                        if (data.getCode()==1){
                            tv_voluntary.setEnabled(false);
                            tv_voluntary.setBackground(mContext.getResources().getDrawable(R.drawable.corner_blue_blue_100px));
                            tv_voluntary.setTextColor(mContext.getResources().getColor(R.color.white));

                            item.setYijia(1);
                            tv_num.setText(String.valueOf(data.getData()));
                            ToastUtils.showShort(mContext, "添加成功");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }
}
