/*
 * Binds the WebView field of NewsDetailActivity to wb_news_detail, found in the decor view unless
 * a source view is given, and nulls it on unbind.
 */
package io.dcloud.H56D4982A.ui.allnews;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H56D4982A.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
    private NewsDetailActivity target;

    public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
        this.target = target;

        target.wbNewsDetail = Utils.findRequiredViewAsType(source, R.id.wb_news_detail, "field 'wbNewsDetail'", WebView.class);
    }

    @Override
    public void unbind() {
        NewsDetailActivity target = this.target;
        // A second unbind throws because the first one nulled target, so each binding may be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wbNewsDetail = null;
    }
}
