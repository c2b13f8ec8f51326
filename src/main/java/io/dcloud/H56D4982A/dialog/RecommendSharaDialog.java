/*
 * Shows the recommendation link from the "recommendBean" argument and lets the user send it to
 * another app through the system share chooser. onCreateView stores the link in the url field, and
 * onClick reads it later. Both buttons close the dialog.
 */
package io.dcloud.H56D4982A.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.bean.MyRecommendBean;

/**
 * 分享推荐链接对话框，参数"recommendBean"为我的推荐数据
 */
public class RecommendSharaDialog extends DialogFragment implements View.OnClickListener {
    private String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_recommend_share, container, false);
        // getArguments() must return a Bundle, so the dialog has to be created with arguments or
        // this line throws; if the bean is missing, url is simply left null.
        MyRecommendBean recommendBean = getArguments().getParcelable("recommendBean");
        url = recommendBean != null ? recommendBean.getUrl() : null;
        ((TextView) view.findViewById(R.id.tv_share_url)).setText(url);
        view.findViewById(R.id.tv_btn_share).setOnClickListener(this);
        view.findViewById(R.id.tv_btn_share_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // With a null url the share button does nothing but dismiss, just like cancel.
        if (v.getId() == R.id.tv_btn_share && url != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url);
            // The chooser lets the user pick the target app each time, titled from the share_title
            // string.
            startActivity(Intent.createChooser(intent, getString(R.string.share_title)));
        }
        dismiss();
    }
}
