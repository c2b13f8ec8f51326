/*
 * Sends the user's trimmed feedback text with the stored user id and closes the screen only when
 * the server answers with code 1. Empty input is rejected with a toast before any request is made.
 * The server's message is shown whatever the code, and a network failure only hides the wait
 * dialog.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.GuanZhuBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.SPUtil;

import rx.functions.Action1;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseTitleActivity {
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.tv_btn_tijiao_2)
    TextView tvBtnTijiao2;

    @Override
    protected void initContentView() {
        tvBtnTijiao2.setOnClickListener(this);
    }

    @Override
    protected void clickView(int viewId) {
        switch (viewId) {
            case R.id.tv_btn_tijiao_2:
                cumit();
                break;
            default:
                break;
        }

    }

    private void cumit() {
        // Defaults to 0 when no user id is stored, and that value is sent as is.
        int userId = (int) SPUtil.get(this, "userid", 0);
        String yijian = etFeedback.getText().toString().trim();

        // Text is trimmed first, so input of only spaces becomes "" and is rejected here.
        if (yijian.equals("") || TextUtils.isEmpty(yijian)) {
            Toast.makeText(this, "意见不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        showWaitDialog(false);
        new DataLoader().doFeedback(userId, yijian).subscribe(new Action1<GuanZhuBean>() {
            @Override
            public void call(GuanZhuBean repbean) {
                hideWaitDialog();
                // The message is shown before the code check, so a rejected submission still tells
                // the user why.
                Toast.makeText(FeedbackActivity.this, repbean.getMsg(), Toast.LENGTH_SHORT).show();
                if (repbean.getCode()==1){
                    finish();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideWaitDialog();
            }
        });
    }

    @Override
    protected int setTitleText() {
        return R.string.feedback;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_feedback;
    }
}
