/*
 * Shows a bottom-anchored, full-width payment dialog with a text line, a formatted amount and a
 * password field whose length drives a row of dot cells. The caller chains showDialog with
 * setOnItemClickListener; the listener is read on each text change, so it may be attached after
 * the dialog appears.
 */
package io.dcloud.H56D4982A.dialog;

import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.dcloud.H56D4982A.R;

/**
 * 支付密码对话框：底部弹出，显示金额，输满6位支付密码后回调
 */
public class DialogPayment {
    private AlertDialog dialog;
    private OnItemClickListener listener;

    /**
     * Each call builds and shows a new dialog and overwrites the dialog field, so dismiss() closes
     * only the latest one and needs a prior call to find a dialog. money is shown with two
     * decimals, e.g. 9.5f as ¥9.50.
     */
    public DialogPayment showDialog(Context context, String content, float money) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment, null);
        builder.setView(view);
        dialog = builder.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置Dialog的宽度为屏幕宽度
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // getSize reports the display size in pixels, and its x becomes the window width, e.g.
        // 1080 on a 1080-pixel-wide display.
        manager.getDefaultDisplay().getSize(size);
        WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
        attrs.width = size.x;
        dialog.getWindow().setAttributes(attrs);

        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        ((TextView) view.findViewById(R.id.tv_money)).setText(String.format("¥%.2f", money));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        LinearLayout llPwd = view.findViewById(R.id.ll_pwd);
        EditText etPwd = view.findViewById(R.id.et_pwd);
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every child of ll_pwd is cast to TextView, so the layout must hold only TextViews;
            // with six cells and three characters typed, cells 0 to 2 show a dot and cells 3 to 5
            // are cleared.
            @Override
            public void afterTextChanged(Editable s) {
                //每输入一位显示一个圆点，输满6位回调密码
                for (int i = 0; i < llPwd.getChildCount(); i++) {
                    ((TextView) llPwd.getChildAt(i)).setText(i < s.length() ? "●" : "");
                }
                // Fires on every change that leaves exactly six characters, so deleting a digit
                // and retyping it calls the listener again, while a seventh character does not
                // fire.
                if (s.length() == 6 && listener != null) {
                    listener.onClick(s.toString());
                }
            }
        });
        return this;
    }

    public DialogPayment setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnItemClickListener {
        void onClick(String pwd);
    }
}
