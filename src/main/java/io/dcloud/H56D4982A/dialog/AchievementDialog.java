/*
 * Shows a bottom sheet that spans the screen width and offers several score sources. A tap on any
 * option is turned into a fixed text label and passed to the registered listener, and every tap
 * then dismisses the sheet. setListener has to be called before showDialog's sheet receives a tap
 * on an option.
 */
package io.dcloud.H56D4982A.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.dcloud.H56D4982A.R;

public class AchievementDialog implements View.OnClickListener {


    private AlertDialog dialog;

    private TextView tv_simulation_1;
    private TextView tv_simulation_2;
    private TextView tv_simulation_3;
    private TextView tv_cancel;
    private LinearLayout ll_achievement;
    private OnDialogClickListener listener;

    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }


    /**
     * Builds the dialog, shows it, and only then sizes it. The window's attributes are read after
     * builder.show(), once the dialog window exists, and its width is set to the full screen
     * width. Returns this so the call can be chained.
     */
    public AchievementDialog showDialog(Context context) {
        //首先必须new一个AlertDialog.Builder,后面的设置都是基于这个来的
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.MyDialogStyleBottom);
        //获取主窗体
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_achievement, null);
        builder.setView(view);
        dialog = builder.show();
        // Pins the window to the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Display defaultDisplay = manager.getDefaultDisplay();
        //获得客户区窗口的属性设置
        WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
        //Point用来保存屏幕尺寸
        Point size = new Point();
        //获取屏幕尺寸
        defaultDisplay.getSize(size);
        //设置Dialog的宽度
        attrs.width = size.x;
        //重新设置客户区窗口的属性
        dialog.getWindow().setAttributes(attrs);
        // Finds the views and wires the clicks after the dialog is shown. The views come from the
        // inflated layout passed to the builder.
        initView(view);
        return this;
    }

    private void initView(View view) {
        tv_simulation_1 = view.findViewById(R.id.tv_simulation_1);
        tv_simulation_2 = view.findViewById(R.id.tv_simulation_2);
        tv_simulation_3 = view.findViewById(R.id.tv_simulation_3);
        ll_achievement = view.findViewById(R.id.ll_achievement);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_simulation_1.setOnClickListener(this);
        tv_simulation_2.setOnClickListener(this);
        tv_simulation_3.setOnClickListener(this);
        ll_achievement.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }


    /**
     * The four option views call listener.onClick without a null check, so a listener must already
     * be set. tv_cancel falls to default and only dismisses. dismiss() runs after the switch for
     * every view, so the sheet closes whichever view was tapped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_simulation_1:
                listener.onClick("第一次模拟考试分数");
                break;
            case R.id.tv_simulation_2:
                listener.onClick("第二次模拟考试分数");
                break;
            case R.id.tv_simulation_3:
                listener.onClick("第三次模拟考试分数");
                break;
            case R.id.ll_achievement:
                listener.onClick("高考分数");
                break;
            default:

        }
        dialog.dismiss();
    }


    public interface OnDialogClickListener{
         void onClick(String text);
    }

    /**
     * Lets a caller implement only setdata: the default onClick forwards the label text to it
     * unchanged.
     */
    public interface ClickListener extends OnDialogClickListener {
        void setdata(String fenshulaiyuan);

        default void onClick(String text) {
            setdata(text);
        }
    }
}
