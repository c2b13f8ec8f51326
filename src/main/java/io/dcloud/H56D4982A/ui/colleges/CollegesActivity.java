/*
 * Presents a menu of college filters and turns each tap into a launch of CollegsActivity2 with six
 * filter extras. initContentView reads the stored "sheng" value once and registers this activity
 * as the click listener of the search box and of every filter row. clickView maps the clicked id
 * to one startactivity call, in which each row sets at most one filter to a nonzero value, or
 * sheng to the stored string, and leaves the rest at 0 or "". The search box instead opens
 * CollegeSearchActivity.
 */
package io.dcloud.H56D4982A.ui.colleges;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.ui.search.collegesearch.CollegeSearchActivity;
import io.dcloud.H56D4982A.utils.SPUtil;

public class CollegesActivity extends BaseTitleActivity {

    @BindView(R.id.et_college_search)
    EditText etCollegeSearch;
    @BindView(R.id.ll_quanbu_daxue)
    LinearLayout llQuanbuDaxue;
    @BindView(R.id.ll_bensheng_daxue)
    LinearLayout llBenshengDaxue;
    @BindView(R.id.ll_baishangguang)
    LinearLayout llBaishangguang;
    @BindView(R.id.ll_quanguo)
    LinearLayout llQuanguo;
    @BindView(R.id.ll_985)
    LinearLayout ll985;
    @BindView(R.id.ll_211)
    LinearLayout ll211;
    @BindView(R.id.ll_zhuankepi)
    LinearLayout llZhuankepi;
    @BindView(R.id.ll_zizhu_zhaosheng)
    LinearLayout llZizhuZhaosheng;
    @BindView(R.id.ll_qian50)
    LinearLayout llQian50;
    @BindView(R.id.ll_5shi_1bai)
    LinearLayout ll5shi1bai;
    @BindView(R.id.ll_1bai_2bai)
    LinearLayout ll1bai2bai;
    @BindView(R.id.ll_2bai_4bai)
    LinearLayout ll2bai4bai;
    @BindView(R.id.ll_4bai_6bai)
    LinearLayout ll4bai6bai;
    @BindView(R.id.ll_6bai_1qian)
    LinearLayout ll6bai1qian;
    @BindView(R.id.ll_1qian_2qian)
    LinearLayout ll1qian2qian;
    @BindView(R.id.ll_quanbu)
    LinearLayout llQuanbu;
    @BindView(R.id.ll_zonghe)
    LinearLayout llZonghe;
    @BindView(R.id.ll_shifan)
    LinearLayout llShifan;
    @BindView(R.id.ll_ligong)
    LinearLayout llLigong;
    @BindView(R.id.ll_nenglin)
    LinearLayout llNenglin;
    @BindView(R.id.ll_yiyao)
    LinearLayout llYiyao;
    @BindView(R.id.ll_fazheng)
    LinearLayout llFazheng;
    @BindView(R.id.ll_caijing)
    LinearLayout llCaijing;
    @BindView(R.id.ll_minzu)
    LinearLayout llMinzu;
    @BindView(R.id.ll_yuyan)
    LinearLayout llYuyan;
    @BindView(R.id.ll_yishu)
    LinearLayout llYishu;
    @BindView(R.id.ll_tiyu)
    LinearLayout llTiyu;
    @BindView(R.id.ll_junshi)
    LinearLayout llJunshi;

    /**
     * Value stored under "sheng" in SPUtil, "" when never saved; it is read only in
     * initContentView, so this instance keeps the value it saw then.
     */
    private String sheng;

    @Override
    protected int setTitleText() {
        return R.string.zhongguodaxue;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_colleges;
    }

    @Override
    protected void initContentView() {
        // The cast requires the stored value to be a String; an unset value sends an empty sheng,
        // the same as the row for all colleges.
        sheng = (String) SPUtil.get(CollegesActivity.this, "sheng", "");

        // Passing this compiles because BaseTitleActivity is a click listener; every view
        // registered here needs a case in clickView, or the switch ignores its tap.
        etCollegeSearch.setOnClickListener(this);
        llQuanbuDaxue.setOnClickListener(this);
        llBenshengDaxue.setOnClickListener(this);
        llBaishangguang.setOnClickListener(this);
        llQuanguo.setOnClickListener(this);
        ll985.setOnClickListener(this);
        ll211.setOnClickListener(this);
        llZhuankepi.setOnClickListener(this);
        llZizhuZhaosheng.setOnClickListener(this);
        llQian50.setOnClickListener(this);
        ll5shi1bai.setOnClickListener(this);
        ll1bai2bai.setOnClickListener(this);
        ll2bai4bai.setOnClickListener(this);
        ll4bai6bai.setOnClickListener(this);
        ll6bai1qian.setOnClickListener(this);
        ll1qian2qian.setOnClickListener(this);
        llQuanbu.setOnClickListener(this);
        llZonghe.setOnClickListener(this);
        llShifan.setOnClickListener(this);
        llLigong.setOnClickListener(this);
        llNenglin.setOnClickListener(this);
        llYiyao.setOnClickListener(this);
        llFazheng.setOnClickListener(this);
        llCaijing.setOnClickListener(this);
        llMinzu.setOnClickListener(this);
        llYuyan.setOnClickListener(this);
        llYishu.setOnClickListener(this);
        llTiyu.setOnClickListener(this);
        llJunshi.setOnClickListener(this);
    }

