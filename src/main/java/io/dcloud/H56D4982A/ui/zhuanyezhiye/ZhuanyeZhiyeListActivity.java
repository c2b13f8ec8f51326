/*
 * Shows a two-pane browser. The left RecyclerView lists categories loaded for mode t, and the
 * right pane holds a TextListFragment with the selected category's benke list. initView sets the
 * titles by t, attaches MajorsAdapter to the still-empty dataBeanList, and calls getData. On
 * success the list is filled, the adapter is notified and initfragment shows category 0. Each menu
 * tap calls setFragment with its position, replacing the pane. The subscription is kept so
 * onDestroy can unsubscribe.
 */
package io.dcloud.H56D4982A.ui.zhuanyezhiye;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.MajorsAdapter;
import io.dcloud.H56D4982A.base.BaseActivity;
import io.dcloud.H56D4982A.bean.OccupationSpecialityListBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.search.occupationsearch.OccupationSearchActivity;
import io.dcloud.H56D4982A.ui.search.spercialitysearch.SpercialitySearchActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class ZhuanyeZhiyeListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_title)
    TextView backTitle;
    @BindView(R.id.tv_menu_title)
    TextView tvMenuTitle;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.menu_list)
    RecyclerView menuList;
    @BindView(R.id.content_fragment)
    FrameLayout contentFragment;
    @BindView(R.id.tt_search)
    TextView ttSearch;
    /**
     * Read from the "t" extra, defaulting to 0. With 0 the titles keep their layout text and the
     * search button takes the else branch to OccupationSearchActivity.
     */
    private int t;
    private MajorsAdapter majorsAdapter;
    /**
     * The adapter is built on this same list object, so addAll followed by notifyDataSetChanged is
     * enough to refresh the menu. Menu positions therefore index straight into it.
     */
    private List<OccupationSpecialityListBean.DataBean> dataBeanList;
    private TextListFragment textListFragment;
    private Subscription subscription;

    @Override
    protected void initView() {
        t = getIntent().getIntExtra("t", 0);
        if (t == 1) {
            backTitle.setText("专业介绍");
            tvMenuTitle.setText("科学门类");
            tvContentTitle.setText("专业类别");
            ttSearch.setHint("请输入专业名称");
        } else if (t == 2) {
            backTitle.setText("职业介绍");
            tvMenuTitle.setText("职业大类");
            tvContentTitle.setText("职业中类");
            ttSearch.setHint("请输入职业名称");
        }
        dataBeanList = new ArrayList<>();
        menuList.setLayoutManager(new LinearLayoutManager(this));
        majorsAdapter = new MajorsAdapter(dataBeanList, this);
        menuList.setAdapter(majorsAdapter);
        backTitle.setOnClickListener(this);
        ttSearch.setOnClickListener(this);
        majorsAdapter.setOnItemClickListener(new MajorsAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i) {
                // i is the tapped menu position and is passed as an index into dataBeanList.
                setFragment(i);
            }
        });
        getData();

    }

    /**
     * t == 1为专业介绍的列表   t == 2为职业介绍的列表
     */
    private void getData() {
        showWaitDialog(false);
        // The loaded list type depends on t, and both the success and error callbacks hide the
        // wait dialog.
        subscription = new DataLoader().getOccupationSpecialityListData(t)
                .subscribe(new Action1<OccupationSpecialityListBean>() {
                    @Override
                    public void call(OccupationSpecialityListBean bean) {
                        hideWaitDialog();
                        Log.e("getOccupationSpeciality", "==" + bean);
                        // Null data leaves the menu empty and never calls initfragment, so the
                        // right pane stays blank.
                        if (bean.getData() != null) {
                            dataBeanList.addAll(bean.getData());
                            majorsAdapter.notifyDataSetChanged();
                            initfragment();

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideWaitDialog();
                        Log.e("getOccupationSpeciality", "==" + throwable.toString());
                    }
                });
    }

    /**
     * 初始化fragment
     */
    private void initfragment() {
        // Guards get(0) below against a response whose data list is empty.
        if (dataBeanList.isEmpty()) {
            return;
        }
        // Shows the first category's benke list by default, passing t so taps open the matching
        // detail screen.
        textListFragment = new TextListFragment(dataBeanList.get(0).getBenke(),t);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_fragment,textListFragment);
        // Unlike commit, commitAllowingStateLoss does not throw if the activity has already saved
        // its state, which can happen when the network result arrives after the activity is
        // backgrounded.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_title:
                finish();
                break;
            case R.id.tt_search:
                // Search opens the speciality search only for t 1; every other value opens the
                // occupation search.
                if (t==1){
                    startActivity(new Intent(ZhuanyeZhiyeListActivity.this,SpercialitySearchActivity.class));
                }else {
                    startActivity(new Intent(ZhuanyeZhiyeListActivity.this,OccupationSearchActivity.class));
                }
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_occupation;
    }

    @Override
    protected void onDestroy() {
        // Stops the pending load so its callbacks cannot touch views or the adapter after the
        // activity is destroyed.
        subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * 点击菜单列表项展示对应的具体列表
     */
    private void setFragment(int position) {
        // Tapping the third menu row passes 2, so dataBeanList.get(2).getBenke() fills the pane.
        // The plain commit runs from a user tap, while the activity is in the foreground.
        textListFragment = new TextListFragment(dataBeanList.get(position).getBenke(), t);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_fragment, textListFragment);
        fragmentTransaction.commit();
    }
}
