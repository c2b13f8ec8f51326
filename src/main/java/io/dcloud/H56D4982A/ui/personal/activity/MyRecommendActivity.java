/*
 * Shows the stored user's referral page. The header holds the avatar, name and registration time
 * read from stored values, followed by a QR code for the link returned by the server and an
 * expandable list of referral records. initContentView reads the user id, hooks the share button
 * and creates an empty bean. It then fills the header in initData and sends the request in
 * getData. The response replaces recommendBean, which the share dialog later receives, and its
 * data list backs a MyRecommendAdapter. Expanding a group collapses the others.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.MyRecommendAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.MyRecommendBean;
import io.dcloud.H56D4982A.dialog.RecommendSharaDialog;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ZxingUtils;
import io.dcloud.H56D4982A.view.ExpandableListViewForScrollView;
import io.dcloud.H56D4982A.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 我的推荐
 */

public class MyRecommendActivity extends BaseTitleActivity implements ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupClickListener {

    @BindView(R.id.img_personal_icon)
    SelectableRoundedImageView imgPersonalIcon;
    @BindView(R.id.tv_personal_name)
    TextView tvPersonalName;
    @BindView(R.id.tv_personal_name1)
    TextView tvPersonalName1;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_brn_shara)
    TextView tvBrnShara;
    @BindView(R.id.img_QR_code)
    ImageView imgQRCode;
    @BindView(R.id.lv_tuijian_jilu)
    ExpandableListViewForScrollView lvTuijianJilu;

    private String usericon;
    private String username;
    private String times;
    private int userId;
    /**
     * Group source for the expandable list and the loop bound in onGroupExpand; getData appends to
     * it.
     */
    private List<MyRecommendBean.DataBean> dataBeanList;
    private MyRecommendBean recommendBean;
    private String url;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_my_recommend;
    }

    @Override
    protected int setTitleText() {
        return R.string.tuijian;
    }

    @Override
    protected void initContentView() {
        userId = (int) SPUtil.get(this, "userid", 0);
        tvBrnShara.setOnClickListener(this);
        dataBeanList = new ArrayList<>();
        // An empty bean, so that sharing before the response arrives still passes a non-null value
        // to the dialog.
        recommendBean = new MyRecommendBean();
        initData();
        getData();


    }

    @Override
    protected void clickView(int v) {
        switch (v) {
            case R.id.tv_brn_shara:
                sharaDialog();
                break;
        }
    }

    private void initData() {
        usericon = (String) SPUtil.get(MyRecommendActivity.this, "usericon", "");//头像
        username = (String) SPUtil.get(MyRecommendActivity.this, "username", "");//用户名
        times = (String) SPUtil.get(MyRecommendActivity.this, "registertime", "");//注册时间
        Glide.with(this).load("http://media.example/" + usericon).into(imgPersonalIcon)
                .onLoadFailed(new Exception(),getResources().getDrawable(R.mipmap.personal));
        tvPersonalName1.setText(username);
        tvTimes.setText(times);
        // Passing null removes the default group indicator.
        lvTuijianJilu.setGroupIndicator(null);
        lvTuijianJilu.setOnGroupExpandListener(this);
    }

    private void getData() {
        showWaitDialog(false);
        new DataLoader().getRecommendDta(userId)
                .subscribe(new Action1<MyRecommendBean>() {
                    @Override
                    public void call(MyRecommendBean myRecommendBean) {
                        Log.e("myRecommendBean", "" + myRecommendBean.toString());
                        hideWaitDialog();
                        // The server-supplied link is encoded into the QR bitmap shown below the
                        // header.
                        url = myRecommendBean.getUrl();
                        Bitmap qrImage = ZxingUtils.createQRImage(url);
                        imgQRCode.setImageBitmap(qrImage);
                        // Kept so that sharaDialog hands the latest response to the dialog.
                        recommendBean = myRecommendBean;
                        // With null data no adapter is set, so the records list stays empty; this
                        // screen has no separate empty panel.
                        if (myRecommendBean.getData() != null) {
                            dataBeanList.addAll(myRecommendBean.getData());
                            MyRecommendAdapter myRecommendAdapter = new MyRecommendAdapter(dataBeanList, MyRecommendActivity.this);
                            lvTuijianJilu.setAdapter(myRecommendAdapter);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideWaitDialog();
                        Log.e("myRecommendBean", "==" + throwable.toString());
                    }
                });
    }

    private void sharaDialog() {
        RecommendSharaDialog recommendSharaDialog = new RecommendSharaDialog();
        Bundle bundle = new Bundle();
        // The bean is passed in the fragment arguments under the recommendBean key; putParcelable
        // requires MyRecommendBean to be Parcelable.
        bundle.putParcelable("recommendBean", recommendBean);
        recommendSharaDialog.setArguments(bundle);
        recommendSharaDialog.show(getSupportFragmentManager(), "RecommendSharaDialog");
    }


    @Override
    public void onGroupExpand(int groupPosition) {
        // Collapses every group except the one just expanded, so only one record is open at a
        // time. With four groups, expanding group 2 collapses 0, 1 and 3. The bound is
        // dataBeanList.size(), the same list the adapter was built from.
        for (int j=0;j<dataBeanList.size();j++){
            if (j!=groupPosition){
                lvTuijianJilu.collapseGroup(j);

            }
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {

        return false;
    }
}
