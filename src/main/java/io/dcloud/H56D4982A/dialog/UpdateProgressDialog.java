/*
 * Shows a download's progress as a bar and a percentage. It appears on the first update and closes
 * itself once the current byte count reaches the total.
 */
package io.dcloud.H56D4982A.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;

/**
 * 新版本下载进度对话框
 */
public class UpdateProgressDialog extends Dialog {
    private ProgressBar pb_update;
    private TextView tv_update_progress;

    public UpdateProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_update_progress);
        pb_update = findViewById(R.id.pb_update);
        tv_update_progress = findViewById(R.id.tv_update_progress);
    }

    /** 收到进度时显示，下载完成时关闭 */
    public void setProgress(int currentByte, int totalByte) {
        // A total of zero or less never dismisses, so an unknown size keeps the dialog open at 0%.
        if (totalByte > 0 && currentByte >= totalByte) {
            dismiss();
            return;
        }
        if (!isShowing()) {
            show();
        }
        pb_update.setMax(totalByte);
        pb_update.setProgress(currentByte);
        // The long multiply avoids int overflow: 30,000,000 of 60,000,000 bytes gives
        // 3,000,000,000, which is too large for an int, and then 50 after the division.
        tv_update_progress.setText((totalByte > 0 ? currentByte * 100L / totalByte : 0) + "%");
    }
}
