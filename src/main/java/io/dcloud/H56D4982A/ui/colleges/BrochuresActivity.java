/*
 * Loads the jianzhang page for the id in the "brochuresId" extra into a WebView; the id is 0 when
 * the extra is absent.
 */
package io.dcloud.H56D4982A.ui.colleges;

import android.webkit.WebView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;

public class BrochuresActivity extends BaseTitleActivity {
    @BindView(R.id.wb_brochures)
    WebView wbBrochures;

    private int brochuresId;

    @Override
    protected int setTitleText() {
        return R.string.brochures;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_brochures;
    }

    @Override
    protected void initContentView() {
        brochuresId = getIntent().getIntExtra("brochuresId", 0);
        // For brochuresId 7 the URL is the "app.server" base (or its default) followed by
        // /app/index/jianzhang?id=7; the path is appended to the base as it is.
        String url = System.getProperty("app.server", "http://app-server.example/") + "/app/index/jianzhang?id=" + brochuresId;
        wbBrochures.loadUrl(url);
    }

    @Override
    protected void clickView(int position) {

    }
}
