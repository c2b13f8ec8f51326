/*
 * Shows a list of schools, each with a collapsible inner list of majors that the user can delete
 * one at a time. For each school row, convert builds a fresh InnerAdapter over its own list and a
 * toggle that reveals or hides the majors by changing InnerAdapter.count. Tapping a major calls
 * deleteData, which sends the request to one of two endpoints chosen by type. On a success code,
 * setDelete removes the major from both the inner list and the school's bean, and removes the
 * school row once it has no majors left.
 */
package io.dcloud.H56D4982A.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.bean.SchoolBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class VoluntaryDialogAdapter extends BaseItemDraggableAdapter<SchoolBean, BaseViewHolder> {
    private int type;
    /**
     * Labels for the first 17 rows by position, so position 0 shows "A" and position 16 shows "Q";
     * later rows fall back to the bean's paixu value.
     */
    private String[] letters= {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q"};

    public VoluntaryDialogAdapter(List<SchoolBean> data) {
        super(R.layout.item_voluntary_dialog, data);

    }
    /**
     * With type 1, deletions go through the user-scoped endpoint; the one-argument constructor
     * leaves type at 0, which selects the other endpoint.
     */
    public VoluntaryDialogAdapter(List<SchoolBean> data,int type) {
        super(R.layout.item_voluntary_dialog, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolBean item) {
        // This position labels the row and is later passed to setDelete as the group index, so it
        // is captured as of this bind.
        int postion=helper.getAdapterPosition();
        String number="";
        // Index 17 or higher, or a negative position, throws here and is swallowed, leaving number
        // empty; position 20, for example, shows item.getPaixu().
        try {
            number=letters[postion];
        }catch (Exception e){

        }

        helper.setText(R.id.tv_school_name,item.getName())
                .setText(R.id.tv_num,number.equals("")?item.getPaixu()+"":number)
                .setText(R.id.tv_major_num,"专业"+item.getZy().size());

        View ll_major =helper.getView(R.id.ll_major);
        TextView tv_number=helper.getView(R.id.tv_major_num);
        ImageView iv_more=helper.getView(R.id.iv_more);
        RecyclerView rv_comment=helper.getView(R.id.rv_comment);


        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous school's majors.
        rv_comment.setLayoutManager(new LinearLayoutManager(mContext));

        // Starts empty and is filled from item.getZy() on the first expand, so it is a separate
        // list from the bean's own.
        final List<SchoolBean.ZyBean> mlist=new ArrayList<>();
        final InnerAdapter adapter = new InnerAdapter(mlist);
        rv_comment.setAdapter(adapter);
        adapter.openLoadAnimation();

        // A one-element array, because the click lambda cannot reassign a captured local;
        // expansion state lives only as long as this bind, so each rebind starts collapsed.
        final boolean[] isVisible = {false};

        ll_major.setOnClickListener(v -> {
            isVisible[0] =!isVisible[0];
            if(isVisible[0]){
                // Copy only once; expanding again after a collapse reuses the items already copied
                // instead of adding duplicates.
                if(mlist.size()==0){
                    mlist.addAll(item.getZy());
                }
                // Showing or hiding works only through count, which InnerAdapter.getItemCount
                // returns; the data stays in mlist while collapsed.
                adapter.count=item.getZy().size();
                adapter.notifyDataSetChanged();
            }else {
                adapter.count=0;
                adapter.notifyDataSetChanged();
            }
            setColor(ll_major,tv_number,iv_more,isVisible[0]);

        });
        // Resets the header to the collapsed look, which matches the fresh isVisible value when a
        // view is recycled.
        setColor(ll_major,tv_number,iv_more,isVisible[0]);




        // The touch helper and drag listener are attached, but disableDragItem below turns
        // dragging off, so inner rows cannot be dragged.
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rv_comment);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        });

        adapter.disableDragItem();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {

                // position indexes item.getZy() directly; this works because mlist holds the same
                // majors in the same order.
                deleteData(item.getZy().get(position).getId(),postion,position,adapter,VoluntaryDialogAdapter.this);
            }
        });


    }

    /**
     * 设置颜色
     */
    private void setColor(View ll, TextView tv, ImageView image,Boolean selected){



        // Expanded shows a blue pill and an up arrow; collapsed shows a gray pill and a down
        // arrow.
        if(selected){

            ll.setBackground(ContextCompat.getDrawable(mContext,R.drawable.corner_blue_100px));
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.text_7));
            image.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.blue_up_gaitubao_12x9));
        }else {
            ll.setBackground(ContextCompat.getDrawable(mContext,R.drawable.corner_gray_100px));
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.text_tips_color));
            image.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.gray_down_12x9));
        }
    }

    /**
     * Reports a move of the course with this id from position old to news, along with the stored
     * user id and score type; both fall back to 0 when nothing is saved.
     */
    private void setMove(int id,int old,int news){
        int userid=(int) SPUtil.get(mContext,"userid",0);
        int fenshutype=(int) SPUtil.get(mContext,"fenshutype",0);


        HashMap<String,String> map= new HashMap<>();
        map.put("cid",String.valueOf(id));
        map.put("old",String.valueOf(old));
        map.put("new",String.valueOf(news));
        map.put("uid",String.valueOf(userid));
        map.put("type",String.valueOf(fenshutype));
        Log.e("paixuhash","=="+map);

        new DataLoader().getPaiXuData(map)
                .subscribe(new Action1<GuanZhuBean>() {
                    @Override
                    public void call(GuanZhuBean bean) {
                        // A code of 1 means success; any other code shows the failure toast, while
                        // a network error shows the request-failed toast.
                        if (bean.getCode() == 1) {
                            Toast.makeText(mContext,"操作成功！",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(mContext,"操作失败！",Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(mContext,"请求失败！",Toast.LENGTH_SHORT).show();
                    }
                });

    }

    private void deleteData(int zyid,int groupPosition ,int childPostion,InnerAdapter adapter,VoluntaryDialogAdapter voluntaryAdapter){
        // Both branches show the server message and pass its code to setDelete; only the non-1
        // branch shows a toast when the request itself fails.
        if(type==1){
            int userid=(int) SPUtil.get(mContext,"userid",0);
            new DataLoader().getShanChuData(userid,zyid)
                    .subscribe(new Action1<GuanZhuBean>() {
                        @Override
                        public void call(GuanZhuBean bean) {
                            ToastUtils.showShort(mContext,bean.getMsg());
                            setDelete(bean.getCode(),groupPosition,childPostion,adapter,voluntaryAdapter);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }else {
            new DataLoader().getVoluntaryShanChuData(zyid)
                    .subscribe(new Action1<GuanZhuBean>() {
                        @Override
                        public void call(GuanZhuBean bean) {
                            ToastUtils.showShort(mContext,bean.getMsg());
                            setDelete(bean.getCode(),groupPosition,childPostion,adapter,voluntaryAdapter);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.showShort(mContext,"请求失败！");
                        }
                    });
        }

    }

    /**
     * 删除数据后刷新
     */
    private void setDelete(int code,int groupPosition ,int childPostion,InnerAdapter adapter,VoluntaryDialogAdapter voluntaryAdapter){
        // Any code other than 1 leaves every list untouched.
        if (code==1){
            // count is lowered before remove so that getItemCount agrees with the shortened list
            // while remove notifies the RecyclerView.
            adapter.count--;
            adapter.remove(childPostion);
            // Removing from the bean as well is required, because mlist is a copy; otherwise the
            // next expand or bind would bring the major back.
            getData().get(groupPosition).getZy().remove(childPostion);
            // Deleting the last major, for example a school with one major, empties zy and removes
            // the whole school row from this adapter.
            if (getData().get(groupPosition).getZy().size()==0){
                voluntaryAdapter.remove(groupPosition);
            }
        }
    }


    class InnerAdapter extends BaseItemDraggableAdapter<SchoolBean.ZyBean, BaseViewHolder>{
        /**
         * The row count that getItemCount reports, kept separate from the data size; 0 hides every
         * row.
         */
        int count;

        public InnerAdapter(List<SchoolBean.ZyBean> data) {
            super(R.layout.item_voluntary_dialog_list, data);
            // Because convert passes an empty list, count starts at 0 and the list begins hidden.
            count=data != null ? data.size() : 0;
        }

        @Override
        public int getItemCount() {
            return count;
        }


        @Override
        protected void convert(BaseViewHolder helper, SchoolBean.ZyBean item) {
            // Every major row shows its delete control as checked.
            helper.setText(R.id.tv_major_name,item.getName())
                    .setChecked(R.id.tv_delete,true);
        }
    }
}
