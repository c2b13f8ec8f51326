/*
 * Shows a two-tab news list for the module id passed in the launching intent, and opens a detail
 * screen for a tapped item. initView reads modId, binds an adapter to the ListView and loads tab
 * 1. The two title views switch tabs by restyling themselves and calling getNewsData with 1 or 2.
 * getNewsData clears dataBeanList and refills it from DataLoader, and onItemClick reads that same
 * list by position, so this list is the state shared between loading and navigation.
 */
package io.dcloud.H56D4982A.ui.allnews;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.adapter.AllNewsAdapter;
import io.dcloud.H56D4982A.base.BaseActivity;
import io.dcloud.H56D4982A.bean.AllNewsBean;
import io.dcloud.H56D4982A.http.DataLoader;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AllNewsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.tv_btn_back_1)
    TextView tvBtnBack1;
    @BindView(R.id.tv_btn_news_titleL)
    TextView tvBtnNewsTitleL;
    @BindView(R.id.tv_btn_news_titleR)
    TextView tvBtnNewsTitleR;
    @BindView(R.id.news_list)
    ListView newsList;
    @BindView(R.id.tv_empty4)
    TextView tvEmpty4;
    /**
     * Module id from the "modId" extra, 0 when absent; it is sent with every request and picks the
     * tab labels in initView.
     */
    private int modId;
    /**
     * Items of the current tab, cleared before each fetch; its order must match the adapter's rows
     * because onItemClick indexes it by list position.
     */
    private List<AllNewsBean.DataBean> dataBeanList;
    private AllNewsAdapter allNewsAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_all_news;
    }

    @Override
    protected void initView() {
        modId = getIntent().getIntExtra("modId", 0);

        dataBeanList = new ArrayList<>();
        allNewsAdapter = new AllNewsAdapter(AllNewsActivity.this);
        newsList.setAdapter(allNewsAdapter);
        // Tab 1 is loaded first, so it matches the left title being the selected tab on entry.
        getNewsData(1);

        tvBtnBack1.setOnClickListener(this);
        tvBtnNewsTitleL.setOnClickListener(this);
        tvBtnNewsTitleR.setOnClickListener(this);
        newsList.setOnItemClickListener(this);

        // Only modId 2, 4 and 5 relabel the tabs; any other value keeps the text from the layout.
        if (modId == 2) {
            tvBtnNewsTitleL.setText("就业信息");
            tvBtnNewsTitleR.setText("就业单位");
        } else if (modId == 4) {
            tvBtnNewsTitleL.setText("职业培训");
            tvBtnNewsTitleR.setText("学历职教");
        } else if (modId == 5) {
            tvBtnNewsTitleL.setText("最新资讯");
            tvBtnNewsTitleR.setText("最热资讯");
        }
    }

    private void getNewsData(final int titleId) {
        // Clearing first means that switching tabs never appends to the previous tab's items.
        if (dataBeanList != null) {
            dataBeanList.clear();
        }
        showWaitDialog(false);
        new DataLoader().getNewsListData(modId, titleId).subscribe(new Action1<AllNewsBean>() {
            @Override
            public void call(AllNewsBean allNewsBean) {
                hideWaitDialog();
                // A null payload shows the empty view, but an empty non-null list hides it, so
                // zero items from the server give a blank list without the empty text.
                if (allNewsBean.getData() != null) {
                    dataBeanList.addAll(allNewsBean.getData());
                    allNewsAdapter.setDataBeanList(dataBeanList);
                    allNewsAdapter.notifyDataSetChanged();
                    tvEmpty4.setVisibility(View.GONE);
                } else {
                    allNewsAdapter.notifyDataSetChanged();
                    tvEmpty4.setVisibility(View.VISIBLE);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideWaitDialog();
                allNewsAdapter.notifyDataSetChanged();
                tvEmpty4.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tapping a title styles it as selected (18 sp, bold, text_7) and the other as unselected
        // (14 sp, monospace, text_6), then reloads that tab; tapping the title that is already
        // selected still refetches.
        switch (v.getId()) {
            case R.id.tv_btn_back_1:
                finish();
                break;
            case R.id.tv_btn_news_titleL:
                tvBtnNewsTitleL.setTextSize(18);
                tvBtnNewsTitleL.setTextColor(ContextCompat.getColor(AllNewsActivity.this, R.color.text_7));
                tvBtnNewsTitleL.setTypeface(Typeface.DEFAULT_BOLD);
                tvBtnNewsTitleR.setTextSize(14);
                tvBtnNewsTitleR.setTextColor(ContextCompat.getColor(AllNewsActivity.this, R.color.text_6));
                tvBtnNewsTitleR.setTypeface(Typeface.MONOSPACE);
                getNewsData(1);
                break;
            case R.id.tv_btn_news_titleR:
                tvBtnNewsTitleL.setTextSize(14);
                tvBtnNewsTitleL.setTextColor(ContextCompat.getColor(AllNewsActivity.this, R.color.text_6));
                tvBtnNewsTitleL.setTypeface(Typeface.MONOSPACE);
                tvBtnNewsTitleR.setTextSize(18);
                tvBtnNewsTitleR.setTextColor(ContextCompat.getColor(AllNewsActivity.this, R.color.text_7));
                tvBtnNewsTitleR.setTypeface(Typeface.DEFAULT_BOLD);
                getNewsData(2);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped item's id goes to NewsDetailActivity as the "zixunId" extra, which that
        // screen reads as an int with 0 as fallback.
        Intent intent = new Intent(AllNewsActivity.this, NewsDetailActivity.class);
        intent.putExtra("zixunId", dataBeanList.get(position).getId());
        startActivity(intent);
    }
}
