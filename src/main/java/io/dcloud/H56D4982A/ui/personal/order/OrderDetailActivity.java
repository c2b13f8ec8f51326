/*
 * Loads one order by the id passed in the intent extra "orderId" and fills the detail text views
 * with its fields. A wait dialog is shown for the request and hidden in both the success and
 * failure paths. On failure only a toast appears and the views keep their layout text.
 */
package io.dcloud.H56D4982A.ui.personal.order;

import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.OrderDetailBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.ToastUtils;

import rx.functions.Action1;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseTitleActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_qian_num)
    TextView tvQianNum;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_shoukuan_fang)
    TextView tvShoukuanFang;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    private int orderId;

    @Override
    protected void initContentView() {
        // Falls back to 0 when the extra is missing, and that id is still requested.
        orderId = getIntent().getIntExtra("orderId", 0);
        getData();

    }

    private void getData() {
        showWaitDialog(false);
        new DataLoader().getOrderDetailData(orderId).subscribe(new Action1<OrderDetailBean>() {
            @Override
            public void call(OrderDetailBean orderDetailBean) {
                hideWaitDialog();
                // Each field is read through getData(), so all texts come from the same response
                // object.
                tvTitle.setText(orderDetailBean.getData().getName());
                tvQianNum.setText(orderDetailBean.getData().getMoney());
                tvState.setText(orderDetailBean.getData().getState());
                tvPayTime.setText(orderDetailBean.getData().getTime2());
                tvPayType.setText(orderDetailBean.getData().getFangshi());
                // The payee text is the app name resource, not a field of the response.
                tvShoukuanFang.setText(getString(R.string.app_name));
                tvOrderNum.setText(orderDetailBean.getData().getDanhao());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideWaitDialog();
                ToastUtils.showShort(activity, "网络请求出错");
            }
        });
    }

    @Override
    protected void clickView(int viewId) {

    }

    @Override
    protected int setTitleText() {
        return R.string.order_detail;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_order_detail;
    }
}
