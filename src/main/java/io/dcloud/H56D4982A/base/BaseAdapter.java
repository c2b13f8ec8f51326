/*
 * Generic RecyclerView adapter that keeps a reference to the caller's list and lets subclasses
 * supply holders through getHolder. Each bind hands the item at that position to the holder's
 * setData. update, addDatas and removeAll change that same list, so the caller's list changes with
 * them.
 */
package io.dcloud.H56D4982A.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView 适配器基类：持有调用方的数据列表，由 getHolder 创建的 BaseHolder 显示每一项
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    private List<T> datas;

    public BaseAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract BaseHolder<T> getHolder(ViewGroup parent, int viewType);

    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return getHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.setData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 替换全部数据
     */
    public void update(List<T> list) {
        // When the caller passes the backing list itself, clearing first would empty it before
        // addAll could copy anything. In that case the copy is skipped and only a refresh is
        // issued.
        if (list != datas) {
            datas.clear();
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addDatas(List<T> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public void removeAll() {
        datas.clear();
        notifyDataSetChanged();
    }
}
