/*
 * Builds and shows an AlertDialog from a custom layout with a title, a message, cancel and
 * confirm. showDialog must run first, because initView looks up the views there and setSubmit uses
 * them. Both buttons dismiss the dialog. Confirm also calls the listener when one is set.
 */
package io.dcloud.H56D4982A.dialog;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.dcloud.H56D4982A.R;

/**
 * 提示对话框：标题、内容，取消和确定按钮（确定按钮文字可设置）
 */
public class SubmitDialog implements View.OnClickListener {
    private TextView tv_submit_text, tv_cancel, tv_submit, tv_title;
    private AlertDialog dialog;
    private OnDialogClickListener listener;

    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public SubmitDialog showDialog(Context context, Spannable title, Spannable message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogStyleC);
        View dl = LayoutInflater.from(context).inflate(R.layout.dialog_voluntary_submit, null);
        builder.setView(dl);
        // builder.show() creates and shows the dialog in one step, so the window and the views
        // exist before they are styled and filled in below.
        dialog = builder.show();
        dialog.getWindow().setGravity(Gravity.CENTER);//窗口设置居中
        initView(dl);
        tv_title.setText(title);
        tv_submit_text.setText(message);
        return this;
    }

    /**
     * If this is called before showDialog, tv_submit is still null and this throws.
     */
    public SubmitDialog setSubmit(Spannable submit) {
        tv_submit.setText(submit);
        return this;
    }

    private void initView(View view) {
        tv_submit_text = view.findViewById(R.id.tv_submit_text);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_submit = view.findViewById(R.id.tv_submit);
        tv_cancel.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_title = view.findViewById(R.id.tv_title);
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so setListener may be called before or after
        // showDialog.
        if (v.getId() == R.id.tv_submit && listener != null) {
            listener.onClick(v);
        }
        // Runs after the confirm callback, so the callback still sees an open dialog.
        dialog.dismiss();
    }

    public interface OnDialogClickListener {
        void onClick(View view);
    }
}
