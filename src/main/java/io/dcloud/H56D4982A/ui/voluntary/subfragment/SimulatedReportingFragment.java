/*
 * Takes a total score typed into the edit field and, on click, stores it and opens the school list
 * in simulation mode, or opens the login screen when no user id is stored. The text watcher is
 * what keeps state consistent: it parses allfenshu, enables the button only for three-character
 * input and trims values above 750. cumit then reads that last parsed value, so the button state
 * and allfenshu must be changed together.
 */
package io.dcloud.H56D4982A.ui.voluntary.subfragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.VoluntarySchoolListAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.ui.voluntary.activity.VoluntaryListActivity;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;

public class SimulatedReportingFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.et_all_fenshu)
    EditText etAllFenshu;
    @BindView(R.id.tv_btn_moni)
    TextView tvBtnMoni;
    /**
     * Set only when the text has exactly three characters. Shorter or emptied text keeps the old
     * number but disables the button, so cumit never runs with a stale value.
     */
    private int allfenshu;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_moni_tian_bao;
    }

    @Override
    public void initView() {
        tvBtnMoni.setOnClickListener(this);
        // Starts disabled so a click cannot reach cumit before any three-character value has been
        // parsed.
        tvBtnMoni.setEnabled(false);
        etAllFenshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Three characters is the only case that enables the button. For example, "620"
                // parses to 620 and turns the button blue, while "62" turns it gray and disabled.
                if (s.length()==3){
                    tvBtnMoni.setEnabled(true);
                    allfenshu=Integer.parseInt(s.toString());
                    tvBtnMoni.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_gradient_blue_45));


                }else {
                    tvBtnMoni.setEnabled(false);
                    tvBtnMoni.setBackground(getActivity().getResources().getDrawable(R.drawable.corner__gray2_40dp));

                }
                // Parsing the empty field after deleting everything throws NumberFormatException,
                // which is caught here so clearing the field only leaves the button disabled.
                try {
                    // Typing "751" sets allfenshu to 751 first, then shows the message and drops
                    // the last character, leaving "75" with the cursor at 2, its end. That setText
                    // fires onTextChanged again with length 2, which disables the button.
                    if (Integer.parseInt(s.toString())>750){
                        ToastUtils.showShort(activity,"分数不能大于750");
                        etAllFenshu.setText(s.subSequence(0,s.length()-1));
                        etAllFenshu.setSelection(2);
                    }
                }catch (NumberFormatException e){

                }



            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void cumit() {
        // The stored user id defaults to 0 when absent, and 0 sends the user to login instead.
        int userid = (int) SPUtil.get(getActivity(), "userid", 0);
        if (userid == 0) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {

            SPUtil.remove(getActivity(), "allfenshu");
            // Saves the parsed total under "allfenshu", replacing any earlier value, before the
            // list screen opens.
            SPUtil.putAndApply(getActivity(), "allfenshu", allfenshu);
            startActivity(new Intent(getActivity(), VoluntaryListActivity.class).putExtra("type", VoluntarySchoolListAdapter.simulation));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_moni:
                cumit();
                break;
        }
    }
}
