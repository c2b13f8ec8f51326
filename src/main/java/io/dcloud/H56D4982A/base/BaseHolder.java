/*
 * RecyclerView holder base that binds ButterKnife fields to its item view on construction;
 * BaseAdapter calls setData with the item for each position.
 */
package io.dcloud.H56D4982A.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * BaseAdapter 的 ViewHolder 基类：绑定控件，setData 显示一项数据
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data);
}
