/*
 * This is the first step of a recharge: the user picks a preset amount from a grid or types one,
 * then submits. A grid click records the selected index, refreshes the adapter so only that cell
 * shows a checked box, and copies the amount into the text field. Submitting reads the text field
 * rather than the grid and rejects zero-like input. Any other amount is passed as the "totalmoney"
 * extra to Recharge2Activity.
 */
package io.dcloud.H56D4982A.ui.personal.mywallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.utils.ToastUtils;
import io.dcloud.H56D4982A.view.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseTitleActivity {
    @BindView(R.id.et_recharge_num)
    EditText etRechargeNum;
    @BindView(R.id.gv_money)
    GridViewForScrollView gvMoney;
    @BindView(R.id.tv_btn_tijiao_3)
    TextView tvBtnTijiao3;
    private List<String> mList;
    private String money1;
    /**
     * This is the index of the highlighted grid cell. The value -1 means none, so no box is
     * checked until the first click.
     */
    private int selectPosition = -1;

    @Override
    protected int setTitleText() {
        return R.string.chongzhi;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initContentView() {
        mList = new ArrayList<>();
        tvBtnTijiao3.setOnClickListener(this);
        initData();
    }

    @Override
    protected void clickView(int viewId) {
        switch (viewId) {
            case R.id.tv_btn_tijiao_3:
                cummit();
                break;
        }
    }

    private void initData() {
        // The amounts are kept as strings so they can be shown and forwarded as text. The adapter
        // adds the currency suffix only for display.
        mList.add("10");
        mList.add("20");
        mList.add("30");
        mList.add("50");
        mList.add("100");
        mList.add("200");

        RechargeAdapter rechargeAdapter = new RechargeAdapter(mList, this);
        gvMoney.setAdapter(rechargeAdapter);
        gvMoney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPosition = position;
                // Redrawing every cell is what unchecks the previously selected one, because
                // getView compares each position with selectPosition.
                rechargeAdapter.notifyDataSetChanged();
                money1 = mList.get(position);
                etRechargeNum.setText(money1);
            }
        });
    }

    private void cummit() {
        // The text field is the only source of the amount, so a typed value overrides any grid
        // choice.
        money1 = etRechargeNum.getText().toString().trim();
        // Besides the cases in the comment, strings such as "." or "000" also match and are
        // rejected. A value like "0.5" has a non-zero digit, so it goes through.
        if (money1.matches("0*\\.?0*")) {//空、0、0.00 都是0元
            ToastUtils.showShort(RechargeActivity.this, "充值金额不能为0元!");
        } else {
            Intent intent = new Intent(RechargeActivity.this, Recharge2Activity.class);
            intent.putExtra("totalmoney", money1);
            startActivity(intent);
        }
    }

    public class RechargeAdapter extends BaseAdapter {
        private List<String> stringList;
        private Context context;

        public RechargeAdapter(List<String> stringList, Context context) {
            this.stringList = stringList;
            this.context = context;
        }

        @Override
        public int getCount() {
            return stringList.size();
        }

        @Override
        public Object getItem(int position) {
            return stringList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell carries its ViewHolder as the tag, so the child views are looked up
            // only when a cell is first inflated.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_recharge, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_recharge_money = convertView.findViewById(R.id.tv_recharge_money);
                viewHolder.check_Box = convertView.findViewById(R.id.check_Box);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_recharge_money.setText(stringList.get(position) + "元");
            // Both branches set the box explicitly, because a recycled cell may still show the
            // check from its earlier position.
            if (selectPosition == position) {
                viewHolder.check_Box.setChecked(true);//选中的条目单选按钮变true
            } else {
                viewHolder.check_Box.setChecked(false);
            }
            return convertView;
        }

        public class ViewHolder {

            TextView tv_recharge_money;
            CheckBox check_Box;
        }
    }

}
