/*
 * Replacement for DatePickerDialog of the "mypicker" module (AndroidMsky/AndoirdIOSPicker, never published to a
 * Maven repository), with only the members the app calls: a bottom dialog with year/month/day NumberPickers between
 * the minimum and maximum date (days follow the real calendar), "取消" (calls onCancel) and "完成" (calls
 * onDateSelected with {year, month, day}). As in the module, the selected year/month/day are given minus one.
 */
package io.dcloud.liangmutian.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerDialog extends Dialog {

    private DatePickerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public interface OnDateSelectedListener {

        void onDateSelected(int[] dates);

        void onCancel();
    }

    public static class Builder {

        private final Context context;
        private OnDateSelectedListener listener;
        private int minYear, maxYear, maxMonth, maxDay, selectYear, selectMonth, selectDay;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        /** 最大年份里可选的最大月份 */
        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        /** 最大年月里可选的最大日 */
        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        /** 选中年份减一 */
        public Builder setSelectYear(int selectYear) {
            this.selectYear = selectYear;
            return this;
        }

        /** 选中月份减一 */
        public Builder setSelectMonth(int selectMonth) {
            this.selectMonth = selectMonth;
            return this;
        }

        /** 选中日减一 */
        public Builder setSelectDay(int selectDay) {
            this.selectDay = selectDay;
            return this;
        }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context);
            final NumberPicker year = DataPickerDialog.picker(context, minYear, maxYear);
            final NumberPicker month = DataPickerDialog.picker(context, 1, 12);
            final NumberPicker day = DataPickerDialog.picker(context, 1, 31);
            year.setValue(selectYear + 1);
            limit(year, month, day);
            month.setValue(selectMonth + 1);
            limit(year, month, day);
            day.setValue(selectDay + 1);
            NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> limit(year, month, day);
            year.setOnValueChangedListener(onChange);
            month.setOnValueChangedListener(onChange);
            LinearLayout pickers = new LinearLayout(context);
            pickers.addView(year, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            pickers.addView(month, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            pickers.addView(day, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            DataPickerDialog.setUp(dialog, "取消", v -> {
                dialog.dismiss();
                listener.onCancel();
            }, v -> {
                dialog.dismiss();
                listener.onDateSelected(new int[]{year.getValue(), month.getValue(), day.getValue()});
            }, pickers);
            return dialog;
        }

        /** 月、日的上限：最大年月受 maxMonth/maxDay 限制，日数按真实日历 */
        private void limit(NumberPicker year, NumberPicker month, NumberPicker day) {
            boolean lastYear = year.getValue() == maxYear && maxMonth > 0;
            month.setMaxValue(lastYear ? maxMonth : 12);
            month.setWrapSelectorWheel(false);
            int days = new GregorianCalendar(year.getValue(), month.getValue() - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            if (lastYear && month.getValue() == maxMonth && maxDay > 0) {
                days = Math.min(days, maxDay);
            }
            day.setMaxValue(days);
            day.setWrapSelectorWheel(false);
        }
    }
}
