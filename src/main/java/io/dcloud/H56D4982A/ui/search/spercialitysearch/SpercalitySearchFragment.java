/*
 * Shows the speciality search home page: hot keywords from a string array appear as tappable
 * chips, and a search history list is kept as one comma-joined string under "spercialityrecord".
 * setRecordText rewrites the stored string with the newest entry first, while add and
 * removeHistory keep the RecyclerView adapter in step with it. Tapping a chip hands the text to
 * the hosting SpercialitySearchActivity, which fills its edit box and opens the result list.
 */
package io.dcloud.H56D4982A.ui.search.spercialitysearch;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.SearchHistoryAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;
import io.dcloud.H56D4982A.view.DividerListItemDecoration;
import io.dcloud.H56D4982A.view.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索主页
 */
public class SpercalitySearchFragment extends BaseFragment implements FlowLayout.OnChildClickListener {


    @BindView(R.id.search_hot_text)
    TextView searchHotText;
    @BindView(R.id.search_hot_flow)
    FlowLayout searchHotFlow;
    @BindView(R.id.search_history_text)
    TextView searchHistoryText;
    @BindView(R.id.search_clear_history)
    Button searchClearHistory;
    @BindView(R.id.search_recycler_history)
    RecyclerView searchRecyclerHistory;
    /**
     * Null until the first history entry exists; add and the clear button both check for that.
     */
    private SearchHistoryAdapter historyAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_spercality_search;
    }

    @Override
    public void initView() {
        // Each hot keyword becomes one styled TextView child of the flow layout, in array order.
        String[] hot = getResources().getStringArray(R.array.search_hot);
        for (String hotText : hot) {
            searchHotFlow.addView(getTextView(hotText));
        }
        searchHotFlow.setOnChildClickListener(this);

        String history = (String) SPUtil.get(getActivity(), "spercialityrecord", "");
        Log.e("coolegesrecord2", "==" + history);
        searchRecyclerHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is only created here when a stored history exists; otherwise add creates it
        // on the first successful search.
        if (!TextUtils.isEmpty(history)) {
            List<String> list = new ArrayList<>();
            for (String s : history.split(",")) {
                list.add(s);
            }
            if (list.size() > 0) {
                setAdapter(list);
            }
        }
    }

    private void setAdapter(List<String> list) {
        historyAdapter = new SearchHistoryAdapter(list, getActivity());
        searchRecyclerHistory.addItemDecoration(new DividerListItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, R.drawable.shape_rectange_divider));
        searchRecyclerHistory.setAdapter(historyAdapter);
    }

    /**
     * Called after a successful search. The key is persisted only when no adapter exists yet or
     * addData returns true. The null check short-circuits, so addData is never called on a missing
     * adapter.
     */
    public void add(String text) {
        if (historyAdapter == null || historyAdapter.addData(text)) {
            if (historyAdapter == null) {
                List<String> list = new ArrayList<>();
                list.add(text);
                setAdapter(list);
            }
            setRecordText(text, false);
        }
    }

    /**
     * Needs historyAdapter to exist already, so it only applies to entries shown in the list.
     */
    public void removeHistory(String key) {
        historyAdapter.removeData(key);
        setRecordText(key, true);
    }

    /**
     * Moves item to the front of the stored history, or drops it when remove is true. For example,
     * with "a,b,c" stored and item "b", remove false finds i=1, drops that entry and prepends it,
     * giving "b,a,c"; remove true gives "a,c". If the item is absent, i ends equal to the size, so
     * an add prepends it and a removal changes nothing.
     */
    public void setRecordText(String item, boolean remove) {
        String record = (String) SPUtil.get(getActivity(), "spercialityrecord", "");
        if (!TextUtils.isEmpty(record)) {
            List<String> listitem = new ArrayList<String>(Arrays.asList(record.split(",")));
            if (listitem.size() > 0) {
                int i = 0;
                while (i < listitem.size()) {
                    if (item.equals(listitem.get(i))) {
                        break;
                    }
                    i++;
                }
                if (remove && i != listitem.size()) {
                    listitem.remove(i);
                } else if (!remove) {
                    if (i != listitem.size()) {
                        listitem.remove(i);
                    }
                    listitem.add(0, item);
                }
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < listitem.size(); j++) {
                    sb.append(listitem.get(j) + ",");
                }
                // The trailing comma is cut off; if every entry was removed the builder is empty
                // and "" is stored.
                if (sb.length() > 0) {
                    SPUtil.putAndApply(getActivity(), "spercialityrecord", sb.substring(0, sb.length() - 1).toString());
                } else {
                    SPUtil.putAndApply(getActivity(), "spercialityrecord", "");
                }
            } else {
                // Reached when the stored string splits to no entries, for example one made only
                // of commas.
                SPUtil.putAndApply(getActivity(), "spercialityrecord", item);
            }
        } else if (!remove) {
            // With no stored history, a removal has nothing to do and an add stores the item
            // alone.
            SPUtil.putAndApply(getActivity(), "spercialityrecord", item);
        }
        Log.e("spercialityrecord", "==" + item);
    }


    private TextView getTextView(String text) {
        TextView textView = new TextView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins and padding are raw pixel values, not dp.
        params.setMargins(0, 20, 50, 3);
        textView.setLayoutParams(params);
        textView.setTextColor(getResources().getColor(R.color.gray));
        textView.setBackground(getResources().getDrawable(R.drawable.corner__gray1_40dp));
        textView.setPadding(18, 15, 18, 15);
        textView.setText(text);

        return textView;
    }

    @OnClick({R.id.search_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_clear_history:
                // With no adapter or no rows, only a toast is shown and storage is left as it is.
                if (historyAdapter == null || historyAdapter.getItemCount() == 0) {
                    ToastUtils.showShort(getActivity(), "没有历史数据清理");
                } else {
                    // Clears storage and the adapter rows together so the two stay in step.
                    SPUtil.putAndApply(getActivity(), "spercialityrecord", "");
                    historyAdapter.removeAll();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onChildClick(String text) {
        // Requires the host to be SpercialitySearchActivity, or the cast throws.
        SpercialitySearchActivity searchActivity = (SpercialitySearchActivity) getActivity();
        searchActivity.setEditText(text);
        searchActivity.getListFragment(text);
    }
}
