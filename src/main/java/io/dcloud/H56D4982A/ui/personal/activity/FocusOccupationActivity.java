/*
 * Lists the occupations the stored user follows and opens the matching occupation screen for a
 * tapped row. initContentView reads the stored user id. A zero id starts the login screen;
 * otherwise getData requests the followed occupations. The response is appended to dataBeanList,
 * which backs a new FocusOccupationAdapter and is also read by the row click listener. Each
 * entry's getShendu value chooses which of three occupation screens opens and which extra key
 * carries its getGid. A null data list shows the empty-state panel, and a failed request shows a
 * short toast.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.FocusOccupationAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.FocusOccupationBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.OccupationDetailActivity;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.OccupationMediumActivity;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.OccupationSmallActivity;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 关注的职业
 */

public class FocusOccupationActivity extends BaseTitleActivity{
    @BindView(R.id.list_focus_occupation)
    ListView listFocusOccupation;

    /**
     * Shared by the adapter and the click listener so list positions map to entries; getData only
     * ever appends to it.
     */
    private List<FocusOccupationBean.DataBean>  dataBeanList;
    FocusOccupationAdapter focusOccupationAdapter;
    private int userId;
    TextView nodata_text_up, nodata_text_down;
    @BindView(R.id.noOccupation)
    LinearLayout No_Occupation;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_focus_occupation;
    }

    @Override
    protected int setTitleText() {
        return R.string.focusOccuopation;
    }

    @Override
    protected void initContentView() {
        nodata_text_up=findViewById(R.id.nodata_text_up);
        nodata_text_down=findViewById(R.id.nodata_text_down);

        dataBeanList =new ArrayList<>();
        userId= (int) SPUtil.get(FocusOccupationActivity.this,"userid",0);
        // Zero is the default when no id is stored. In that case the request and the click
        // listener setup are both skipped.
        if (userId==0){
            startActivity(new Intent(this,LoginActivity.class));
        }else {
            getData();
        }
    }

    @Override
    protected void clickView(int v) {

    }
    private void getData(){
        showWaitDialog(false);
        new DataLoader().getFocusOccupationData(userId)
                .subscribe(new Action1<FocusOccupationBean>() {
                    @Override
                    public void call(FocusOccupationBean focusOccupationBean) {
                        hideWaitDialog();
                        if (focusOccupationBean.getData() != null) {
                            dataBeanList.addAll(focusOccupationBean.getData());
                            focusOccupationAdapter = new FocusOccupationAdapter(dataBeanList, FocusOccupationActivity.this);
                            listFocusOccupation.setAdapter(focusOccupationAdapter);
                            // A non-null but empty data list still hides the empty panel; only
                            // null shows it.
                            No_Occupation.setVisibility(View.GONE);
                            focusOccupationAdapter.notifyDataSetChanged();
                        }else {
                            No_Occupation.setVisibility(View.VISIBLE);
                            nodata_text_up.setText("还没有关注的职业");
                            nodata_text_down.setText("先去关注喜欢的职业吧");
                            // The adapter is null unless an earlier response created it, so the
                            // refresh is guarded.
                            if (focusOccupationAdapter != null) {
                                focusOccupationAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The wait dialog opened before the request is hidden on the failure path
                        // as well as on success.
                        hideWaitDialog();
                        ToastUtils.showShort(FocusOccupationActivity.this, "请求失败！");
                    }
                });
        listFocusOccupation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getShendu picks the target: 2 opens OccupationMediumActivity with mediumId, 3
                // opens OccupationSmallActivity with smallId, and 4 opens OccupationDetailActivity
                // with zhiyeId, each carrying getGid. Any other value makes the tap do nothing.
                // For example, an entry with getShendu 3 and getGid 15 starts
                // OccupationSmallActivity with smallId 15.
                if (dataBeanList.get(position).getShendu()==2){
                    Intent intent =new Intent(FocusOccupationActivity.this,OccupationMediumActivity.class);
                    intent.putExtra("mediumId",dataBeanList.get(position).getGid());
                    startActivity(intent);
                }else if (dataBeanList.get(position).getShendu()==3) {
                    Intent intent = new Intent(FocusOccupationActivity.this, OccupationSmallActivity.class);
                    intent.putExtra("smallId",dataBeanList.get(position).getGid());
                    startActivity(intent);
                }else if (dataBeanList.get(position).getShendu()==4) {
                    Intent intent = new Intent(FocusOccupationActivity.this, OccupationDetailActivity.class);
                    intent.putExtra("zhiyeId",dataBeanList.get(position).getGid());
                    startActivity(intent);
                }
            }
        });
    }
}
