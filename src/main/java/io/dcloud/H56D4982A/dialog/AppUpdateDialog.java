/*
 * Update prompt dialog that shows a version name and two buttons. The content view is inflated in
 * onCreate, when the dialog is first shown. Button taps go to the listeners set through the two
 * setters. The dialog never dismisses itself, so each listener receives the dialog to close it.
 */
package io.dcloud.H56D4982A.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.H56D4982A.R;

public class AppUpdateDialog extends Dialog implements View.OnClickListener{

    private Context context;//上下文
    private String versionName;//版本名称

    private TextView tv_version_name;//版本名称
    private TextView tv_btn_quxiao;//取消按钮
    private TextView tv_btn_liji;//立即更新

    private OnUpdateClickListener mOnUpdateListener;
    private OnCancelClickListener mOnCancelListener;

    /**
     * The version name must be given before show(), because initview reads it once during
     * onCreate.
     */
    public AppUpdateDialog(@NonNull Context context,  String versionName) {
        super(context);
        this.context=context;
        this.versionName=versionName;
    }

    public AppUpdateDialog(@NonNull Context context, int themeResId, String versionName) {
        super(context, themeResId);
        this.context= context;
        this.versionName=versionName;
    }

    /**
     * Does not set versionName, so the label shows V followed by null.
     */
    protected AppUpdateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Inflates with the stored context and binds the views before setContentView. Runs only on the
     * first show, so later changes to versionName are not shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.update_app_dialog,null);
        initview(view);
        setContentView(view);
    }

    private void initview(View view) {
        tv_version_name = view.findViewById(R.id.tv_version_name);
        tv_btn_quxiao = view.findViewById(R.id.tv_btn_quxiao);
        tv_btn_liji = view.findViewById(R.id.tv_btn_liji);
        tv_btn_quxiao.setOnClickListener(this);
        tv_btn_liji.setOnClickListener(this);
        // Prefixes the stored name: versionName "2.1" is shown as V2.1.
        tv_version_name.setText("V"+versionName);
    }

    public interface OnUpdateClickListener {
        void update(AppUpdateDialog dialog);
    }

    public void setOnUpdateClickListener(OnUpdateClickListener mOnUpdateListener) {
        this.mOnUpdateListener = mOnUpdateListener;
    }
    public interface OnCancelClickListener{
        void Cancel(AppUpdateDialog dialog);

    }

    public void setOnCancelClickListener(OnCancelClickListener mOnCancelListener) {
        this.mOnCancelListener = mOnCancelListener;
    }

    /**
     * Each branch calls its listener only if one is set, so with no listener a tap does nothing
     * and the dialog stays open. Neither branch dismisses.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.tv_btn_quxiao:
                if (mOnCancelListener != null) {
                    mOnCancelListener.Cancel(this);
                }
            break;
            case  R.id.tv_btn_liji:
                if (mOnUpdateListener != null) {
                    mOnUpdateListener.update(this);
                }
                break;
        }
    }
}
