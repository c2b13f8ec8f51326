/*
 * Progress dialog that swaps in its own layout and prompt text. showDialog must be called before
 * setPrompt, because textView stays null until showDialog sets the layout and looks it up.
 */
package io.dcloud.H56D4982A.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import io.dcloud.H56D4982A.R;

/**
 * 进度对话框
 */
public class WaitProgressDialog extends ProgressDialog {
    public TextView textView;

    public WaitProgressDialog(Context context) {
        this(context, 0);
    }

    public WaitProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * @param cancel 是否可取消
     * @param string 提示语
     */
    public void showDialog(boolean cancel, String string) {
        this.setCancelable(cancel);               //点返回键是否取消进度条
        this.setCanceledOnTouchOutside(cancel);   // 点击屏幕是否取消进度条
        this.show();
        // Set after show(), so this layout replaces the view that ProgressDialog builds when it is
        // first shown.
        setContentView(R.layout.dialog_progress_view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        textView = this.findViewById(R.id.tv_load_dialog);
        // A null prompt keeps whatever text the layout defines.
        if (string != null) {
            textView.setText(string);
        }
    }

    public void setPrompt(String s) {
        textView.setText(s);
    }
}
