/*
 * Base for screens with a shared title bar. It inflates the title-bar layout as a LinearLayout
 * root, inflates the subclass content beneath it and installs the result as the content view.
 * After looking up the bar's views it sets the title, wires the back arrow to finish, binds
 * ButterKnife and only then calls initContentView. Clicks on any view the subclass registers with
 * this activity go to clickView with the view id, and a wait dialog created on first use is
 * dismissed on destroy.
 */
package io.dcloud.H56D4982A.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.dialog.DialogHelper;
import io.dcloud.H56D4982A.dialog.WaitProgressDialog;

/**
 * 带标题栏的 Activity 基类：标题栏（返回键、标题）在上，子类的内容布局在下；
 * 子类对控件 setOnClickListener(this) 后，点击交给 clickView(id)
 */
public abstract class BaseTitleActivity extends AppCompatActivity implements View.OnClickListener {
    protected Activity activity;
    private WaitProgressDialog waitDialog;
    private View titleBar;
    private TextView tvTitle;
    private ImageView ivBack;
    private View titleDivider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Inflated with no parent so that it becomes the root itself; the cast assumes the
        // title-bar layout's top element is a LinearLayout.
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_title_bar, null);
        // Attaching to root appends the content after the title bar, which keeps the bar on top.
        getLayoutInflater().inflate(setContentLayoutId(), root, true);
        setContentView(root);
        titleBar = findViewById(R.id.rl_title_bar);
        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_title_back);
        titleDivider = findViewById(R.id.v_title_divider);
        // A title id of 0 leaves whatever text the layout defines.
        if (setTitleText() != 0) {
            tvTitle.setText(setTitleText());
        }
        ivBack.setOnClickListener(v -> finish());
        // Binding after setContentView lets ButterKnife find the content views inflated above.
        ButterKnife.bind(this);
        initContentView();
    }

    /**
     * @return 内容布局id
     */
    protected abstract int setContentLayoutId();

    /**
     * @return 标题的字符串id，0 表示不显示标题
     */
    protected abstract int setTitleText();

    protected abstract void initContentView();

    protected abstract void clickView(int viewId);

    @Override
    public void onClick(View v) {
        clickView(v.getId());
    }

    public void setTitleBarBackgroundColor(int color) {
        titleBar.setBackgroundColor(color);
    }

    /**
     * @param res       标题的字符串id
     * @param textColor 标题的颜色id
     */
    public void setTtile(int res, int textColor) {
        tvTitle.setText(res);
        tvTitle.setTextColor(ContextCompat.getColor(this, textColor));
    }

    public void setBackBtn(int res) {
        ivBack.setImageResource(res);
    }

    public void setTitleViewDividerUnVisible() {
        titleDivider.setVisibility(View.GONE);
    }

    /**
     * @param cancelable 是否可取消
     */
    public void showWaitDialog(boolean cancelable) {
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
