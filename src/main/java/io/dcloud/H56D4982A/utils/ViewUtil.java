package io.dcloud.H56D4982A.utils;

import android.view.View;

/**
 * 控件在屏幕上的位置
 */
public class ViewUtil {

    public static int getX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public static int getY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
