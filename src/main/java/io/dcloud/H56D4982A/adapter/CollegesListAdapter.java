/*
 * Binds SchoolInfoBean entries to rows built from item_all_college, with each row's views handled
 * by CollegesListHolder. The same list goes to the project's BaseAdapter through super, which
 * handles the data side.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseAdapter;
import io.dcloud.H56D4982A.base.BaseHolder;
import io.dcloud.H56D4982A.bean.SchoolInfoBean;
import io.dcloud.H56D4982A.holder.CollegesListHolder;

import java.util.List;

/**
 * 简述: 院校列表适配器
 */
public class CollegesListAdapter extends BaseAdapter<SchoolInfoBean> {

    private Context context;
    private List<SchoolInfoBean> dataBeanList;

    public CollegesListAdapter(List<SchoolInfoBean> dataBeanList, Context context) {
        super(dataBeanList);
        this.context = context;
        this.dataBeanList = dataBeanList;
    }


    @Override
    public BaseHolder<SchoolInfoBean> getHolder(ViewGroup parent, int type) {
        // Passing parent with false takes layout params from the parent but leaves attaching the
        // row to the list itself.
        return new CollegesListHolder(LayoutInflater.from(context).inflate(R.layout.item_all_college, parent, false), context);
    }
}
