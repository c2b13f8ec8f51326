/*
 * Shows the video-record screen by supplying its layout to the base activity; initView sets
 * nothing up.
 */
package io.dcloud.H56D4982A.ui.personal.activity;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseActivity;

public class VideoRecordActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_video_record;
    }

    @Override
    protected void initView() {
    }

}
