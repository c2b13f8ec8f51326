/*
 * Base for screens that set their layout, bind ButterKnife views and then run initView, in that
 * order, so subclasses can use bound fields inside initView. It also owns one wait dialog, created
 * on first use, shown again on later calls and dismissed on destroy.
 */
package io.dcloud.H56D4982A.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import io.dcloud.H56D4982A.dialog.DialogHelper;
import io.dcloud.H56D4982A.dialog.WaitProgressDialog;

/**
 * Activity 基类：加载布局、绑定控件、等待框
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;
    private WaitProgressDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(setLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    /**
     * @return 布局id
     */
    protected abstract int setLayoutId();

    protected abstract void initView();

    /**
     * @param cancelable 是否可取消
     */
    public void showWaitDialog(boolean cancelable) {
        // The first call creates the dialog through DialogHelper. Later calls reuse the same
        // instance and reshow it with the new cancelable flag.
        if (waitDialog == null) {
            waitDialog = DialogHelper.getProgressDialog(this, null, cancelable);
        } else {
            waitDialog.showDialog(cancelable, null);
        }
    }

    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideWaitDialog();
        super.onDestroy();
    }
}