    @Override
    protected void clickView(int id) {
        // Arguments are type, bsg, pici, bxlx, sheng, weici in that order; for example ll_211
        // sends type 0, bsg 0, pici 2, bxlx 0, sheng "" and weici 0.
        switch (id) {
            case R.id.et_college_search:
                startActivity(new Intent(CollegesActivity.this, CollegeSearchActivity.class));
                break;
            // ll_quanbu_daxue and ll_quanguo both send every filter at 0 and an empty sheng.
            case R.id.ll_quanbu_daxue:
                startactivity(0, 0, 0, 0, "", 0);
                break;
            // Only this row fills sheng, and it uses the stored value, not a literal.
            case R.id.ll_bensheng_daxue:
                startactivity(0, 0, 0, 0, sheng, 0);
                break;
            // bsg is set only here, to 1.
            case R.id.ll_baishangguang:
                startactivity(0, 1, 0, 0, "", 0);
                break;
            case R.id.ll_quanguo:
                startactivity(0, 0, 0, 0, "", 0);
                break;
            // pici carries 1 for ll_985, 2 for ll_211 and 7 for ll_zizhu_zhaosheng.
            case R.id.ll_985:
                startactivity(0, 0, 1, 0, "", 0);
                break;
            case R.id.ll_211:
                startactivity(0, 0, 2, 0, "", 0);
                break;
            // bxlx is set only here, to 3.
            case R.id.ll_zhuankepi:
                startactivity(0, 0, 0, 3, "", 0);
                break;
            case R.id.ll_zizhu_zhaosheng:
                startactivity(0, 0, 7, 0, "", 0);
                break;
            // The weici rows send 1 through 8 in order, from ll_qian50 (1) through ll_5shi_1bai,
            // ll_1bai_2bai, ll_2bai_4bai, ll_4bai_6bai, ll_6bai_1qian and ll_1qian_2qian to
            // ll_quanbu (8).
            case R.id.ll_qian50:
                startactivity(0, 0, 0, 0, "", 1);
                break;
            case R.id.ll_5shi_1bai:
                startactivity(0, 0, 0, 0, "", 2);
                break;
            case R.id.ll_1bai_2bai:
                startactivity(0, 0, 0, 0, "", 3);
                break;
            case R.id.ll_2bai_4bai:
                startactivity(0, 0, 0, 0, "", 4);
                break;
            case R.id.ll_4bai_6bai:
                startactivity(0, 0, 0, 0, "", 5);
                break;
            case R.id.ll_6bai_1qian:
                startactivity(0, 0, 0, 0, "", 6);
                break;
            case R.id.ll_1qian_2qian:
                startactivity(0, 0, 0, 0, "", 7);
                break;
            case R.id.ll_quanbu:
                startactivity(0, 0, 0, 0, "", 8);
                break;
            // type codes by row: ll_zonghe 1, ll_ligong 2, ll_caijing 3, ll_nenglin 4, ll_yiyao 5,
            // ll_shifan 6, ll_tiyu 7, ll_fazheng 8, ll_yishu 9, ll_minzu 10, ll_junshi 11,
            // ll_yuyan 12.
            case R.id.ll_zonghe:
                startactivity(1, 0, 0, 0, "", 0);
                break;
            case R.id.ll_shifan:
                startactivity(6, 0, 0, 0, "", 0);
                break;
            case R.id.ll_ligong:
                startactivity(2, 0, 0, 0, "", 0);
                break;
            case R.id.ll_nenglin:
                startactivity(4, 0, 0, 0, "", 0);
                break;
            case R.id.ll_yiyao:
                startactivity(5, 0, 0, 0, "", 0);
                break;
            case R.id.ll_fazheng:
                startactivity(8, 0, 0, 0, "", 0);
                break;
            case R.id.ll_caijing:
                startactivity(3, 0, 0, 0, "", 0);
                break;
            case R.id.ll_minzu:
                startactivity(10, 0, 0, 0, "", 0);
                break;
            case R.id.ll_yuyan:
                startactivity(12, 0, 0, 0, "", 0);
                break;
            case R.id.ll_yishu:
                startactivity(9, 0, 0, 0, "", 0);
                break;
            case R.id.ll_tiyu:
                startactivity(7, 0, 0, 0, "", 0);
                break;
            case R.id.ll_junshi:
                startactivity(11, 0, 0, 0, "", 0);
                break;
        }
    }

    /**
     * Puts all six filters as extras under the same names as the parameters and starts
     * CollegsActivity2, so a launch from this screen always carries every key. The sheng parameter
     * hides the field, so each caller chooses whether the stored value is sent.
     */
    private void startactivity(int type, int bsg, int pici, int bxlx, String sheng, int weici) {
        Intent intent = new Intent(CollegesActivity.this, CollegsActivity2.class);
        intent.putExtra("type", type);
        intent.putExtra("bsg", bsg);
        intent.putExtra("pici", pici);
        intent.putExtra("bxlx", bxlx);
        intent.putExtra("sheng", sheng);
        intent.putExtra("weici", weici);
        startActivity(intent);
    }

}
