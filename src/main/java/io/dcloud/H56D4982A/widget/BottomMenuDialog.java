/*
 * Full-width dialog anchored to the bottom of the screen with three buttons: the first two run
 * listeners the caller supplies, and the third closes the dialog.
 */
package io.dcloud.H56D4982A.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import io.dcloud.H56D4982A.R;

/**
 * 底部菜单：拍照、从相册选择、取消
 */
public class BottomMenuDialog extends Dialog {
    private View.OnClickListener confirmListener;
    private View.OnClickListener middleListener;

    public BottomMenuDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why it runs at this
        // point.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bottom_menu);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The listeners are read here, when the dialog is first created, so setConfirmListener and
        // setMiddleListener must be called before the first show(); a null listener leaves that
        // button without an action.
        findViewById(R.id.tv_menu_confirm).setOnClickListener(confirmListener);
        findViewById(R.id.tv_menu_middle).setOnClickListener(middleListener);
        findViewById(R.id.tv_menu_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * 拍照
     */
    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * 从相册选择
     */
    public void setMiddleListener(View.OnClickListener middleListener) {
        this.middleListener = middleListener;
    }
}
