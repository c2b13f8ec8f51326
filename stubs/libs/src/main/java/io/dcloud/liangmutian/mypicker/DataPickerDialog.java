/*
 * Replacement for DataPickerDialog of the "mypicker" module (AndroidMsky/AndoirdIOSPicker, never published to a
 * Maven repository), with only the members the app calls: a bottom dialog with a NumberPicker over the list,
 * the title as the cancel button (calls onCancel) and "完成" (calls onDataSelected with the picked item).
 */
package io.dcloud.liangmutian.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DataPickerDialog extends Dialog {

    private DataPickerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** 底部弹出：上面一行“取消/完成”，下面是选择器 */
    static void setUp(Dialog dialog, String cancelText, View.OnClickListener onCancel, View.OnClickListener onFinish, View pickers) {
        Context context = dialog.getContext();
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText(cancelText);
        cancel.setOnClickListener(onCancel);
        TextView finish = new TextView(context);
        finish.setText("完成");
        finish.setGravity(Gravity.END);
        finish.setOnClickListener(onFinish);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(finish, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(bar);
        root.addView(pickers);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /** 只能选、不能输入、不循环的选择器 */
    static NumberPicker picker(Context context, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    public interface OnDataSelectedListener {

        void onDataSelected(String itemValue, int position);

        void onCancel();
    }

    public static class Builder {

        private final Context context;
        private final List<String> data = new ArrayList<>();
        private int selection;
        private String title;
        private OnDataSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(List<String> dataList) {
            data.clear();
            data.addAll(dataList);
            return this;
        }

        public Builder setSelection(int selection) {
            this.selection = selection;
            return this;
        }

        /** 标题显示在左上角，点击即取消 */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public DataPickerDialog create() {
            final DataPickerDialog dialog = new DataPickerDialog(context);
            final NumberPicker picker = picker(context, 0, Math.max(0, data.size() - 1));
            if (!data.isEmpty()) {
                picker.setDisplayedValues(data.toArray(new String[0]));
                picker.setValue(selection);
            }
            setUp(dialog, title, v -> {
                dialog.dismiss();
                listener.onCancel();
            }, v -> {
                dialog.dismiss();
                if (!data.isEmpty()) {
                    listener.onDataSelected(data.get(picker.getValue()), picker.getValue());
                }
            }, picker);
            return dialog;
        }
    }
}
