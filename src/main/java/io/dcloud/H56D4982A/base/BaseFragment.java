/*
 * Fragment base that inflates the layout from setLayoutId without attaching it, binds ButterKnife
 * to that view and calls initView before returning it, so bound fields are ready inside initView.
 * A single wait dialog is created against the host activity on first use and reused afterwards.
 */
package io.dcloud.H56D4982A.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import io.dcloud.H56D4982A.dialog.DialogHelper;
import io.dcloud.H56D4982A.dialog.WaitProgressDialog;

/**
 * Fragment 基类：加载布局、绑定控件、等待框
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    private WaitProgressDialog waitDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured here so the wait dialog has a context; calling showWaitDialog before
        // onCreateView runs would pass null.
        activity = getActivity();
        View view = inflater.inflate(setLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * @return 布局id
     */
    public abstract int setLayoutId();

    public abstract void initView();

    /**
     * @param cancelable 是否可取消
     */
    public void showWaitDialog(boolean cancelable) {
        if (waitDialog == null) {
            waitDialog = DialogHelper.getProgressDialog(activity, null, cancelable);
        } else {
            waitDialog.showDialog(cancelable, null);
        }
    }

    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
