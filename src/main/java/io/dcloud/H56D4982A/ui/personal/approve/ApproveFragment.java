/*
 * Provides one search page that looks up a person by ID card number, phone number or work number,
 * depending on its type. It then shows either that person's details card or a not-found message.
 * The type is kept in the fragment arguments and read in initView. It is then used both to set up
 * the search box and to send the request through DataLoader. Submitting a query is the only thing
 * that starts a lookup.
 */
package io.dcloud.H56D4982A.ui.personal.approve;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.ApproveBean;
import io.dcloud.H56D4982A.http.DataLoader;

import rx.functions.Action1;

@SuppressLint("ValidFragment")
public class ApproveFragment extends BaseFragment implements SearchView.OnQueryTextListener {


    @BindView(R.id.sv_personal)
    SearchView svPersonal;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.img_personal_icon1)
    ImageView imgPersonalIcon1;
    @BindView(R.id.tv_personal_name)
    TextView tvPersonalName;
    @BindView(R.id.tv_personal_sex)
    TextView tvPersonalSex;
    @BindView(R.id.tv_personal_bianhao)
    TextView tvPersonalBianhao;
    @BindView(R.id.tv_personal_phone)
    TextView tvPersonalPhone;
    @BindView(R.id.tv_shenfenhao)
    TextView tvShenfenhao;
    @BindView(R.id.cv_personal_info)
    CardView cvPersonalInfo;
    @BindView(R.id.tv_personal_approve)
    TextView tvPersonalApprove;
    @BindView(R.id.tv_empty8)
    TextView tvEmpty8;

    private int type;//1.身份证搜索.2手机号搜索3.工作证编号
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;

    /**
     * The system uses this no-argument constructor when it recreates the fragment, so the type
     * must then come from the saved arguments.
     */
    public ApproveFragment() {
    }

    public ApproveFragment(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);//放在参数里，系统重建时还在
        setArguments(args);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_approve;
    }

    @Override
    public void initView() {
        // This must run before any search, because getData passes this value to the request; any
        // value other than 1 or 2 falls to the work-number branch below.
        type = getArguments().getInt("type");
        svPersonal.setSubmitButtonEnabled(true);
        // Keeps the search field expanded instead of collapsed to an icon, and the submit button
        // enabled above lets a query be sent explicitly.
        svPersonal.setIconifiedByDefault(false);
        svPersonal.setOnQueryTextListener(this);
        if (type == 1) {
            svPersonal.setQueryHint("请输入身份证号");
            svPersonal.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (type == 2) {
            svPersonal.setQueryHint("请输入手机号");
            // Phone numbers get a numeric keyboard, while the other two types accept general text.
            svPersonal.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            svPersonal.setQueryHint("请输入工作牌编号");
            svPersonal.setInputType(InputType.TYPE_CLASS_TEXT);
        }

    }

    /**
     * Requests a person record for the current type and key, then switches the page between the
     * details card and the empty-state message, depending on whether the response carries data.
     */
    private void getData(String sousuokey) {
        new DataLoader().getApproveData(type, sousuokey).subscribe(new Action1<ApproveBean>() {
            @Override
            public void call(ApproveBean approveBean) {
                // Null data means no match. The details card and approve label are then hidden,
                // and the message names the searched key; for example, a type 2 search for 12345
                // reports that phone number 12345 was not found.
                if (null != approveBean.getData()) {
                    cvPersonalInfo.setVisibility(View.VISIBLE);
                    tvPersonalApprove.setVisibility(View.VISIBLE);
                    // Glide is tied to the host activity, so the image load follows that
                    // activity's lifecycle.
                    Glide.with(getActivity()).load(approveBean.getData().getImg()).into(imgPersonalIcon1);
                    tvPersonalName.setText("姓    名：" + approveBean.getData().getUsername());
                    tvPersonalSex.setText("性    别：" + approveBean.getData().getSex());
                    tvPersonalBianhao.setText("编    号：" + approveBean.getData().getWork());
                    tvPersonalPhone.setText("手机号码：" + approveBean.getData().getUser());
                    tvShenfenhao.setText("身份证号：" + approveBean.getData().getShenfen());
                    // Each state hides the other: the details show with the empty message gone,
                    // and the else branch does the reverse.
                    tvEmpty8.setVisibility(View.GONE);
                } else {
                    cvPersonalInfo.setVisibility(View.GONE);
                    tvPersonalApprove.setVisibility(View.GONE);
                    tvEmpty8.setVisibility(View.VISIBLE);
                    if (type == 1) {
                        tvEmpty8.setText("身份证号为：" + sousuokey + "\n无法查询到此人");
                    } else if (type == 2) {
                        tvEmpty8.setText("手机号为：" + sousuokey + "\n无法查询到此人");
                    } else {
                        tvEmpty8.setText("工作编号为：" + sousuokey + "\n无法查询到此人");
                    }

                }
            }
        }, new Action1<Throwable>() {
            // Errors are consumed without touching the views, so the page keeps whatever it showed
            // before.
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        getData(query);
        // Returning false lets the SearchView carry out its default submit handling after the
        // lookup starts.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone starts no lookup; only a submit does.
        return false;
    }

}
