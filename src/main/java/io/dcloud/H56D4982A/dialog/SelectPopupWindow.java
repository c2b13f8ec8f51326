/*
 * Popup with one password field that closes itself and hands the text to the listener as soon as
 * exactly six characters are entered. Cancel closes it without calling the listener.
 */
package io.dcloud.H56D4982A.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import io.dcloud.H56D4982A.R;

/**
 * 6位支付密码输入弹窗，输满6位即回调
 */
public class SelectPopupWindow extends PopupWindow {

    public SelectPopupWindow(Context context, final OnPopWindowClickListener listener) {
        // The final true makes the popup focusable so the EditText can take keyboard input; the
        // layout is inflated with no parent, so its width and height come from the two sizes
        // passed here.
        super(LayoutInflater.from(context).inflate(R.layout.pop_enter_password, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        final EditText et_pay_pwd = view.findViewById(R.id.et_pay_pwd);
        view.findViewById(R.id.tv_btn_pwd_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        et_pay_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This checks for a length of exactly 6, so an edit that jumps from below 6 to
                // above 6, such as pasting 8 characters into an empty field, never fires the
                // callback.
                if (s.length() == 6) {
                    dismiss();
                    // The popup is dismissed before the listener runs, and this is the only call,
                    // so isSure is true whenever the listener is called.
                    listener.onPopWindowClickListener(s.toString(), true);
                }
            }
        });
    }

    public interface OnPopWindowClickListener {
        /**
         * @param strPassword 输入的密码
         * @param isSure      是否确认完成，false密码输入孔数不够不能确认完成
         */
        void onPopWindowClickListener(String strPassword, boolean isSure);
    }
}
