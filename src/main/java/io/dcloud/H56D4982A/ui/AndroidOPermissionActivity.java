/*
 * Obtains the permission to install apps from unknown sources, which the dialog text ties to
 * upgrading this app, and reports the outcome through the static sListener. On Android O and later
 * it requests the permission. A grant calls permissionSuccess, and a refusal shows a dialog that
 * offers the system settings page. On return from settings, canRequestPackageInstalls decides
 * between permissionSuccess and permissionFail. onDestroy clears sListener, so a caller must set
 * it before starting this activity.
 */
package io.dcloud.H56D4982A.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.utils.AppDownloadManager;

public class AndroidOPermissionActivity extends AppCompatActivity {
    /**
     * Shared by the runtime request and the settings-page launch, so both results are recognised
     * by the same code check.
     */
    public static final int INSTALL_PACKAGES_REQUESTCODE = 1;

    private AlertDialog mAlertDialog;

    /**
     * Static so the starter can set it before launch; it is cleared again in onDestroy.
     */
    public static AppDownloadManager.AndroidOInstallPermissionListener sListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before O there is no per-app install-source permission, so the activity closes at once
        // without calling the listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                    INSTALL_PACKAGES_REQUESTCODE);
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            // An empty grantResults array counts as a refusal and leads to the dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (null != sListener) {
                    sListener.permissionSuccess();
                    finish();
                }
            } else {
                showDialog();
            }
        }
    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage("为了正常升级 报考秘籍APP，请点击设置按钮，允许安装未知来源应用，" +
                "本功能只限用于 报考秘籍APP版本升级");
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startInstallPermissionSettingActivity();
                mAlertDialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling reports failure and closes the activity, while choosing settings
                // keeps it open to wait for onActivityResult.
                if (null != sListener) {
                    sListener.permissionFail();
                }
                mAlertDialog.dismiss();
                finish();
            }
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    /**
     * 开启设置安装未知来源应用权限界面
     */
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The package URI opens the settings entry for this app rather than the list of all apps.
        Uri packageUri = Uri.parse("package:" + getPackageName());
        intent.setData(packageUri);
        startActivityForResult(intent, INSTALL_PACKAGES_REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code also reports failure, and the activity finishes in both branches.
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE && getPackageManager().canRequestPackageInstalls()) {//设置页返回时不带结果，看权限是否已打开
            if (null != sListener) {
                sListener.permissionSuccess();
            }
        } else {
            if (null != sListener) {
                sListener.permissionFail();
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static field no longer holds the caller's listener once this activity is
        // gone.
        sListener = null;
    }
}
