/*
 * Binds one college row (logo, name, up to three nature tags, rank and type) and opens the college
 * detail screen when the row is tapped. setData splits the nature text into tags, then asks
 * TextEllipsizedUtil in a chain whether each tag is cut off. A cut-off tag and all later ones are
 * hidden, and the number hidden is recorded in a per-holder map under the adapter position.
 * setVisibility hides a tag by also shrinking it to zero size, so the tag takes no room in its
 * LinearLayout row.
 */
package io.dcloud.H56D4982A.holder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseHolder;
import io.dcloud.H56D4982A.bean.SchoolInfoBean;
import io.dcloud.H56D4982A.ui.colleges.CollegesDetailActivity;
import io.dcloud.H56D4982A.utils.TextEllipsizedUtil;

import java.util.HashMap;

public class CollegesListHolder extends BaseHolder<SchoolInfoBean> implements View.OnClickListener {
    private static final String TAG = "CollegesListHolder";
    @BindView(R.id.college_icon)
    ImageView college_icon;
    @BindView(R.id.tv_collge_name)
    TextView tv_collge_name;
    @BindView(R.id.tv_cengci11)
    TextView tv_cengci11;
    @BindView(R.id.tv_cengci22)
    TextView tv_cengci22;
    @BindView(R.id.tv_cengci33)
    TextView tv_cengci33;
    @BindView(R.id.tv_paiming_luqu_jihua)
    TextView tv_paiming_luqu_jihua;
    @BindView(R.id.rl_btn_coleges)
    RelativeLayout rl_btn_coleges;
    @BindView(R.id.tv_paiming_YuanXiaoType)
    TextView tv_type;
    /**
     * Id of the college last bound, sent with the detail intent; each setData overwrites it.
     */
    private int xuexiaoId;
    private Context context;
    /**
     * Maps adapter position to the number of trailing tags hidden, from 0 to 3. It is created per
     * holder, so it holds only the positions this holder has bound.
     */
    private HashMap<Integer, Integer> map;

    public CollegesListHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        map = new HashMap<>();
    }

    @Override
    public void setData(SchoolInfoBean data) {
        int position = getAdapterPosition();
        // Resets the entry to 0, so the checks after the callbacks start from no hidden tags.
        map.put(position, 0);
        Glide.with(context).load(data.getLogo()).into(college_icon);
        tv_collge_name.setText(data.getName());
        try {
            // Views are reused across rows, so every tag is cleared and hidden before the new
            // row's text is set.
            for (TextView tag : new TextView[]{tv_cengci11, tv_cengci22, tv_cengci33}) {
                tag.setText("");
                tag.setVisibility(View.GONE);
            }
            String[] split = data.getS_nature().split("、");
            if (split != null) {
                // Index 0 is skipped, indexes 1 to 3 fill the three tags, and anything past index
                // 3 is dropped. For "A、B、C", tv_cengci11 shows B, tv_cengci22 shows C and
                // tv_cengci33 stays hidden.
                for (int i = 0; i < split.length; i++) {
                    if (i == 1 && !split[i].isEmpty()) {
                        tv_cengci11.setText(split[i]);
                        tv_cengci11.setVisibility(View.VISIBLE);
                    }
                    if (i == 2 && !split[i].isEmpty()) {
                        tv_cengci22.setText(split[i]);
                        tv_cengci22.setVisibility(View.VISIBLE);
                    }
                    if (i == 3 && !split[i].isEmpty()) {
                        tv_cengci33.setText(split[i]);
                        tv_cengci33.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Each check runs only when the previous tag was not cut off, so the first cut-off tag
            // decides the count: tag one gives 3, tag two gives 2, tag three gives 1.
            TextEllipsizedUtil.isTextViewEllipsized(tv_cengci11, ellipsized -> {
                if (ellipsized) {
                    setVisibility(false, tv_cengci11);
                    setVisibility(false, tv_cengci22);
                    setVisibility(false, tv_cengci33);
                    map.put(position, 3);
                } else {
                    TextEllipsizedUtil.isTextViewEllipsized2(tv_cengci22, ellipsized2 -> {
                        if (ellipsized2) {
                            setVisibility(false, tv_cengci22);
                            setVisibility(false, tv_cengci33);
                            map.put(position, 2);
                        } else {
                            TextEllipsizedUtil.isTextViewEllipsized3(tv_cengci33, ellipsized3 -> {
                                if (ellipsized3) {
                                    setVisibility(false, tv_cengci33);
                                    map.put(position, 1);
                                }
                            });
                        }
                    });
                }
            });
            // If the callbacks have not run yet, the entry is still 0 from the top of the method,
            // and the last branch shows every tag that has text.
            if (map.get(position) == 3) {
                setVisibility(false, tv_cengci11);
                setVisibility(false, tv_cengci22);
                setVisibility(false, tv_cengci33);
            } else if (map.get(position) == 2) {
                setVisibility(false, tv_cengci22);
                setVisibility(false, tv_cengci33);
            } else if (map.get(position) == 1) {
                setVisibility(false, tv_cengci33);
            } else {
                // Uses setVisibility(true), so a tag shrunk to zero size by an earlier bind gets
                // its wrap-content size back; its margins stay as they were left.
                if (tv_cengci11.getText().toString().length() != 0) {
                    setVisibility(true, tv_cengci11);
                }
                if (tv_cengci22.getText().toString().length() != 0) {
                    setVisibility(true, tv_cengci22);
                }
                if (tv_cengci33.getText().toString().length() != 0) {
                    setVisibility(true, tv_cengci33);
                }
            }
        } catch (Exception ex) {
            // Any exception in the tag handling, such as a null nature string reaching split, is
            // logged, and the rest of the row is still bound.
            Log.e(TAG, ex.toString());
        }
        tv_paiming_luqu_jihua.setText("综合排名：" + data.getSorting());
        tv_type.setText("院校类型:" + data.getType());
        xuexiaoId = data.getId();
        rl_btn_coleges.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_btn_coleges:
                Intent it = new Intent(context, CollegesDetailActivity.class);
                // The college id travels under the "xuexiaoId" key, which the detail screen must
                // use.
                it.putExtra("xuexiaoId", xuexiaoId);
                context.startActivity(it);
                break;
        }
    }

    public void setVisibility(boolean show, View mView) {
        // The cast requires each tag's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mView.getLayoutParams();
        if (show) {
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            mView.setVisibility(View.VISIBLE);

        } else {
            // Besides setting GONE, this zeroes the size and margins so the tag reserves no space.
            mView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
            params.setMargins(0, 0, 0, 0);
        }
        // Setting the params again makes the view request a new layout with the changed size.
        mView.setLayoutParams(params);
    }
}
