/*
 * Shows the user's volunteer cart as a full-width dialog window, where chosen schools can be
 * reordered by dragging and the table submitted. onCreate binds the views. initView then reads the
 * user and table ids and wires the adapter and drag rules. initData fetches cart entries into a
 * list shared with the adapter. Confirm submits the table and closes only on success; the finish
 * button or any unhandled touch closes it at once.
 */
package io.dcloud.H56D4982A.ui.voluntary.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.VoluntaryCartAdapter;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.bean.SchoolBean;
import io.dcloud.H56D4982A.bean.VoluntaryCartBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;
import io.dcloud.H56D4982A.utils.ViewUtil;
import io.dcloud.H56D4982A.view.DragExpandableListView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class VoluntaryDialogActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.el_cart1)
    DragExpandableListView elCart;
    @BindView(R.id.tv_btn_finish1)
    TextView tvBtnFinish;
    @BindView(R.id.tv_btn_queren_2)
    TextView tvBtnQueren1;

    /**
     * Read from preferences with a default of 0 and sent with the cart request.
     */
    private int userId;
    /**
     * Comes from the voluntaryTableId intent extra (0 if absent) and is used for loading, the
     * adapter and submission.
     */
    private int tableId;
    /**
     * The adapter is given this same list object, so loaded entries show up there.
     */
    private List<SchoolBean> dataBeanList;
    private VoluntaryCartAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voluntary_dialog);
        //设置dialog宽度
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The layout must be set before binding, and binding must come before initView, which uses
        // the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached for touches that no view in the window handled; any such event closes the dialog
        // and is reported as consumed.
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_finish1:
                finish();
                break;
            case R.id.tv_btn_queren_2:
                //提交志愿表到后台
                docummit();
                break;
        }
    }

    private void initView() {
        tvBtnFinish.setOnClickListener(this);
        tvBtnQueren1.setOnClickListener(this);
        userId = ((Integer) SPUtil.get(this, "userid", 0));
        tableId = getIntent().getIntExtra("voluntaryTableId", 0);

        dataBeanList = new ArrayList<>();

        adapter = new VoluntaryCartAdapter(this, tableId);
        elCart.setAdapter(adapter);
        elCart.setGroupIndicator(null);
        //设置可拖动
        elCart.setDragItemListener(new DragExpandableListView.SimpleAnimationDragItemListener() {
            @Override
            public boolean canExchange(int position, int itemPosition) {

                // The adapter decides whether two rows swap, and its return value tells the list
                // if the move is allowed.
                return adapter.exchange(position, itemPosition);
            }

            @Override
            public boolean canDrag(View itemView, int x, int y) {
                View handleView = itemView.findViewById(R.id.img_tuodong);
                // Drag starts only on a visible handle hit. The touch is shifted into the row's
                // coordinates first: touch (300, 60) on a row at (20, 20) gives (280, 40), which
                // falls inside a handle rect from (250, 10) to (320, 70).
                if (handleView != null && handleView.getVisibility() == View.VISIBLE) {
                    float offsetX = x - ViewUtil.getX(itemView);
                    float offsetY = y - ViewUtil.getY(itemView);

                    handleView.getHitRect(mFrame);
                    return mFrame.contains((int)offsetX, (int)offsetY);
                }
                return false;
            }

            @Override
            public void beforeDrawingCache(View itemView) {
                // Saves the row's selected state for afterDrawingCache, then marks the row and
                // handle selected so the drag snapshot shows the selected look.
                mIsSelected = itemView.isSelected();
                View handleView = itemView.findViewById(R.id.img_tuodong);
                itemView.setSelected(true);
                if (handleView != null) {
                    handleView.setSelected(true);
                }
            }

            @Override
            public Bitmap afterDrawingCache(View itemView, Bitmap cache) {
                // Restores the row's saved state, but always clears the handle whatever it was
                // before.
                itemView.setSelected(mIsSelected);
                View handleView = itemView.findViewById(R.id.img_tuodong);
                if (handleView != null) {
                    handleView.setSelected(false);
                }
                return cache;
            }

            // The rectangle is reused for hit tests, and mIsSelected carries state between the two
            // cache callbacks, so beforeDrawingCache must run first.
            private Rect mFrame = new Rect();
            private boolean mIsSelected;

        });


    }

    private void initData() {
        new DataLoader()
                .getVoluntaryCartData(userId, tableId)
                .subscribe(new Action1<VoluntaryCartBean>() {
                               @Override
                               public void call(VoluntaryCartBean voluntaryCartBean) {
                                   Log.e("voluntaryCartBean", "==" + voluntaryCartBean + "userId=" + userId + "tableId=" + tableId);
                                   // A null data list leaves the cart empty. Otherwise the entries
                                   // are appended, so running initData twice would add them twice.
                                   if (voluntaryCartBean.getData() != null) {
                                       dataBeanList.addAll(voluntaryCartBean.getData());
                                       adapter.setDataBeanList(dataBeanList);
                                       adapter.notifyDataSetChanged();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Failures are only logged, and the cart stays empty.
                                Log.e("voluntaryCartBean", "==" + throwable.toString());
                            }
                        });
    }


    //提交志愿表
    private void docummit() {
        new DataLoader()
                .doVoluntaryCummit(tableId)
                .subscribe(new Action1<GuanZhuBean>() {
                               @Override
                               public void call(GuanZhuBean bean) {
                                   // The server message is shown for every response, but the
                                   // dialog closes only when the code is 1.
                                   ToastUtils.showShort(VoluntaryDialogActivity.this, bean.getMsg());
                                   if (bean.getCode()==1) {
                                       finish();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ToastUtils.showShort(VoluntaryDialogActivity.this, "提交请求失败！");
                            }
                        });
    }

}
