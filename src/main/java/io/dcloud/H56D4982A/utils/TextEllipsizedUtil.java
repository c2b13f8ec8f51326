/*
 * Reports asynchronously whether a TextView's text is cut off with an ellipsis. Each of the three
 * static methods posts a check to the view's message queue, so it runs after layout work already
 * queued. The check reads the last line's ellipsis count and passes true or false to its callback.
 * The methods differ only in the callback interface, and the distinct method names let one object
 * implement all three.
 */
package io.dcloud.H56D4982A.utils;

import android.text.Layout;
import android.util.Log;
import android.widget.TextView;

public class TextEllipsizedUtil {
    /**
     * Receives the result of isTextViewEllipsized, called on the main thread through the posted
     * runnable.
     */
    public interface OnTextEllipsizedResultCall {
        void onResult(boolean ellipsized);
    }

    private OnTextEllipsizedResultCall onTextEllipsizedResultCall;
    private OnTextEllipsizedResultCall2 onTextEllipsizedResultCall2;
    private OnTextEllipsizedResultCall3 onTextEllipsizedResultCall3;

    /**
     * 判断TextView的内容是否有省略号
     * @param textView
     */
    public static void isTextViewEllipsized(final TextView textView, final OnTextEllipsizedResultCall onTextEllipsizedResultCall) {
        // Post the check to ensure layout is measured
        textView.post(() -> {
            // getLayout is null until the view has been laid out; in that case only a log line is
            // written and the callback is never called.
            Layout layout = textView.getLayout();
            if (null != layout) {
                int lines = layout.getLineCount();
                Log.e("ContentValues", "isHideCategory: lines = "+lines );
                // A layout with zero lines also finishes without calling the callback.
                if (lines > 0) {
                    // Only the last line is checked; a count above 0, for example 5 hidden
                    // characters, means the text was shortened.
                    int ellipsisCount = layout.getEllipsisCount(lines - 1);
                    if (ellipsisCount > 0) {
                        // Text is ellipsized
                        Log.e("ContentValues", "Text is ellipsized");
                        onTextEllipsizedResultCall.onResult(true);
                    }else{
                        onTextEllipsizedResultCall.onResult(false);
                    }
                }
            }else{
                Log.e("ContentValues", "Layout is null");
            }
        });

    }

    /**
     * Same contract as OnTextEllipsizedResultCall under a different method name, for use with
     * isTextViewEllipsized2.
     */
    public interface OnTextEllipsizedResultCall2 {
        void onResult2(boolean ellipsized);
    }

    /**
     * 判断TextView的内容是否有省略号
     * @param textView
     */
    public static void isTextViewEllipsized2(final TextView textView, final OnTextEllipsizedResultCall2 onTextEllipsizedResultCall2) {
        // Post the check to ensure layout is measured
        textView.post(() -> {
            // Same steps as isTextViewEllipsized: there is no callback when the layout is null or
            // has no lines.
            Layout layout = textView.getLayout();
            if (null != layout) {
                int lines = layout.getLineCount();
                Log.e("ContentValues", "isHideCategory: lines = "+lines );
                if (lines > 0) {
                    int ellipsisCount = layout.getEllipsisCount(lines - 1);
                    if (ellipsisCount > 0) {
                        // Text is ellipsized
                        Log.e("ContentValues", "Text is ellipsized");
                        onTextEllipsizedResultCall2.onResult2(true);
                    }else{
                        onTextEllipsizedResultCall2.onResult2(false);
                    }
                }
            }else{
                Log.e("ContentValues", "Layout is null");
            }
        });

    }

    /**
     * Same contract again under a third method name, for use with isTextViewEllipsized3.
     */
    public interface OnTextEllipsizedResultCall3 {
        void onResult3(boolean ellipsized);
    }

    /**
     * 判断TextView的内容是否有省略号
     * @param textView
     */
    public static void isTextViewEllipsized3(final TextView textView, final OnTextEllipsizedResultCall3 onTextEllipsizedResultCall3) {
        // Post the check to ensure layout is measured
        textView.post(() -> {
            // Identical check to the other two; only the callback type and method differ.
            Layout layout = textView.getLayout();
            if (null != layout) {
                int lines = layout.getLineCount();
                Log.e("ContentValues", "isHideCategory: lines = "+lines );
                if (lines > 0) {
                    int ellipsisCount = layout.getEllipsisCount(lines - 1);
                    if (ellipsisCount > 0) {
                        // Text is ellipsized
                        Log.e("ContentValues", "Text is ellipsized");
                        onTextEllipsizedResultCall3.onResult3(true);
                    }else{
                        onTextEllipsizedResultCall3.onResult3(false);
                    }
                }
            }else{
                Log.e("ContentValues", "Layout is null");
            }
        });

    }
}
