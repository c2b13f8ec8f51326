/*
 * Shows or hides the soft keyboard through InputMethodManager.
 */
package io.dcloud.H56D4982A.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputUtils {

    //隐藏键盘
    public static void hideInput(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists; then there is no window
        // token and nothing is hidden.
        View v = context.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    // 显示键盘
    public static void showInput(EditText view, Activity activity) {
        // Focus comes first because showSoftInput acts on the view that holds input focus.
        view.requestFocus();
        InputMethodManager systemService = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        systemService.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
