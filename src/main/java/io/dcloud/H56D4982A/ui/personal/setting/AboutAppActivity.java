/*
 * Shows the installed version name and an about text fetched from the server as HTML, and on a
 * button tap checks the server for a newer version code. When the server code is higher, a dialog
 * that cannot be dismissed by back or outside touch offers the update; accepting starts the
 * download through AppDownloadManager, whose progress callbacks feed an UpdateProgressDialog. The
 * download manager is created once in initContentView and is resumed and paused along with the
 * activity. mupdateInfo carries the server response from getAppVersion into showUpdateDialog, so
 * the dialog is only built after a successful check.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.base.BaseTitleActivity;
import io.dcloud.H56D4982A.bean.AboutAppBean;
import io.dcloud.H56D4982A.bean.UpdateInfo;
import io.dcloud.H56D4982A.dialog.AppUpdateDialog;
import io.dcloud.H56D4982A.dialog.UpdateProgressDialog;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.utils.APKVersionCodeUtils;
import io.dcloud.H56D4982A.utils.AppDownloadManager;
import io.dcloud.H56D4982A.utils.ToastUtils;

import rx.functions.Action1;

/**
 * 关于我们
 */

public class AboutAppActivity extends BaseTitleActivity {
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_about_app)
    TextView tvAboutApp;
    @BindView(R.id.tv_btn_getversion)
    TextView tvBtnGetversion;

    /**
     * Numeric version code of the installed app, compared with the server's code2.
     */
    private int this_versioncode;//当前版本
    private String this_version;//当前版本名称
    /**
     * Set only by a successful version check and read by showUpdateDialog for the displayed code
     * and the download link.
     */
    private UpdateInfo mupdateInfo;//更新内容
    private AppDownloadManager appDownloadManager;
    @Override
    protected void initContentView() {
        tvBtnGetversion.setOnClickListener(this);
        this_versioncode = APKVersionCodeUtils.getVersionCode(this);
        //实例化文件下载工具类
        appDownloadManager = new AppDownloadManager(this);

        initData();
    }

    @Override
    protected void clickView(int viewId) {
        switch (viewId) {
            case R.id.tv_btn_getversion:
                getAppVersion();
                break;
            default:
                break;
        }

    }

    private void initData() {
        // The version name is read locally and shown prefixed with "V" before the network request
        // starts.
        this_version = APKVersionCodeUtils.getVerName(this);
        tvAppVersion.setText("V" + this_version);
        new DataLoader().getAboutAppData().subscribe(new Action1<AboutAppBean>() {
            @Override
            public void call(AboutAppBean aboutAppBean) {
                // Html.fromHtml turns the server's markup into styled text; on a failed request
                // the text view keeps its layout text.
                tvAboutApp.setText(Html.fromHtml((aboutAppBean.getData().getContent())));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    private void getAppVersion() {
        new DataLoader().getAppVersion().subscribe(new Action1<UpdateInfo>() {
            @Override
            public void call(UpdateInfo updateInfo) {
                //这里拿到版本更新信息进行相应处理
                mupdateInfo = updateInfo;
                // code2 is parsed as an int and compared with the installed code: installed 5 and
                // server "6" opens the update dialog, while server "5" shows the already-latest
                // toast.
                if (this_versioncode < Integer.valueOf(updateInfo.getCode2())) {
                    showUpdateDialog();
                } else {
                    ToastUtils.showShort(AboutAppActivity.this, "已是最新版本了！");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.showShort(AboutAppActivity.this, "获取版本信息失败！");
            }
        });
    }
    private void showUpdateDialog() {
        // The progress dialog is created here so the download listener below can push byte counts
        // into it.
        final UpdateProgressDialog updateProgressDialog = new UpdateProgressDialog(this,R.style.wait_progress_dialog);
        // The dialog shows getCode() from the response, a different field from code2 used in the
        // comparison.
        AppUpdateDialog updateDialog = new AppUpdateDialog(this, R.style.style_dialog, mupdateInfo.getCode());
        updateDialog.setOnUpdateClickListener(new AppUpdateDialog.OnUpdateClickListener() {
            @Override
            public void update(AppUpdateDialog appUpdateDialog) {
                // The listener is set before downloadApk so progress from the start of the
                // download reaches the progress dialog.
                appDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
                    @Override
                    public void update(int currentByte, int totalByte) {
                        Log.e("update", "currentByte==" + currentByte + "totalByte" + totalByte);
                        updateProgressDialog.setProgress(currentByte, totalByte);
                    }
                });
                // Downloads from the response's href; the update dialog is dismissed right after
                // the download is started.
                appDownloadManager.downloadApk(mupdateInfo.getHref(), "app name", "版本更新");
                appUpdateDialog.dismiss();
            }
        });

        updateDialog.setOnCancelClickListener(new AppUpdateDialog.OnCancelClickListener() {
            @Override
            public void Cancel(AppUpdateDialog appUpdateDialog) {
                appUpdateDialog.dismiss();
            }
        });
        // With both flags off, only the update and cancel buttons close the dialog.
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps this from failing if it runs before the download manager has been
        // created.
        if (appDownloadManager != null) {
            appDownloadManager.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (appDownloadManager != null) {
            appDownloadManager.onPause();
        }
    }
    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    protected int setTitleText() {
        return R.string.about;
    }
}
