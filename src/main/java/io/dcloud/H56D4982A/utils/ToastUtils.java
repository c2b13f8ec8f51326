/*
 * Shows toasts behind one global switch, isShow; when it is false, every method returns without
 * showing anything. Each message comes either as text or as an int string resource id.
 */
package io.dcloud.H56D4982A.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Public and mutable, so any caller can mute or re-enable toasts across the app.
     */
    public static boolean isShow = true;
    private ViewGroup.LayoutParams lpToast;

    /**
     * Throwing makes even reflective instantiation fail, so the class is used only through its
     * static methods.
     */
    private ToastUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 居中显示
     *
     * @param message  显示的内容
     */
    public static void showShort(Context context, CharSequence message) {
        if (isShow) {
            // Uses Toast.LENGTH_LONG, centred on screen with no offset.
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }
    }

    /**
     * 居中显示
     *
     * @param message  显示的内容
     */
    public static void showShort(Context context, int message) {
        if (isShow) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }
    }

    /**
     * 显示长时间
     *
     * @param message  显示的内容
     */
    public static void showLong(Context context, CharSequence message) {
        if (isShow) {
            // Default toast position with Toast.LENGTH_LONG, unlike showShort, which centres the
            // toast.
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 显示长时间
     *
     * @param message  显示的内容
     */
    public static void showLong(Context context, int message) {
        if (isShow) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 自定义时间
     *
     * @param message  显示的内容
     * @param duration 自定义时间
     */
    public static void show(Context context, CharSequence message, int duration) {
        // duration is passed straight to Toast, for example Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        if (isShow)
            Toast.makeText(context, message, duration).show();
    }


    /**
     * 自定义时间
     *
     * @param message  显示的内容
     * @param duration 自定义时间
     */
    public static void show(Context context, int message, int duration) {
        if (isShow)
            Toast.makeText(context, message, duration).show();
    }
}
