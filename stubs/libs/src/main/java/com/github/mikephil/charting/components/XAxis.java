/*
 * Stub of MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which is not in the build's repositories:
 * the x axis and where it is drawn.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
