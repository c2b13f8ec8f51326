/*
 * Stub of MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which is not in the build's repositories:
 * a y axis (left or right).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** 为 true 时 y 轴从 0 开始 */
    @Deprecated
    public void setStartAtZero(boolean startAtZero) {
        mCustomAxisMin = startAtZero;
        if (startAtZero) {
            mAxisMinimum = 0f;
        }
    }
}
