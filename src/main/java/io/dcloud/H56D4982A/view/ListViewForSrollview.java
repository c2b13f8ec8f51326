/*
 * Expands to the full height of all its rows and leaves scrolling to an enclosing ScrollView by
 * measuring with an AT_MOST height of Integer.MAX_VALUE >> 2.
 */
package io.dcloud.H56D4982A.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在 ScrollView 中的 ListView：高度展开到全部内容，不自己滚动
 */
public class ListViewForSrollview extends ListView {

    public ListViewForSrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
