package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.FocusOccupationBean;

import java.util.List;

/**
 * 我关注的职业（及专业）列表适配器
 */
public class FocusOccupationAdapter extends BaseAdapter {
    private List<FocusOccupationBean.DataBean> dataBeanList;
    private Context context;

    public FocusOccupationAdapter(List<FocusOccupationBean.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataBeanList != null ? dataBeanList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_one_text1, null);
            viewHolder = new ViewHolder();
            viewHolder.text_item1 = view.findViewById(R.id.text_item1);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.text_item1.setText(dataBeanList.get(i).getName());
        return view;
    }

    public static class ViewHolder {
        TextView text_item1;
    }
}
