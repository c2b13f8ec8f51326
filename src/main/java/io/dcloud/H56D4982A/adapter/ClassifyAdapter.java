/*
 * Binds PopItem entries into item_classify rows of a BaseQuickAdapter list. The row at the
 * preselected index gets the text_7 colour, and taps are reported by adapter position to an
 * optional OnDialogClickListener.
 */
package io.dcloud.H56D4982A.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.PopItem;

import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<PopItem, BaseViewHolder> {

    private OnDialogClickListener listener;

    /**
     * Index of the highlighted row. It is set only by the constructor.
     */
    private int select;

    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public ClassifyAdapter(List<PopItem> data, int select) {
        super(R.layout.item_classify, data);
        this.select = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, PopItem item) {
        TextView mTvClassify = helper.getView(R.id.tv_classify);
        mTvClassify.setText(item.getContent());
        // The holder's current adapter position is compared with select, so the highlight goes to
        // whichever holder binds that index.
        if(select == helper.getAdapterPosition()){
            mTvClassify.setTextColor(ContextCompat.getColor(mContext, R.color.text_7));
        }
        mTvClassify.setOnClickListener(v -> {
            // With no listener set, taps do nothing. The position is read when the tap happens,
            // not when the row is bound.
            if (listener != null) {
                listener.onClick(helper.getAdapterPosition());
            }
        });
    }


    public interface OnDialogClickListener {//接口回调
        void onClick(int position);
    }


}
