/*
 * Loads one news article into a WebView, taking its id from the "zixunId" extra and appending it
 * as the id query parameter to the server base.
 */
package io.dcloud.H56D4982A.ui.allnews;

import android.webkit.WebView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;

public class NewsDetailActivity extends BaseTitleActivity {
    @BindView(R.id.wb_news_detail)
    WebView wbNewsDetail;

    @Override
    protected int setTitleText() {
        return R.string.zixunxiangqing;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initContentView() {
        int zixunId = getIntent().getIntExtra("zixunId", 0);
        // The base comes from the "app.server" system property, or the built-in default when it is
        // unset; a missing extra yields id=0.
        String url = System.getProperty("app.server", "http://app-server.example/") + "app/index/index.html?id=" + zixunId;
        wbNewsDetail.loadUrl(url);
    }

    @Override
    protected void clickView(int viewId) {

    }
}
