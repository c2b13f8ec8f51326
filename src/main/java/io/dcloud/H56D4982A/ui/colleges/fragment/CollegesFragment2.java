/*
 * Lists a college's majors as text chips in a flow layout and records the id of the chip the user
 * taps. The ZyBean arrives through the fragment arguments. When there is none, the card is hidden
 * and the empty-state layout is shown instead. getTextView builds the chips, and onChildClick
 * matches a tapped chip back to its node by its displayed text.
 */
package io.dcloud.H56D4982A.ui.colleges.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.Unbinder;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.CollegesDetailBean;
import io.dcloud.H56D4982A.view.FlowLayout;

public class CollegesFragment2 extends BaseFragment implements FlowLayout.OnChildClickListener {


    @BindView(R.id.tv_zy)
    TextView tvZy;
    @BindView(R.id.fl_zy)
    FlowLayout flZy;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.ll_no_lists)
    LinearLayout llNoLists;
    Unbinder unbinder1;
    private CollegesDetailBean.ZyBean zyBean;
    /**
     * Id of the most recently tapped major. It is 0 until onChildClick finds a match.
     */
    private int zhuanyeId;
    /** 系统重建页面时用（开设专业从 arguments 里读回） */
    public CollegesFragment2() {
    }

    public CollegesFragment2(CollegesDetailBean.ZyBean zyBean){
        this.zyBean=zyBean;
        Bundle bundle = new Bundle();
        bundle.putParcelable("zyBean", zyBean);
        setArguments(bundle);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_colleges_fragment2;
    }

    @Override
    public void initView() {
        zyBean = getArguments().getParcelable("zyBean");
        if (zyBean!=null){
            // Chips are added only in this branch, so onChildClick can rely on zyBean being set.
            flZy.setOnChildClickListener(this);
            tvZy.setText(zyBean.getTitle());
            if (zyBean.getNodeArr()!=null){
                // Adds one chip per node, in node order. A null node array leaves the title with
                // no chips.
                for (int i = 0; i < zyBean.getNodeArr().size(); i++) {
                    flZy.addView(getTextView(zyBean.getNodeArr().get(i).getDetail()));
                }
            }
        }else {
            cardView.setVisibility(View.GONE);
            llNoLists.setVisibility(View.VISIBLE);
        }

    }
    private TextView getTextView(String str) {
        TextView tv = new TextView(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins and padding here are raw pixels, not dp, so chip spacing varies with screen
        // density.
        layoutParams.setMargins(10, 20, 10, 10);//left,top,right,bottom
        tv.setLayoutParams(layoutParams);
        tv.setTextColor(getResources().getColor(R.color.gray));
        tv.setBackground(getResources().getDrawable(R.drawable.corner__gray1_40dp));
        tv.setPadding(50, 25, 50, 25);
        tv.setText(str);
        return tv;
    }

    @Override
    public void onChildClick(String name) {
        // Matches by displayed text, not by position. With duplicate names the last matching node
        // wins, and with no match zhuanyeId keeps its previous value.
        for (int i = 0; i < zyBean.getNodeArr().size(); i++) {
           if (name.equals(zyBean.getNodeArr().get(i).getDetail())){
               zhuanyeId=zyBean.getNodeArr().get(i).getId();
           }
        }
        Log.e("zhuanyeId", "==" + zhuanyeId);

    }
}
