/*
 * Builds and shows a centered confirmation dialog, worded either for a payment or for a
 * submission, and reports only a confirming tap back to the caller. showDialog inflates the
 * layout, shows the dialog, binds the views and then fills in the texts. It must run before any
 * click can reach onClick, which uses the dialog field that showDialog sets. The listener is read
 * at click time, so setListener works whether it is called before or after showDialog. Either
 * button closes the dialog.
 */
package io.dcloud.H56D4982A.dialog;

import android.content.Context;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import io.dcloud.H56D4982A.R;

public class VoluntarySubmitDialog implements View.OnClickListener {
    private TextView tv_submit_text, tv_cancel, tv_submit, tv_title;
    /**
     * Mode values compared against the type argument of showDialog. Only isPayment selects the
     * payment wording; any other value gets the submit wording.
     */
    public static int isSubmit = 0;
    public static int isPayment = 1;
    private AlertDialog dialog;
    private OnDialogClickListener listener;

    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public VoluntarySubmitDialog showDialog(Context context, String string, int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogStyleC);
        View dl = LayoutInflater.from(context).inflate(R.layout.dialog_voluntary_submit, null);//填充志愿提交对话框
        builder.setView(dl);
        // show() both creates and displays the dialog, so the window used below exists only after
        // this call.
        dialog = builder.show();
        dialog.getWindow().setGravity(Gravity.CENTER);//窗口设置居中
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        Point size = new Point();
        d.getSize(size);
        // Re-applies the window attributes read above without changing any of them.
        dialog.getWindow().setAttributes(p);     //设置生效
        initView(dl);
        if (type == isPayment) {
            Spannable spannable = new SpannableString(string);
            // Colors the text from index 6 to the end, so the string needs at least six
            // characters; a shorter one makes setSpan throw. For a ten-character string,
            // characters 6 to 9 take the color and the first six keep the default.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.voluntary_text)), 6, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_title.setText(spannable);
            tv_submit_text.setText("是否确定支付");
            tv_submit.setText("支付");
        }else {
            // In submit mode the title is fixed and the caller's string becomes the body, the
            // reverse of payment mode.
            tv_title.setText("是否确定提交");
            tv_submit_text.setText(string);
            tv_submit.setText("提交");
        }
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
        switch (v.getId()) {
            case R.id.tv_cancel:
                break;
            case R.id.tv_submit:
                if (listener != null) {
                    // The listener always receives an empty string, so it can only learn that the
                    // user confirmed.
                    listener.onClick("");
                }
                break;
        }
        // Runs after either button, so cancel only closes the dialog.
        dialog.dismiss();
    }

    public interface OnDialogClickListener {
        void onClick(String content);
    }
}
