/*
 * Runs an occupation keyword search and lists the matches. Submitting a query in the SearchView
 * clears the shown rows, shows a wait dialog and asks DataLoader for results. On success the
 * results are appended to dataBeanList, which is handed to the adapter. Tapping a row opens
 * OccupationMediumActivity with that row's id. dataBeanList is shared by the loader callback and
 * the click handler, so row positions must follow its order.
 */
package io.dcloud.H56D4982A.ui.search.occupationsearch;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.OccupationSearchAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.OccupationSearchBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.OccupationMediumActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 职业搜索
 */
public class OccupationSearchActivity extends BaseTitleActivity implements SearchView.OnQueryTextListener, AdapterView.OnItemClickListener{


    @BindView(R.id.sv_occupation)
    SearchView svOccupation;
    @BindView(R.id.list_occupation_search)
    ListView listOccupationSearch;
    @BindView(R.id.tv_empty7)
    TextView tvEmpty7;
    private OccupationSearchAdapter occupationSearchAdapter;
    /**
     * The same list instance is passed to the adapter on every success, so click positions index
     * straight into it.
     */
    private List<OccupationSearchBean.DataBean> dataBeanList;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_occupation_search;
    }

    @Override
    protected void clickView(int id) {

    }

    @Override
    protected int setTitleText() {
        return R.string.sousuo;
    }

    @Override
    protected void initContentView() {
        // Must be created here, before any query, because getData and onItemClick both read it.
        dataBeanList = new ArrayList<>();
        svOccupation.setOnQueryTextListener(this);
        // Keeps the search field expanded instead of collapsed to an icon.
        svOccupation.setIconifiedByDefault(false);
        svOccupation.setSubmitButtonEnabled(true);

        occupationSearchAdapter = new OccupationSearchAdapter(this);
        listOccupationSearch.setAdapter(occupationSearchAdapter);
        listOccupationSearch.setOnItemClickListener(this);
    }

    /**
     * Clears the old rows first, so a failed or empty search leaves nothing from the previous
     * query on screen.
     */
    private void getData(String search) {
        if (dataBeanList != null){
            dataBeanList.clear();
            occupationSearchAdapter.notifyDataSetChanged();
        }
        showWaitDialog(false);
        new DataLoader().getOccupationSearchData(search)
                .subscribe(new Action1<OccupationSearchBean>() {
                    @Override
                    public void call(OccupationSearchBean occupationSearchBean) {
                        hideWaitDialog();
                        // A null data payload still refreshes the adapter, which then shows the
                        // list that was cleared above.
                        if (occupationSearchBean.getData() != null){
                            dataBeanList.addAll(occupationSearchBean.getData());
                            occupationSearchAdapter.setDataBeanList(dataBeanList);
                            occupationSearchAdapter.notifyDataSetChanged();
                        }else {
                            occupationSearchAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures only dismiss the dialog, and the list stays empty.
                        hideWaitDialog();
                    }
                });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        getData(query);
        // Returning false lets the SearchView also run its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, OccupationMediumActivity.class);
        // Passes the tapped row's id under "mediumId"; the position is assumed to fall within
        // dataBeanList.
        intent.putExtra("mediumId",dataBeanList.get(position).getId());
        startActivity(intent);
    }
}
