/*
 * Shows an analysis report in a WebView. When the content is built, it reads the table id from the
 * launching intent and the user id from stored preferences, then loads the report page for both.
 * It finally styles the title bar with a yellow background, a white title and a white back arrow.
 */
package io.dcloud.H56D4982A.ui.personal.voluntary;

import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.utils.SPUtil;

public class AnalyzeActivity extends BaseTitleActivity {

    @BindView(R.id.wb_analyze)
    WebView wbAnalyze;
    private int zhiyuanId;
    private int userId;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_analyze;
    }

    @Override
    protected int setTitleText() {
        // Returns 0 instead of a title resource, because initContentView sets the title through
        // setTtile.
        return 0;
    }

    @Override
    public void setTitleBarBackgroundColor(int color) {
        super.setTitleBarBackgroundColor(color);
    }

    @Override
    public void setTtile(int res, int textColor) {
        super.setTtile(res, textColor);
    }

    @Override
    public void setBackBtn(int res) {
        super.setBackBtn(res);
    }

    @Override
    public void setTitleViewDividerUnVisible() {
        super.setTitleViewDividerUnVisible();
    }

    @Override
    protected void clickView(int viewId) {

    }

    @Override
    protected void initContentView() {
        Intent intent = getIntent();
        zhiyuanId = intent.getIntExtra("zhiyuanId", 0);
        userId = ((Integer) SPUtil.get(this, "userid", 0));
        // The server base comes from the app.server system property, or a built-in default. With
        // zhiyuanId 12 and userId 34, the path ends in report.html?id=12&uid=34.
        String url = System.getProperty("app.server", "http://app-server.example/") + "app/index/report.html?id=" + zhiyuanId + "&uid=" + userId;
        //指定页面需要传入id

        wbAnalyze.loadUrl(url);
        setTitleBarBackgroundColor(getResources().getColor(R.color.yellow_2));
        setTtile(R.string.analyze, R.color.white);
        setBackBtn(R.mipmap.back_white);
        setTitleViewDividerUnVisible();
    }
}
