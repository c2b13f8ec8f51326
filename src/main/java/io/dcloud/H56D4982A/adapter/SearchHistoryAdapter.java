/*
 * Keeps search history strings newest first and without duplicates. The list is the same one
 * handed to the base adapter, so addData and removeData change what it binds. Rows are built as
 * SearchHistoryHolder views.
 */
package io.dcloud.H56D4982A.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseAdapter;
import io.dcloud.H56D4982A.base.BaseHolder;
import io.dcloud.H56D4982A.holder.SearchHistoryHolder;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter<String> {
    private Context context;
    private List<String> datas;

    public SearchHistoryAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
        this.datas = datas;
    }

    public boolean addData(String data) {
        // Finds the first equal entry; index ends at the list size when none matches.
        int index = 0;
        while (index < datas.size() && !datas.get(index).equals(data)) {
            index++;
        }
        if (index != datas.size()) {
            datas.remove(index);
        }
        datas.add(0, data);
        notifyDataSetChanged();
        // True when the string was new or was already last: for [a, b, c], adding d gives 3 + 1 ==
        // 4, adding c gives 3 == 3, and adding b gives false.
        return index + 1 == datas.size();
    }

    public void removeData(String data) {
        if (datas.remove(data)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder getHolder(ViewGroup parent, int viewType) {
        return new SearchHistoryHolder(context, LayoutInflater.from(context).inflate(R.layout.recycle_item_search_history, parent, false));
    }
}
