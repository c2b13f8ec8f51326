/*
 * Stub of MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which is not in the build's repositories:
 * one data point of a chart, with only the members the app and the stub LineChart use.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
