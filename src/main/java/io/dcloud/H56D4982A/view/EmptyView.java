/*
 * Placeholder for an empty list: it binds its image and text views after inflation, lets the
 * caller set both from resources, and forwards taps on the text to a listener.
 */
package io.dcloud.H56D4982A.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;

/**
 * 列表无数据时的提示：图片加文字，点击文字回调（布局 view_empty）
 */
public class EmptyView extends LinearLayout {
    private ImageView ivEmpty;
    private TextView tvEmpty;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These views exist only after inflation, so setPrompt and setOnTextClickListener must be
        // called after onFinishInflate.
        ivEmpty = findViewById(R.id.iv_empty);
        tvEmpty = findViewById(R.id.tv_empty);
    }

    /**
     * @param imgRes  提示图片
     * @param textRes 提示文字
     */
    public void setPrompt(int imgRes, int textRes) {
        ivEmpty.setImageResource(imgRes);
        tvEmpty.setText(textRes);
    }

    public void setOnTextClickListener(final OnTextClickListener listener) {
        tvEmpty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    public interface OnTextClickListener {
        void onClick();
    }
}
