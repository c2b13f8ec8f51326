/*
 * Creates a WaitProgressDialog with the wait_progress_dialog style, calls its showDialog with the
 * given cancel flag and text, and returns it so the caller can close it later.
 */
package io.dcloud.H56D4982A.dialog;

import android.content.Context;

import io.dcloud.H56D4982A.R;

public class DialogHelper {

    public static WaitProgressDialog getProgressDialog(Context mContext, String content, boolean cancel) {
        WaitProgressDialog dialog = new WaitProgressDialog(mContext, R.style.wait_progress_dialog);
        dialog.showDialog(cancel, content);
        return dialog;
    }
}
