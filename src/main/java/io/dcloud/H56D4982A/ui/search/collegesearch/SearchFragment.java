/*
 * Shows hot keywords from a string array and a saved search history. The history is kept in two
 * places at once: the adapter's list on screen, and a comma-joined string stored with SPUtil under
 * "coolegesrecord". add and removeHistory, called through the host activity, update the adapter
 * first and then rewrite the stored string through setRecordText. Tapping a hot keyword hands the
 * key to CollegeSearchActivity, which fills the box and shows results.
 */
package io.dcloud.H56D4982A.ui.search.collegesearch;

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
import butterknife.Unbinder;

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

public class SearchFragment extends BaseFragment implements FlowLayout.OnChildClickListener {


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
    Unbinder unbinder;

    private SearchHistoryAdapter historyAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initView() {
        // Each hot keyword becomes a styled TextView child, so the flow layout can report its text
        // on click.
        for (String text : getResources().getStringArray(R.array.search_hot)) {
            searchHotFlow.addView(getTextView(text));
        }
        searchHotFlow.setOnChildClickListener(this);

        String record = (String) SPUtil.get(getActivity(), "coolegesrecord", "");
        Log.e("coolegesrecord2","=="+record);
        searchRecyclerHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        // When nothing is stored, no adapter is created, and historyAdapter stays null until the
        // first add.
        if (!TextUtils.isEmpty(record)) {
            List<String> list = new ArrayList<>();
            // A stored "b,a" splits back into entries b and a. The most recent entry comes first
            // because setRecordText inserts at index 0.
            String[] split = record.split(",");
            for (String text : split) {
                list.add(text);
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

    public void add(String str) {
        // With no adapter, a new one is built holding only str. With an adapter, the record is
        // rewritten only when addData returns true.
        if (historyAdapter == null || historyAdapter.addData(str)) {
            if (historyAdapter == null) {
                List<String> list = new ArrayList<>();
                list.add(str);
                setAdapter(list);
            }
            setRecordText(str,false);
        }
    }

    public void removeHistory(String str) {
        // Needs historyAdapter to be set, so it applies to entries already shown in the list.
        historyAdapter.removeData(str);
        setRecordText(str,true);
    }


    /**
     * Rewrites the stored record. With remove, str is dropped if present; without it, str is moved
     * to the front or added there. For record "a,c,b" and str "c", adding gives "c,a,b", removing
     * gives "a,b", and removing an absent key leaves the record unchanged.
     */
    public void setRecordText(String str,boolean remove) {
        String record = (String) SPUtil.get(getActivity(), "coolegesrecord", "");
        if (!TextUtils.isEmpty(record)) {
            String[] split = record.split(",");
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(split));

            if (list.size() > 0) {
                int i=0;
                // i ends equal to list.size() when str is not found. Both branches below use this
                // to tell a match from a miss.
                for ( i = 0; i < list.size(); i++) {
                    if (str.equals(list.get(i))) {
                        break;
                    }
                }
                if (remove && i!=list.size()){
                    list.remove(i);
                }else if (!remove){
                    if (i!=list.size()){
                        list.remove(i);
                    }
                    list.add(0, str);
                }

                StringBuilder builder = new StringBuilder();
                for (int j = 0; j < list.size(); j++) {
                    builder.append(list.get(j) + ",");
                }
                // The trailing comma is cut off. If every entry was removed, the builder is empty
                // and an empty record is stored.
                if (builder.length() > 0) {
                    SPUtil.putAndApply(getActivity(), "coolegesrecord", builder.substring(0, builder.length() - 1).toString());
                } else {
                    SPUtil.putAndApply(getActivity(), "coolegesrecord", "");
                }
            } else {
                SPUtil.putAndApply(getActivity(), "coolegesrecord", str);
            }

        } else if (!remove) {
            SPUtil.putAndApply(getActivity(), "coolegesrecord", str);
        }
        Log.e("coolegesrecord1","=="+str);
    }

    private TextView getTextView(String text) {
        TextView view = new TextView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins and padding are given in pixels, not dp.
        params.setMargins(0, 20, 50, 3);
        view.setLayoutParams(params);
        view.setTextColor(getResources().getColor(R.color.gray));
        view.setBackground(getResources().getDrawable(R.drawable.corner__gray1_40dp));
        view.setPadding(20, 17, 20, 17);
        view.setText(text);
        return view;
    }


    @OnClick(R.id.search_clear_history)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_clear_history:
                // Clears the stored record and the adapter together. With no adapter or no items,
                // it only shows a toast.
                if (historyAdapter != null && historyAdapter.getItemCount() != 0) {
                    SPUtil.putAndApply(getActivity(), "coolegesrecord", "");
                    historyAdapter.removeAll();
                } else {
                    ToastUtils.showShort(getActivity(), "没有历史数据清理");
                }
                break;
        }
    }

    @Override
    public void onChildClick(String key) {
        // The cast requires this fragment to be hosted by CollegeSearchActivity.
        CollegeSearchActivity activity = (CollegeSearchActivity) getActivity();
        activity.setEditText(key);
        activity.getListFragment(key);
    }
}
