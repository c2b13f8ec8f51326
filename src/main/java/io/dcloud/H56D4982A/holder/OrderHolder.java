/*
 * Binds one order row from an OrderBean.DataBean and opens the order detail screen when its detail
 * button is tapped. setData copies each text value straight onto its view, adds a label only
 * before the order number, and stores the order id for the click.
 */
package io.dcloud.H56D4982A.holder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseHolder;
import io.dcloud.H56D4982A.bean.OrderBean;
import io.dcloud.H56D4982A.ui.personal.order.OrderDetailActivity;

public class OrderHolder extends BaseHolder<OrderBean.DataBean> implements View.OnClickListener{
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_date)
    TextView tv_order_date;
    @BindView(R.id.tv_pay_num)
    TextView tv_pay_num;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_paid_type)
    TextView tv_paid_type;
    @BindView(R.id.tv_transaction_state)
    TextView tv_transaction_state;
    @BindView(R.id.tv_transaction_time)
    TextView tv_transaction_time;
    @BindView(R.id.tv_btn_order_detail)
    TextView tv_btn_order_detail;
    private Context context;
    /**
     * Id of the order last bound. onClick sends it, so setData must run before a click.
     */
    private int orderId;

    public OrderHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;

    }

    @Override
    public void setData(OrderBean.DataBean data) {
        tv_order_time.setText(data.getTime());
        tv_goods_name.setText(data.getName());
        tv_order_date.setText(data.getRiqi());
        tv_transaction_time.setText(data.getTime2());
        tv_transaction_state.setText(data.getState());
        // Only the order number gets a label prefix; the other values are shown as received.
        tv_order_num.setText("订单号："+data.getDanhao());
        tv_paid_type.setText(data.getFangshi());
        tv_pay_num.setText(data.getMoney());
        // The listener is the holder itself, so a click uses whatever orderId this holder was last
        // bound with.
        tv_btn_order_detail.setOnClickListener(this);
        orderId = data.getId();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_btn_order_detail:
                Intent it = new Intent(context, OrderDetailActivity.class);
                // The id travels under the "orderId" key, which the receiving screen must use to
                // read it.
                it.putExtra("orderId",orderId);
                Log.e("orderId","==="+orderId);
                context.startActivity(it);
                break;
        }
    }
}
