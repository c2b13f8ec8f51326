/*
 * Stub of MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which is not in the build's repositories:
 * the chart's description text, its alignment and position (pixels; bottom right when not set).
 */
package com.github.mikephil.charting.components;

import android.graphics.Paint;
import android.graphics.PointF;

public class Description extends ComponentBase {

    /**
     * Empty by default; MPAndroidChart's default text is "Description Label".
     */
    private String text = "";
    private Paint.Align textAlign = Paint.Align.RIGHT;
    private PointF position;

    public Description() {
        mTextSize = 8f;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextAlign(Paint.Align align) {
        textAlign = align;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }

    public void setPosition(float x, float y) {
        position = new PointF(x, y);
    }

    public PointF getPosition() {
        return position;
    }
}
