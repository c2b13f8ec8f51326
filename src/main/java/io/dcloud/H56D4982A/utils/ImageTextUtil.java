/*
 * Renders an HTML string into a TextView as clickable, selectable rich text. setImageText parses
 * the HTML, then copies the text into a builder stripped of spans. It re-applies only links, style
 * spans and foreground colours. Each link range also gets a fixed colour. Each image span is
 * replaced by one whose drawable comes from getUrlDrawable, which delegates to GlideImageGetter
 * built from the view's context and the view itself. Any other span kinds the parser produced are
 * dropped.
 */
package io.dcloud.H56D4982A.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public class ImageTextUtil {

    /**
     * 获取网络图片的Drawable对象
     *
     * @param source 网络图片的链接
     * @return 网络图片所转换成的Drawable对象
     */
    public static Drawable getUrlDrawable(String source, TextView textView) {
        //自定义图片解析器
        GlideImageGetter imgGetter = new GlideImageGetter(textView.getContext(), textView);
        //Drawable对象
        return imgGetter.getDrawable(source);
    }

    /**
     * 显示图文
     *
     * @param textView 显示文本的容器
     * @param source   图文的源码
     */
    public static void setImageText(TextView textView, String source) {
        // The single-argument Html.fromHtml uses legacy parsing; img tags become ImageSpans that
        // carry their src attribute as the source.
        Spanned spanned = Html.fromHtml(source);
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        textView.setTextIsSelectable(true);
        textView.setText(spanned);
        //如果有链接的话，可以点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // Span positions are read from the original text, while the builder holding the same
        // characters receives the new spans, so every start and end index carries over unchanged.
        if (textView.getText() instanceof Spannable) {
            int textlength = textView.getText().length();
            Spannable spannable = (Spannable) textView.getText();                     //这里是获取的文本
            //获取所有跟URLSPAN有关的位置
            URLSpan[] urlSpans = spannable.getSpans(0, textlength, URLSpan.class);
            ImageSpan[] imgSpans = spannable.getSpans(0, textlength, ImageSpan.class);
            StyleSpan[] stsSpans = spannable.getSpans(0, textlength, StyleSpan.class);
            ForegroundColorSpan[] forSpans = spannable.getSpans(0, textlength, ForegroundColorSpan.class);
            SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
            // clearSpans strips every span, so only the four kinds collected above survive;
            // underline or size spans from the HTML, for example, are lost.
            builder.clearSpans();
            //重新设置所有的url span
            for (URLSpan span : urlSpans) {
                // Each link span is kept as it is, and the same range gets an added ARGB
                // foreground colour.
                builder.setSpan(span, spannable.getSpanStart(span), spannable.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //添加颜色
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF12ADFA")),
                        spannable.getSpanStart(span), spannable.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            //替换所有的图片span
            for (ImageSpan span : imgSpans) {
                // Aborts with NullPointerException when an image span has no source, before the
                // rebuilt text is set.
                builder.setSpan(new ImageSpan(getUrlDrawable(span.getSource(), textView),
                                Objects.requireNonNull(span.getSource())),
                        spannable.getSpanStart(span), spannable.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //重新设置所有样式span
            for (StyleSpan span : stsSpans) {
                builder.setSpan(span, spannable.getSpanStart(span), spannable.getSpanEnd(span), Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //重新设置所有颜色类型span
            for (ForegroundColorSpan span : forSpans) {
                builder.setSpan(span, spannable.getSpanStart(span), spannable.getSpanEnd(span), Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Setting new text keeps the LinkMovementMethod set above, so the re-added URL spans
            // stay clickable.
            textView.setText(builder);
        }

    }
}
