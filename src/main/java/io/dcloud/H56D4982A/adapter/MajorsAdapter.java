/*
 * Shows names in a RecyclerView as single-select rows. The row at selectId gets a white background
 * and every other row gets gray_1, with row 0 selected at the start. A click on a row's text first
 * moves the selection through setItemBg, which rebinds only the old and new rows, and then reports
 * the position to the listener set through setOnItemClickListener. The list passed to the
 * constructor must not be null, since getItemCount reads its size directly.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.OccupationSpecialityListBean;

import java.util.List;

public class MajorsAdapter extends RecyclerView.Adapter {
    private List<OccupationSpecialityListBean.DataBean> dataBeanList;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted before any
     * click.
     */
    private int selectId = 0;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public MajorsAdapter(List<OccupationSpecialityListBean.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_one_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vHolder = (ViewHolder) holder;
        vHolder.text_item.setText(dataBeanList.get(position).getName());
        // A new click listener is set on every bind, which replaces the one left from the holder's
        // earlier position when it is reused.
        vHolder.text_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setItemBg(position);
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        // Both branches set a background, so a reused holder never keeps the highlight of the row
        // it showed last.
        if (selectId == position) {
            vHolder.text_item.setBackground(ContextCompat.getDrawable(context, R.color.white));
        }else {
            vHolder.text_item.setBackground(ContextCompat.getDrawable(context, R.color.gray_1));
        }
    }
    /**
     * 设置选中项背景
     */
    private void setItemBg(int position) {
        // A click on the row that is already selected does nothing, so no rebind happens.
        if (position == selectId) {
            return;
        } else {
            // The old index is saved before it is overwritten so that both the row losing the
            // highlight and the row gaining it are rebound; for example, with row 2 selected, a
            // click on row 5 refreshes only rows 2 and 5.
            int oldSelectId = selectId;
            selectId = position;
            notifyItemChanged(oldSelectId);
            notifyItemChanged(selectId);

        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text_item;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_item = itemView.findViewById(R.id.text_item);
        }
    }
    //声明接口
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
