/*
 * Shows the stored user's favorited colleges in a list and opens a college's detail screen when a
 * row is tapped. initContentView reads the stored user id and province. A zero id sends the user
 * to the login screen; otherwise getData requests the favorites for that id and province. The
 * response fills daxueBeanList, which backs a new CollectAdapter. The row click listener reads the
 * same list, so rows and entries stay in step. A null result shows the empty-state panel instead.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.CollectAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.CollectionListBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.colleges.CollegesDetailActivity;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 我的收藏
 */

public class CollectActivity extends BaseTitleActivity {
    @BindView(R.id.list_collect)
    ListView listCollect;
    /**
     * Backing list shared by the adapter and the row click listener; getData appends to it and
     * never clears it.
     */
    private List<CollectionListBean.DaxueBean> daxueBeanList;
    private CollectAdapter collectAdapter;
    private String sheng;
    private int userId;
    TextView nodata_text_up, nodata_text_down;
    @BindView(R.id.nocolletion)
    LinearLayout NoColetion;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected int setTitleText() {
        return R.string.collect;
    }

    @Override
    protected void initContentView() {
        nodata_text_up=findViewById(R.id.nodata_text_up);
        nodata_text_down=findViewById(R.id.nodata_text_down);
        daxueBeanList = new ArrayList<>();
        // The stored province value, empty string by default, is sent together with the user id in
        // the favorites request.
        sheng = (String) SPUtil.get(CollectActivity.this,"sheng","");
        userId = (int) SPUtil.get(this,"userid",0);
        // Zero is the default when no id is stored, so it means not signed in. In that case no
        // request is made and the row click listener is never attached.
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
        new DataLoader().getCollection(userId,sheng)
                .subscribe(new Action1<CollectionListBean>() {
                    @Override
                    public void call(CollectionListBean collectionListBean) {
                        hideWaitDialog();
                        Log.e("collectionListBean",""+"=="+collectionListBean.getDaxue());
                        if (collectionListBean.getDaxue()!=null){
                            daxueBeanList.addAll(collectionListBean.getDaxue());
                            collectAdapter =new CollectAdapter(daxueBeanList,CollectActivity.this);
                            listCollect.setAdapter(collectAdapter);
                            // Only a null list shows the empty panel; an empty but non-null list
                            // hides it and leaves the list blank.
                            NoColetion.setVisibility(View.GONE);
                            collectAdapter.notifyDataSetChanged();
                        }else {
                            NoColetion.setVisibility(View.VISIBLE);
                            nodata_text_up.setText("还没有收藏的院校");
                            nodata_text_down.setText("先去收藏喜欢的院校吧");
                            if (collectAdapter != null) {
                                collectAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Both callbacks hide the wait dialog opened at the start of getData. A
                        // failure is only logged, and the screen keeps whatever it showed before.
                        hideWaitDialog();
                        Log.e("collectionListBean",""+"=="+throwable.toString());
                    }
                });
        listCollect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent =new Intent(CollectActivity.this, CollegesDetailActivity.class);
                // position indexes daxueBeanList directly, the same list handed to the adapter.
                // The row's getCid value is passed under the xuexiaoId extra.
                intent.putExtra("xuexiaoId",daxueBeanList.get(position).getCid());
                startActivity(intent);
            }
        });
    }

}
