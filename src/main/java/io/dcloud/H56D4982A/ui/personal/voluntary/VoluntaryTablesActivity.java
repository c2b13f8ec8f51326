/*
 * Lists the tables of the stored user and opens VoluntaryTableDetailActivity for the tapped row.
 * With no stored user id it opens LoginActivity and loads nothing.
 */
package io.dcloud.H56D4982A.ui.personal.voluntary;

import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.VoluntaryTablesAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.VoluntaryTablesBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class VoluntaryTablesActivity extends BaseTitleActivity {

    @BindView(R.id.list_voluntary)
    ListView listVoluntary;

    /**
     * Filled only by getData; the adapter and the click handler both read this same list, so row
     * positions match list indexes.
     */
    private List<VoluntaryTablesBean.DataBean> dataBeanList;
    private int userId;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_voluntary_tables;
    }

    @Override
    protected int setTitleText() {
        return R.string.voluntary_table;
    }

    @Override
    protected void initContentView() {
        dataBeanList = new ArrayList<>();
        userId = (int) SPUtil.get(this,"userid",0);
        // A stored id of 0 means no user. LoginActivity is started without finishing this screen,
        // and no data request is made.
        if (userId == 0){
            startActivity(new Intent(this,LoginActivity.class));
        }else {
            getData();
        }
    }

    @Override
    protected void clickView(int viewId) {

    }

    private void getData(){
        new DataLoader().getVoluntaryTablesData(userId)
                .subscribe(voluntaryTablesBean -> {
                    // Null data leaves the list empty and sets no adapter.
                    if (voluntaryTablesBean.getData() != null){
                        dataBeanList.addAll(voluntaryTablesBean.getData());
                        // Wraps the shared list each time a response succeeds.
                        listVoluntary.setAdapter(new VoluntaryTablesAdapter(dataBeanList,this));
                    }
        }, throwable -> {

        });

        // Registered right after the request is sent, without waiting for the response. The extras
        // give name "志愿表" + k and zhiyuanId, the row's id, which the detail screen reads.
        listVoluntary.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this,VoluntaryTableDetailActivity.class);
            intent.putExtra("name","志愿表" + dataBeanList.get(position).getK());
            intent.putExtra("zhiyuanId",dataBeanList.get(position).getId());
            startActivity(intent);
        });
    }
}
