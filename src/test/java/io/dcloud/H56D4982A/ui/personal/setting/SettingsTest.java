/*
 * Exercises the settings screens against the test server: logout, the login password change, the
 * two-step phone change, the payment password, feedback, and the about screen with its update
 * download and install-permission path. Each test builds its own activity, fills fields and clicks
 * buttons through the small helpers. It then checks either the latest toast or the record the
 * server saved in the store. SMS codes are read back with store.lastSms, keyed by purpose and
 * phone, so every test types the code the server actually issued.
 */
package io.dcloud.H56D4982A.ui.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.dialog.AppUpdateDialog;
import io.dcloud.H56D4982A.dialog.UpdateProgressDialog;
import io.dcloud.H56D4982A.server.Store;
import io.dcloud.H56D4982A.ui.AndroidOPermissionActivity;
import io.dcloud.H56D4982A.utils.SPUtil;

/** 设置：退出登录、改密码、换手机、支付密码、意见反馈、关于与版本更新 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Set in setUp before each test, and used to read what the server stored for users, feedback
     * and the version record.
     */
    private Store store;

    @Before
    public void setUp() {
        store = TestServer.get().store;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void waitToast(String text) {
        // getTextOfLatestToast returns a CharSequence, and a String equals only another String, so
        // it is converted first; with no toast yet the value becomes "null" and simply does not
        // match.
        TestServer.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private Map<String, Object> user(int id) {
        return store.find("users", "id", id);
    }

    @Test
    public void logoutClearsTheUser() {
        TestServer.loginNewUser("13900000001");
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(a, R.id.tv_btn_out_login);
        // Logout finishes the screen at once, and the stored "userid" afterwards reads back as the
        // default 0.
        assertTrue(a.isFinishing());
        assertEquals(0, (int) SPUtil.get(a, "userid", 0));
    }

    @Test
    public void changeLoginPasswordChecksTheOldOne() {
        int id = TestServer.loginNewUser("13900000002");
        Activity a = Robolectric.buildActivity(RePwdActivity.class).setup().get();
        type(a, R.id.et_newpwd_1, "newpass");
        type(a, R.id.et_newpwd_2, "other");
        type(a, R.id.et_oldpwd, "123456");
        click(a, R.id.tv_btn_repwd_1);
        // The mismatch between the two new passwords is reported without a wait, unlike the wrong
        // old password below, whose toast only comes after the server answers.
        assertEquals("输入的新密码不一致！", ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_newpwd_2, "newpass");
        type(a, R.id.et_oldpwd, "wrong");
        click(a, R.id.tv_btn_repwd_1);
        waitToast("原密码错误");

        type(a, R.id.et_oldpwd, "123456");
        click(a, R.id.tv_btn_repwd_1);
        TestServer.waitFor(a::isFinishing);
        // The server stores the new password exactly as typed.
        assertEquals("newpass", user(id).get("pwd"));
    }

    @Test
    public void changePhoneInTwoSmsSteps() {
        int id = TestServer.loginNewUser("13900000003");
        // The phone change screen fills the old-phone field from the "phone" preference, so it is
        // written before the activity is built.
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "phone", "13900000003");
        Activity a = Robolectric.buildActivity(RePhoneNumActivity.class).setup().get();
        assertEquals("13900000003", ((TextView) a.findViewById(R.id.et_oldphone)).getText().toString());
        click(a, R.id.tv_btn_getcode1);
        waitToast("验证码已发送");
        // "000000" is not the issued code, so the server rejects step one.
        type(a, R.id.et_oldphone_code, "000000");
        click(a, R.id.tv_btn_tijiao_1);
        waitToast("验证码错误");

        click(a, R.id.tv_btn_getcode1);
        waitToast("验证码已发送");
        type(a, R.id.et_oldphone_code, store.lastSms("rephone1", "13900000003"));
        click(a, R.id.tv_btn_tijiao_1);
        // The new-phone field exists only after the first code is accepted, so its lookup
        // returning non-null marks the move to step two.
        TestServer.waitFor(() -> a.findViewById(R.id.et_newphone) != null);

        type(a, R.id.et_newphone, "13900000033");
        click(a, R.id.tv_btn_getcode5);
        // Reset clears the earlier "验证码已发送" toast, so the wait matches only the toast from this
        // second send.
        ShadowToast.reset();
        waitToast("验证码已发送");
        type(a, R.id.et_newphone_code, store.lastSms("rephone2", "13900000033"));
        click(a, R.id.tv_btn_tijiao_2);
        TestServer.waitFor(a::isFinishing);
        // After step two succeeds, the user record's phone holds the new number.
        assertEquals("13900000033", user(id).get("phone"));
    }

    @Test
    public void setPaymentPasswordBySmsCode() {
        int id = TestServer.loginNewUser("13900000004");
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "phone", "13900000004");
        Activity a = Robolectric.buildActivity(ZhiFuGuanLiActivity.class).setup().get();
        click(a, R.id.tv_btn_getcode);
        waitToast("验证码已发送");
        type(a, R.id.et_repwd_code, store.lastSms("paypwd", "13900000004"));
        type(a, R.id.et_repwd_pay, "135790");
        type(a, R.id.et_repwd_repay, "135791");
        click(a, R.id.tv_btn_queren);
        // Payment passwords that differ are rejected at once, before any request is sent.
        assertEquals("两次输入的密码不一样！！", ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_repwd_repay, "135790");
        click(a, R.id.tv_btn_queren);
        TestServer.waitFor(a::isFinishing);
        assertEquals("135790", user(id).get("zhifupwd"));
    }

    /** 验证码由服务器核对：上次进页面时取的验证码，重开页面（倒计时中）照样能用 */
    @Test
    public void smsCodeFromAnEarlierVisitIsAccepted() {
        int id = TestServer.loginNewUser("13900000005");
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "phone", "13900000005");
        Activity first = Robolectric.buildActivity(ZhiFuGuanLiActivity.class).setup().get();
        click(first, R.id.tv_btn_getcode);
        waitToast("验证码已发送");
        // The first screen is finished and a fresh one is opened, so the code accepted below
        // cannot come from state held by the earlier activity.
        first.finish();
        Activity a = Robolectric.buildActivity(ZhiFuGuanLiActivity.class).setup().get();
        type(a, R.id.et_repwd_code, store.lastSms("paypwd", "13900000005"));
        type(a, R.id.et_repwd_pay, "246801");
        type(a, R.id.et_repwd_repay, "246801");
        click(a, R.id.tv_btn_queren);
        TestServer.waitFor(a::isFinishing);
        assertEquals("246801", user(id).get("zhifupwd"));

        // The same check is then repeated for step one of the phone change.
        first = Robolectric.buildActivity(RePhoneNumActivity.class).setup().get();
        click(first, R.id.tv_btn_getcode1);
        waitToast("验证码已发送");
        first.finish();
        Activity b = Robolectric.buildActivity(RePhoneNumActivity.class).setup().get();
        type(b, R.id.et_oldphone_code, store.lastSms("rephone1", "13900000005"));
        click(b, R.id.tv_btn_tijiao_1);
        TestServer.waitFor(() -> b.findViewById(R.id.et_newphone) != null);
    }

    @Test
    public void feedbackIsStoredAndMayNotBeEmpty() {
        int id = TestServer.loginNewUser("13900000005");
        Activity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(a, R.id.tv_btn_tijiao_2);
        // Empty feedback is rejected locally, with no wait needed.
        assertEquals("意见不能为空！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_feedback, "希望增加更多院校");
        click(a, R.id.tv_btn_tijiao_2);
        TestServer.waitFor(a::isFinishing);
        // The text is saved in the "feedback" records under the user's uid.
        assertEquals("希望增加更多院校", store.find("feedback", "uid", id).get("content"));
    }

    @Test
    public void aboutShowsTheTextAndOffersTheNewerVersion() {
        Activity a = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        TextView about = a.findViewById(R.id.tv_about_app);
        // The about text arrives asynchronously; the version label "V1.0" is read only once the
        // text is there.
        TestServer.waitFor(() -> about.getText().toString().startsWith("报考秘籍"));
        assertEquals("V1.0", ((TextView) a.findViewById(R.id.tv_app_version)).getText().toString());

        click(a, R.id.tv_btn_getversion);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping the download button enqueues a single download request whose URI equals the
        // "href" of the first version record.
        dialog.findViewById(R.id.tv_btn_liji).performClick();
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(store.list("version").get(0).get("href"),
                shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());

        // 下载中显示进度，下载完成时关闭
        ShadowDownloadManager.ShadowRequest download = shadowOf(shadowOf(dm).getRequest(0));
        // Worked example: with 50 of 200 bytes done, the progress dialog shows 50 / 200 = 25%.
        download.setTotalSize(200);
        download.setBytesSoFar(50);
        // Notifying the downloads content URI and draining the main looper lets the app react to
        // the new byte counts before the dialog is checked.
        a.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof UpdateProgressDialog && progress.isShowing());
        assertEquals("25%", ((TextView) progress.findViewById(R.id.tv_update_progress)).getText().toString());
        download.setBytesSoFar(200);
        download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // A completion broadcast carrying this request's id, followed by an idle looper, leads to
        // the progress dialog being hidden.
        a.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, download.getId()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());

        // 安装要“安装未知应用”的权限：去设置里打开，返回后就安装
        AndroidOPermissionActivity ask = Robolectric.buildActivity(AndroidOPermissionActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        shadowOf(ask).getNextStartedActivity(); // 系统问权限，用户没给
        // Request code 1 with a denied result brings up an alert whose positive button leads on to
        // the system settings.
        ask.onRequestPermissionsResult(1, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(ask).getNextStartedActivity();
        // Install permission is granted before the settings result returns, so even a
        // RESULT_CANCELED result leads the screen to start an ACTION_VIEW intent.
        shadowOf(a.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(ask).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void aVersionCodeThatIsNoNumberIsReported() {
        Map<String, Object> version = store.list("version").get(0);
        // "2.0" cannot be read as a whole number. put returns the previous value, and finally
        // restores it, so the version record is reset even if the wait fails.
        Object code2 = version.put("code2", "2.0");
        try {
            Activity a = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
            click(a, R.id.tv_btn_getversion);
            waitToast("获取版本信息失败！");
        } finally {
            version.put("code2", code2);
        }
    }
}
