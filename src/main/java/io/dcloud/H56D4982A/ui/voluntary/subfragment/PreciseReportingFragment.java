/*
 * Collects a student's exam scores, checks them and sends the student on to either a confirmed
 * submission or a payment screen. Cached values are read from SPUtil into the inputs when the view
 * is set up and again on each resume, so the form shows whatever was last stored. Tapping the
 * submit button runs cumit, which parses and range-checks the fields, sums them into allfenshu and
 * calls getTianBaoCiShu. That method checks login and the chosen score source, asks the server for
 * the remaining count for that source and opens one of two dialogs. Only the confirm dialog writes
 * the scores back to SPUtil before opening VoluntaryListActivity.
 */
package io.dcloud.H56D4982A.ui.voluntary.subfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.VoluntarySchoolListAdapter;
import io.dcloud.H56D4982A.base.BaseFragment;
import io.dcloud.H56D4982A.bean.TianBaoCiShuBean;
import io.dcloud.H56D4982A.bean.UserInfoBean;
import io.dcloud.H56D4982A.dialog.AchievementDialog;
import io.dcloud.H56D4982A.dialog.SubmitDialog;
import io.dcloud.H56D4982A.dialog.VoluntarySubmitDialog;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.loginandregister.LoginActivity;
import io.dcloud.H56D4982A.ui.pay.PayActivity;
import io.dcloud.H56D4982A.ui.personal.activity.AchievementActivity;
import io.dcloud.H56D4982A.ui.voluntary.activity.VoluntaryListActivity;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;
import io.dcloud.liangmutian.mypicker.DataPickerDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class PreciseReportingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Views are filled in by PreciseReportingFragment_ViewBinding. Each of the four fukelei groups
     * pairs a label, an input and a row container, and a row is hidden when its xuankao value is
     * empty.
     */
    @BindView(R.id.tv_fenshu_laiyuan)
    TextView tvFenshuLaiyuan;
    @BindView(R.id.ll_btn_laiyuan)
    LinearLayout llBtnLaiyuan;
    @BindView(R.id.et_yuwen_fen)
    EditText etYuwenFen;
    @BindView(R.id.et_yingyu_fen)
    EditText etYingyuFen;
    @BindView(R.id.et_shuxue_fen)
    EditText etShuxueFen;
    @BindView(R.id.tv_fukelei1)
    TextView tvFukelei1;
    @BindView(R.id.et_fukelei1)
    EditText etFukelei1;
    @BindView(R.id.ll_fukelei1)
    LinearLayout llFukelei1;
    @BindView(R.id.tv_fukelei2)
    TextView tvFukelei2;
    @BindView(R.id.et_fukelei2)
    EditText etFukelei2;
    @BindView(R.id.ll_fukelei2)
    LinearLayout llFukelei2;
    @BindView(R.id.tv_fukelei3)
    TextView tvFukelei3;
    @BindView(R.id.et_fukelei3)
    EditText etFukelei3;
    @BindView(R.id.ll_fukelei3)
    LinearLayout llFukelei3;
    @BindView(R.id.tv_fukelei4)
    TextView tvFukelei4;
    @BindView(R.id.et_fukelei4)
    EditText etFukelei4;
    @BindView(R.id.ll_fukelei4)
    LinearLayout llFukelei4;
    @BindView(R.id.btn_tianbao)
    Button btnTianbao;
    /**
     * Taken from getContext() in initView and used by the text watchers for their toasts.
     */
    private Context context;
    private DataPickerDialog chooseDialog;


    /**
     * Score source: 0 means none chosen, and 1 to 4 match the stringList entry at index fenshutype
     * - 1. getTianBaoCiShu refuses to go on while it is 0, and it is sent to the server and to
     * PayActivity unchanged. A picked type lives only in this field until a confirmed submission
     * stores it, so the reload in onResume replaces it with the stored value.
     */
    private int fenshutype;
    private int userId;
    private String xuankao1;
    private String xuankao2;
    private String xuankao3;
    private String xuankao4;
    private int yuwenfen;
    private int yingyufen;
    private int shuxuefen;
    private int fenshu1;
    private int fenshu2;
    private int fenshu3;
    private int fenshu4;
    /**
     * Sum of all seven scores, set by cumit just before getTianBaoCiShu and stored only when the
     * submission dialog is confirmed.
     */
    private int allfenshu;
    private String fenshulaiyuan;
    /**
     * Set at the end of initView; until then setUserVisibleHint does no work, because its callback
     * touches bound views.
     */
    private boolean isPrepared;


    @Override
    public int setLayoutId() {
        return R.layout.fragment_jing_zhun_tian_bao;
    }

    /**
     * Labels for score sources in fenshutype order, used both to show a stored type and to map a
     * picked label back to its number.
     */
    private List<String> stringList = new ArrayList<>();


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Sends a visible hint before super so the refresh in setUserVisibleHint runs for this
        // fragment; it only takes effect if isPrepared is already true at this point.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isPrepared && isVisibleToUser) {
            xuankao1 = (String) SPUtil.get(getActivity(), "xuankao1", "");
            userId = (int) SPUtil.get(getActivity(), "userid", 0);

            if (userId != 0 & xuankao1.equals("")) {
                new DataLoader()
                        .getUserInfo(userId)
                        .subscribe(new Action1<UserInfoBean>() {
                            @Override
                            public void call(UserInfoBean userInfoBean) {
                                xuankao1 = userInfoBean.getData().getXuankao();
                                if (!xuankao1.equals("")) {
                                    llFukelei1.setVisibility(View.VISIBLE);
                                    tvFukelei1.setText(xuankao1);
                                } else {
                                    llFukelei1.setVisibility(View.GONE);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
            }

        }
    }

    @Override
    public void initView() {
        // The labels must be added before initData, which looks up stringList.get(fenshutype - 1).
        stringList.add("第一次模拟考试分数");
        stringList.add("第二次模拟考试分数");
        stringList.add("第三次模拟考试分数");
        stringList.add("高考分数");

        llBtnLaiyuan.setOnClickListener(this);
        btnTianbao.setOnClickListener(this);
        initData();
        context = getContext();
        isPrepared = true;
        etYuwenFen.addTextChangedListener(setTextWatcher(etYuwenFen, 150));
        etYingyuFen.addTextChangedListener(setTextWatcher(etYingyuFen, 150));
        etShuxueFen.addTextChangedListener(setTextWatcher(etShuxueFen, 150));
        etFukelei1.addTextChangedListener(setTextWatcher(etFukelei1, 300));
    }

    //文本变化
    private TextWatcher setTextWatcher(EditText editText, int max) {
        return new TextWatcher() {
            // Rejects a value above max by dropping the last typed character. Example with max
            // 150: typing 151 parses to 151, shows the toast and sets the text to 15 with the
            // cursor at position 2; that setText fires this method again with 15, which passes.
            // Empty or non-numeric text makes parseInt throw, and the text is left as it is.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int number = 0;
                try {
                    number = Integer.parseInt(s.toString());
                    if (number > max) {
                        ToastUtils.showShort(context, "分数不能大于" + max);
                        editText.setText(s.subSequence(0, s.length() - 1));
                        editText.setSelection(2);
                        return;
                    }
                } catch (NumberFormatException e) {

                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        };
    }


    /**
     * Shows a picker over list and writes the chosen entry into textView. selectedItem counts from
     * 0 while fenshutype counts from 1, so the first entry gives type 1, matching the stringList
     * lookup in initData.
     */
    private void showChooseDialog(List<String> list, final TextView textView) {
        chooseDialog = new DataPickerDialog.Builder(getActivity())
                .setData(list)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String data, int selectedItem) {
                        textView.setText(data);
                        fenshutype = selectedItem + 1;
                        fenshulaiyuan = data;


                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
        chooseDialog.show();
    }

    /**
     * Copies cached values from SPUtil into the fields and views. A stored score of 0 is shown as
     * an empty input, so a real 0 and no value look the same. Only the core scores and fenshu1 are
     * put back into inputs.
     */
    private void initData() {
        xuankao1 = (String) SPUtil.get(getActivity(), "xuankao1", "");
        xuankao2 = (String) SPUtil.get(getActivity(), "xuankao2", "");
        xuankao3 = (String) SPUtil.get(getActivity(), "xuankao3", "");
        xuankao4 = (String) SPUtil.get(getActivity(), "xuankao4", "");
        yuwenfen = (int) SPUtil.get(getActivity(), "yuwenfen", 0);
        shuxuefen = (int) SPUtil.get(getActivity(), "shuxuefen", 0);
        yingyufen = (int) SPUtil.get(getActivity(), "yingyufen", 0);
        fenshu1 = (int) SPUtil.get(getActivity(), "fenshu1", 0);
        fenshutype = (int) SPUtil.get(activity, "fenshutype", 0);


        if (!xuankao1.equals("")) {
            llFukelei1.setVisibility(View.VISIBLE);
            tvFukelei1.setText(xuankao1);
        } else {
            llFukelei1.setVisibility(View.GONE);
        }
        if (!xuankao2.equals("")) {
            llFukelei2.setVisibility(View.VISIBLE);
            tvFukelei2.setText(xuankao2);
        } else {
            llFukelei2.setVisibility(View.GONE);
        }
        if (!xuankao3.equals("")) {
            llFukelei3.setVisibility(View.VISIBLE);
            tvFukelei3.setText(xuankao3);
        } else {
            llFukelei3.setVisibility(View.GONE);
        }
        if (!xuankao4.equals("")) {
            llFukelei4.setVisibility(View.VISIBLE);
            tvFukelei4.setText(xuankao4);
        } else {
            llFukelei4.setVisibility(View.GONE);
        }

        etYuwenFen.setText(yuwenfen == 0 ? null : yuwenfen + "");
        etShuxueFen.setText(shuxuefen == 0 ? null : shuxuefen + "");
        etYingyuFen.setText(yingyufen == 0 ? null : yingyufen + "");

        etFukelei1.setText(fenshu1 == 0 ? null : fenshu1 + "");

        // Type 0 shows no label; types 1 to 4 show stringList entry fenshutype - 1, so type 2
        // shows the second label.
        tvFenshuLaiyuan.setText(fenshutype == 0 ? "" : stringList.get(fenshutype - 1));

    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Asks the user to confirm a submission. On confirm it stores every score, the total and
     * fenshutype, then opens VoluntaryListActivity in the accurate mode.
     */
    private void showNormalDialog2(String content) {
        new VoluntarySubmitDialog()
                .showDialog(activity, content, VoluntarySubmitDialog.isSubmit)
                .setListener(view -> {
                    SPUtil.remove(getActivity(), "allfenshu");
                    SPUtil.putAndApply(getActivity(), "fenshu1", fenshu1);
                    SPUtil.putAndApply(getActivity(), "fenshu2", fenshu2);
                    SPUtil.putAndApply(getActivity(), "fenshu3", fenshu3);
                    SPUtil.putAndApply(getActivity(), "fenshu4", fenshu4);
                    SPUtil.putAndApply(getActivity(), "yuwenfen", yuwenfen);
                    SPUtil.putAndApply(getActivity(), "yingyufen", yingyufen);
                    SPUtil.putAndApply(getActivity(), "shuxuefen", shuxuefen);
                    SPUtil.putAndApply(getActivity(), "allfenshu", allfenshu);
                    SPUtil.putAndApply(getActivity(), "fenshutype", fenshutype);

                    // allkelei and keleifen are parallel lists and must keep the same order: the
                    // three core subjects first, then the four xuankao values. Example: with
                    // xuankao1 理科 and the others empty, the names become 语文,数学,英语,理科,,, and the
                    // scores could be 120,130,110,250,0,0,0.
                    SPUtil.putAndApply(getActivity(), "allkelei", "语文,数学,英语," + xuankao1 + "," + xuankao2 + "," + xuankao3 + "," + xuankao4);
                    SPUtil.putAndApply(getActivity(), "keleifen", yuwenfen + "," + shuxuefen + "," + yingyufen + "," + fenshu1 + "," + fenshu2 + "," + fenshu3 + "," + fenshu4);
                    Log.e("allfenshu", "==" + fenshu1);
                    Log.e("allfenshu", "==" + fenshu2);
                    Log.e("allfenshu", "==" + fenshu3);
                    Log.e("allfenshu", "==" + fenshu4);
                    Log.e("allfenshu", "==" + yuwenfen);
                    Log.e("allfenshu", "==" + yingyufen);
                    Log.e("allfenshu", "==" + shuxuefen);
                    Log.e("allfenshu", "==" + allfenshu);

                    Intent intent = new Intent(getContext(), VoluntaryListActivity.class);
                    intent.putExtra("type", VoluntarySchoolListAdapter.accurate);
                    startActivity(intent);
                });
    }

    /**
     * Offers payment when the server reports no free submission. Confirming opens PayActivity with
     * the current fenshutype as paidtype.
     */
    private void showNormalDialog3(String content) {
        new VoluntarySubmitDialog()
                .showDialog(activity, content, VoluntarySubmitDialog.isPayment)
                .setListener(view -> {
                    Intent intent1 = new Intent(getActivity(), PayActivity.class);
                    intent1.putExtra("paidtype", fenshutype);
                    startActivity(intent1);
                });
    }

    /**
     * Parses all seven inputs, with a blank field counting as 0, then range-checks them before any
     * server call. Core scores must be at most 150. When xuankao1 is 理科 or 文科, only fenshu1 is
     * checked, against 300; otherwise each of the four elective scores must be at most 100. A
     * failing check shows a toast and returns without touching allfenshu.
     */
    private void cumit() {
        fenshu1 = Integer.parseInt(etFukelei1.getText().toString().trim().equals("") ? String.valueOf(0) : etFukelei1.getText().toString().trim());
        fenshu2 = Integer.parseInt(etFukelei2.getText().toString().trim().equals("") ? String.valueOf(0) : etFukelei2.getText().toString().trim());
        fenshu3 = Integer.parseInt(etFukelei3.getText().toString().trim().equals("") ? String.valueOf(0) : etFukelei3.getText().toString().trim());
        fenshu4 = Integer.parseInt(etFukelei4.getText().toString().trim().equals("") ? String.valueOf(0) : etFukelei4.getText().toString().trim());

        yuwenfen = Integer.parseInt(etYuwenFen.getText().toString().trim().equals("") ? String.valueOf(0) : etYuwenFen.getText().toString().trim());
        yingyufen = Integer.parseInt(etYingyuFen.getText().toString().trim().equals("") ? String.valueOf(0) : etYingyuFen.getText().toString().trim());
        shuxuefen = Integer.parseInt(etShuxueFen.getText().toString().trim().equals("") ? String.valueOf(0) : etShuxueFen.getText().toString().trim());

        if (yuwenfen > 150 || yingyufen > 150 || shuxuefen > 150) {
            if (yuwenfen == 0) {
                ToastUtils.showShort(getActivity(), "语文分数错误！");
            }
            if (yingyufen == 0) {
                ToastUtils.showShort(getActivity(), "英语分数错误！");
            }
            if (shuxuefen == 0) {
                ToastUtils.showShort(getActivity(), "数学分数错误！");
            }
            return;
        }

        if (xuankao1.equals("理科") || xuankao1.equals("文科")) {
            if (fenshu1 > 300) {
                if (xuankao1.equals("理科")) {
                    ToastUtils.showShort(getActivity(), "理科分数错误！");
                }
                if (xuankao1.equals("文科")) {
                    ToastUtils.showShort(getActivity(), "文科分数错误！");
                }
                return;
            }

            // Example: core scores 120, 130 and 110 plus 250 for fenshu1, with the other three
            // blank, give allfenshu 610.
            allfenshu = fenshu1 + fenshu2 + fenshu3 + fenshu4 + yuwenfen + yingyufen + shuxuefen;
            getTianBaoCiShu();


        } else {
            if (fenshu1 > 100 || fenshu2 > 100 || fenshu3 > 100 || fenshu4 > 100) {
                if (fenshu1 > 100) {
                    ToastUtils.showShort(getActivity(), xuankao1 + "分数错误！");
                }
                if (fenshu2 > 100) {
                    ToastUtils.showShort(getActivity(), xuankao2 + "分数错误！");
                }
                if (fenshu3 > 100) {
                    ToastUtils.showShort(getActivity(), xuankao3 + "分数错误！");
                }
                if (fenshu4 > 100) {
                    ToastUtils.showShort(getActivity(), xuankao4 + "分数错误！");
                }

                return;
            }

            allfenshu = fenshu1 + fenshu2 + fenshu3 + fenshu4 + yuwenfen + yingyufen + shuxuefen;
            getTianBaoCiShu();


        }
    }

    /**
     * Checks login and score source, then asks the server how many submissions remain for
     * fenshutype. A response code of 1 leads to the confirm dialog, any other code leads to the
     * payment dialog, and a failed request shows nothing. A missing login opens LoginActivity
     * instead of calling the server.
     */
    private void getTianBaoCiShu() {
        userId = (int) SPUtil.get(getActivity(), "userid", 0);
        if (userId == 0) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        if (fenshutype == 0) {
            ToastUtils.showShort(getActivity(), "请先选择分数来源！");
            return;
        }

        new DataLoader().getTianBaoCiShu(userId, fenshutype)
                .subscribe(new Action1<TianBaoCiShuBean>() {
                    @Override
                    public void call(TianBaoCiShuBean bean) {
                        if (bean.getCode() == 1) {
                            // Maps fenshutype 1 to 4 to short labels for the message; any other
                            // value gives an empty label.
                            String s = fenshutype == 1 ?
                                    "一模" : fenshutype == 2 ?
                                    "二模" : fenshutype == 3 ?
                                    "三模" : fenshutype == 4 ?
                                    "高考" : "";
                            String content = "您有1次" + s + "填报的机会" + bean.getData().getCishu() + "付费填报次数目前剩余" + bean.getData().getMuqian() + "次" +
                                    "已使用" + bean.getData().getShi() + "次，每次提交将用掉一次机会，是否确定提交!";
                            showNormalDialog2(content);
                        } else {
                            showNormalDialog3("此次精准填报100元/次");
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_laiyuan:
                new AchievementDialog()
                        .showDialog(getActivity())
                        .setListener(new AchievementDialog.ClickListener() {
                            @Override
                            public void setdata(String fenshulaiyuan) {
                                tvFenshuLaiyuan.setText(fenshulaiyuan);
                                for (int i = 0; i < stringList.size(); i++) {
                                    if (stringList.get(i).equals(fenshulaiyuan)) {
                                        fenshutype = i + 1;
                                    }
                                }
                                PreciseReportingFragment.this.fenshulaiyuan = fenshulaiyuan;

                            }
                        });
                break;
            case R.id.btn_tianbao:
                if (xuankao1.equals("")) {
                    new SubmitDialog()
                            .showDialog(activity, new SpannableString("提示"), new SpannableString("请先填写成绩信息"))
                            .setSubmit(new SpannableString("前往"))
                            .setListener(view1 -> {
                                startActivity(new Intent(activity, AchievementActivity.class));
                            });
                } else {
                    cumit();
                }
                break;
        }
    }


}
