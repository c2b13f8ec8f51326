/*
 * Lists the specialities the stored user follows and opens the matching speciality screen for a
 * tapped row. initContentView reads the stored user id. A zero id starts the login screen;
 * otherwise getData requests the followed specialities. The response is appended to dataBeanList,
 * which backs a new FocusSpercialityAdapter and is also read by the row click listener. Each
 * entry's getShendu value picks one of two destination screens and the extra key for its getGid. A
 * null data list shows the empty-state panel.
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
import io.dcloud.H56D4982A.adapter.FocusSpercialityAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.FocusSpercialityBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.speciality.SpercialityActivity;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.speciality.SpercialityDetailActivity;
import io.dcloud.H56D4982A.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class FocusSpercialityActivity extends BaseTitleActivity {
    @BindView(R.id.list_focus_sperciality)
    ListView listFocusSperciality;
    /**
     * Shared by the adapter and the click listener so row positions match entries; getData appends
     * to it without clearing.
     */
    private List<FocusSpercialityBean.DataBean> dataBeanList;
    private int userId;
    FocusSpercialityAdapter focusSpercialityAdapter;
    TextView nodata_text_up, nodata_text_down;

    @BindView(R.id.nospercial)
    LinearLayout Nospercial;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_focus_sperciality;
    }

    @Override
    protected int setTitleText() {
        return R.string.focussperciality;
    }

    @Override
    protected void initContentView() {
        nodata_text_up=findViewById(R.id.nodata_text_up);
        nodata_text_down=findViewById(R.id.nodata_text_down);
         dataBeanList=new ArrayList<FocusSpercialityBean.DataBean>();
        userId= (int) SPUtil.get(FocusSpercialityActivity.this,"userid",0);
        // Zero is the default when no id is stored. The request and the click listener setup are
        // then skipped.
        if (userId==0){
            startActivity(new Intent(this,LoginActivity.class));
        }else {
            getData();
        }

    }

    @Override
    protected void clickView(int v) {

    }

    private void getData() {
        showWaitDialog(false);
        new DataLoader().getFocusSperciality(userId)
                .subscribe(new Action1<FocusSpercialityBean>() {
                    @Override
                    public void call(FocusSpercialityBean focusSpercialityBean) {
                        hideWaitDialog();
                        if (focusSpercialityBean.getData() != null) {
                            dataBeanList.addAll(focusSpercialityBean.getData());
                            focusSpercialityAdapter = new FocusSpercialityAdapter(dataBeanList, FocusSpercialityActivity.this);
                            listFocusSperciality.setAdapter(focusSpercialityAdapter);
                            // Only a null data list shows the empty panel; an empty non-null list
                            // hides it and leaves the list blank.
                            Nospercial.setVisibility(View.GONE);
                            focusSpercialityAdapter.notifyDataSetChanged();
                        }else {
                            Nospercial.setVisibility(View.VISIBLE);
                            nodata_text_up.setText("还没有关注的专业");
                            nodata_text_down.setText("先去关注喜欢的专业吧");
                            // The adapter exists only if an earlier response created it, so the
                            // refresh is guarded against null.
                            if (focusSpercialityAdapter != null) {
                                focusSpercialityAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the wait dialog is hidden and nothing else is shown, so the
                        // screen stays as it was.
                        hideWaitDialog();
                    }
                });
        listFocusSperciality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getShendu 2 opens SpercialityActivity with getGid under leibieId, and 3 opens
                // SpercialityDetailActivity under zhuanyeId. Any other value makes the tap do
                // nothing. For example, getShendu 2 with getGid 7 starts SpercialityActivity with
                // leibieId 7.
                if (dataBeanList.get(position).getShendu()==2){
                    Intent intent =new Intent(FocusSpercialityActivity.this,SpercialityActivity.class);
                    intent.putExtra("leibieId",dataBeanList.get(position).getGid());
                    startActivity(intent);
                }else if (dataBeanList.get(position).getShendu()==3){
                    Intent intent =new Intent(FocusSpercialityActivity.this,SpercialityDetailActivity.class);
                    intent.putExtra("zhuanyeId",dataBeanList.get(position).getGid());
                    startActivity(intent);
                }
            }
        });
    }
}
