package io.dcloud.H56D4982A.ui.zhuanyezhiye.speciality;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.DuiKouZhiYeAdapter;
import io.dcloud.H56D4982A.adapter.KaiSheYuanXiaoAdapter;
import io.dcloud.H56D4982A.adapter.XiangJinZhuanyeAdapter;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.bean.SpercialityDetailBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.ui.zhuanyezhiye.occupation.OccupationDetailActivity;
import io.dcloud.H56D4982A.utils.ImageTextUtil;
import io.dcloud.H56D4982A.utils.SPUtil;
import io.dcloud.H56D4982A.utils.ToastUtils;
import io.dcloud.H56D4982A.view.ListViewForSrollview;

import rx.functions.Action1;

/**
 * 专业详情：介绍、课程、就业与前景，开设院校、相近专业、对口职业；关注专业
 */
public class SpercialityDetailActivity extends BaseTitleActivity {
    private TextView tvZhuanyeName;
    private TextView tvZhuanyeHot;
    private TextView tvZhuanyeGuanzhu;
    private TextView tvZhuanyeDaima;
    private TextView tvZhuanyeXuezhi;
    private TextView tvZhuanyeJieshao;
    private TextView tvZhuanyeKecheng;
    private TextView tvZhuanyeJiuye;
    private TextView tvZhuanyeQianjing;
    private TextView tvYuanxiaoCount;
    private ListViewForSrollview listKaisheYuanxiao;//开设院校
    private ListViewForSrollview listXiangjinZhuanye;//相近专业
    private ListViewForSrollview listDuikouZhiye;//对口职业
    private int zhuanyeId;//专业id
    private int userId;
    private int guanzhuId;//大于0为已关注，否则为+关注

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_sperciality_detail;
    }

    @Override
    protected int setTitleText() {
        return R.string.zhuanyexiangqing;
    }

    @Override
    protected void initContentView() {
        tvZhuanyeName = findViewById(R.id.tv_zhuanye_name);
        tvZhuanyeHot = findViewById(R.id.tv_zhuanye_hot);
        tvZhuanyeGuanzhu = findViewById(R.id.tv_zhuanye_guanzhu);
        tvZhuanyeDaima = findViewById(R.id.tv_zhuanye_daima);
        tvZhuanyeXuezhi = findViewById(R.id.tv_zhuanye_xuezhi);
        tvZhuanyeJieshao = findViewById(R.id.tv_zhuanye_jieshao);
        tvZhuanyeKecheng = findViewById(R.id.tv_zhuanye_kecheng);
        tvZhuanyeJiuye = findViewById(R.id.tv_zhuanye_jiuye);
        tvZhuanyeQianjing = findViewById(R.id.tv_zhuanye_qianjing);
        tvYuanxiaoCount = findViewById(R.id.tv_yuanxiao_count);
        listKaisheYuanxiao = findViewById(R.id.list_kaishe_yuanxiao);
        listXiangjinZhuanye = findViewById(R.id.list_xiangjin_zhuanye);
        listDuikouZhiye = findViewById(R.id.list_duikou_zhiye);
        zhuanyeId = getIntent().getIntExtra("zhuanyeId", 0);
        userId = (int) SPUtil.get(this, "userid", 0);
        tvZhuanyeGuanzhu.setOnClickListener(this);
        getData();
    }

    @Override
    protected void clickView(int viewId) {
        switch (viewId) {
            case R.id.tv_zhuanye_guanzhu:
                getGuanzhu();
                break;
            default:
                break;
        }
    }

    private void getData() {
        showWaitDialog(false);
        new DataLoader().getSpercialityDetail(zhuanyeId, userId).subscribe(new Action1<SpercialityDetailBean>() {
            @Override
            public void call(final SpercialityDetailBean bean) {
                hideWaitDialog();
                if (bean.getCode() != 1) {
                    ToastUtils.showShort(SpercialityDetailActivity.this, bean.getMsg());
                    return;
                }
                SpercialityDetailBean.DataBean.DetailedBean detailed = bean.getData().getDetailed();
                tvZhuanyeName.setText(detailed.getDname());
                if (detailed.getHot() == 1) {
                    tvZhuanyeHot.setText("热门");
                    tvZhuanyeHot.setTextColor(getResources().getColor(R.color.red_5));
                } else {
                    tvZhuanyeHot.setText("冷门");
                    tvZhuanyeHot.setTextColor(getResources().getColor(R.color.blue_2));
                }
                tvZhuanyeDaima.setText("代码：" + detailed.getCode());
                tvZhuanyeXuezhi.setText("学制：" + detailed.getYears() + "年    授予学位：" + detailed.getScience());
                ImageTextUtil.setImageText(tvZhuanyeJieshao, detailed.getPresent());
                ImageTextUtil.setImageText(tvZhuanyeKecheng, detailed.getCourse());
                ImageTextUtil.setImageText(tvZhuanyeJiuye, detailed.getJiye());
                ImageTextUtil.setImageText(tvZhuanyeQianjing, detailed.getQianjing());
                tvYuanxiaoCount.setText("开设院校（" + bean.getData().getX_count() + "所）");
                guanzhuId = bean.getData().getG_count();
                if (guanzhuId > 0) {
                    tvZhuanyeGuanzhu.setText("已关注");
                    tvZhuanyeGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__gray1_40dp));
                } else {
                    tvZhuanyeGuanzhu.setText("+关注");
                    tvZhuanyeGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__blue2_40dp));
                }
                listKaisheYuanxiao.setAdapter(new KaiSheYuanXiaoAdapter(bean.getData().getXuexiao(), SpercialityDetailActivity.this));
                listXiangjinZhuanye.setAdapter(new XiangJinZhuanyeAdapter(bean.getData().getXgzy(), SpercialityDetailActivity.this));
                listDuikouZhiye.setAdapter(new DuiKouZhiYeAdapter(bean.getData().getXilei(), SpercialityDetailActivity.this));
                listXiangjinZhuanye.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(SpercialityDetailActivity.this, SpercialityDetailActivity.class);
                        intent.putExtra("zhuanyeId", bean.getData().getXgzy().get(position).getId());
                        startActivity(intent);
                    }
                });
                listDuikouZhiye.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(SpercialityDetailActivity.this, OccupationDetailActivity.class);
                        intent.putExtra("zhiyeId", bean.getData().getXilei().get(position).getId());
                        startActivity(intent);
                    }
                });
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideWaitDialog();
                Toast.makeText(SpercialityDetailActivity.this, "加载失败！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 关注、取消关注本专业
     */
    private void getGuanzhu() {
        new DataLoader().getGuanZhuData(zhuanyeId, 3, 1, userId).subscribe(new Action1<GuanZhuBean>() {
            @Override
            public void call(GuanZhuBean guanZhuBean) {
                Toast.makeText(SpercialityDetailActivity.this, guanZhuBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (guanZhuBean.getCode() == 1) {
                    if (guanzhuId > 0) {
                        tvZhuanyeGuanzhu.setText("+关注");
                        tvZhuanyeGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__blue2_40dp));
                        guanzhuId = -1;
                    } else {
                        tvZhuanyeGuanzhu.setText("已关注");
                        tvZhuanyeGuanzhu.setBackground(getResources().getDrawable(R.drawable.corner__gray1_40dp));
                        guanzhuId = 1;
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (guanzhuId > 0) {
                    Toast.makeText(SpercialityDetailActivity.this, "取消关注失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SpercialityDetailActivity.this, "关注失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
