/*
 * Stub of MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which is not in the build's repositories:
 * settings common to the x and y axes.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    public float mAxisMinimum = 0f;
    protected boolean mCustomAxisMin = false;
    private float axisLineWidth = 1f;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private ValueFormatter valueFormatter;

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** 刻度文字：有格式化器时由它给出，否则是数值本身 */
    public String getFormattedLabel(float value) {
        // Unlike MPAndroidChart, whose default formatter rounds to the axis's decimal digits, the
        // fallback here prints the raw float, e.g. "3.0".
        return valueFormatter != null ? valueFormatter.getAxisLabel(value, this) : String.valueOf(value);
    }

    /** 是否固定了最小值（此时用 mAxisMinimum，否则取数据的最小值） */
    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }
}
