package io.dcloud.H56D4982A.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可折叠的文字：折叠时只显示前 3 行，末尾省略；默认折叠
 */
public class AutoFoldTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 3;

    public AutoFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setIsFolded(true);
    }

    public void setIsFolded(boolean folded) {
        setMaxLines(folded ? FOLDED_LINES : Integer.MAX_VALUE);
    }
}
