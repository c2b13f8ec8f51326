/*
 * Covers registration, password login, SMS login and password reset through the real activities.
 * TestServer's store is used to read the SMS codes that were sent and to check users. register and
 * login fill the form and click, leaving the caller to wait for the outcome. Success shows as the
 * activity finishing; failure shows as the latest toast, which waitToast polls for. The userid
 * saved through SPUtil is compared with the store's user id to prove which account logged in.
 */
package io.dcloud.H56D4982A.ui.loginandregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.H56D4982A.R;
import io.dcloud.H56D4982A.TestServer;
import io.dcloud.H56D4982A.server.Store;
import io.dcloud.H56D4982A.utils.SPUtil;

/** 账号：注册、密码登录、短信登录、找回密码 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Backend store fetched before each test; lastSms reads the code most recently sent for a
     * purpose and phone.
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

    /** 在注册页取验证码并注册，返回页面 */
    private Activity register(String phone, String pwd, String repwd) {
        Activity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(a, R.id.et_phone, phone);
        click(a, R.id.tv_btn_getcode2);
        // Waiting for the sent toast makes sure the code has been stored before lastSms reads it.
        TestServer.waitFor(() -> "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(a, R.id.et_code, store.lastSms("register", phone));
        type(a, R.id.et_pwd, pwd);
        type(a, R.id.et_repwd, repwd);
        // Returns without waiting, so tests can check either success or a rejection toast.
        click(a, R.id.btn_register);
        return a;
    }

    private Activity login(String phone, String pwd) {
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_pwd, pwd);
        click(a, R.id.btn_login);
        return a;
    }

    private static void waitToast(String text) {
        TestServer.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void registerThenLogInWithThatPassword() {
        Activity reg = register("13800000001", "pass01", "pass01");
        TestServer.waitFor(reg::isFinishing);

        Activity login = login("13800000001", "pass01");
        TestServer.waitFor(login::isFinishing);
        assertEquals(store.find("users", "phone", "13800000001").get("id"),
                (long) (int) SPUtil.get(login, "userid", 0));
    }

    @Test
    public void registerRefusesMissingFieldsMismatchedPasswordsAndWrongCode() {
        Activity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // With every field empty, the toast is checked immediately without waiting, so the
        // rejection happens synchronously.
        click(a, R.id.btn_register);
        assertEquals("输入不完善！", ShadowToast.getTextOfLatestToast());

        a = register("13800000002", "pass01", "pass02");
        waitToast("两次输入的密码不一致");
        // A password mismatch keeps the screen open for another attempt.
        assertFalse(a.isFinishing());

        type(a, R.id.et_repwd, "pass01");
        // A wrong code with matching passwords must be refused and must create no user for this
        // phone.
        type(a, R.id.et_code, "000000");
        click(a, R.id.btn_register);
        waitToast("验证码错误");
        assertEquals(null, store.find("users", "phone", "13800000002"));
    }

    @Test
    public void wrongPasswordAndEmptyFieldDoNotLogIn() {
        TestServer.loginNewUser("13800000003");
        // Clearing preferences makes sure the userid check below sees only what this test's logins
        // saved.
        SPUtil.clear(org.robolectric.RuntimeEnvironment.getApplication());
        // The empty password is rejected at once; a is then used only as a Context for SPUtil.
        Activity a = login("13800000003", "");
        assertEquals("手机号和密码不能为空！", ShadowToast.getTextOfLatestToast());
        login("13800000003", "wrong");
        waitToast("密码错误");
        // The wrong-password attempt must leave userid at its default of 0.
        assertEquals(0, (int) SPUtil.get(a, "userid", 0));
    }

    @Test
    public void smsLoginStoresUserid() {
        int id = TestServer.loginNewUser("13800000004");
        SPUtil.clear(org.robolectric.RuntimeEnvironment.getApplication());
        Activity a = Robolectric.buildActivity(NoteLoginActivity.class).setup().get();
        type(a, R.id.et_phone, "13800000004");
        click(a, R.id.tv_btn_getcode4);
        waitToast("验证码已发送");
        type(a, R.id.et_code2, store.lastSms("login", "13800000004"));
        click(a, R.id.btn_login1);
        TestServer.waitFor(a::isFinishing);
        assertEquals(id, (int) SPUtil.get(a, "userid", 0));
    }

    /** 验证码由服务器核对：上次进页面时取的验证码，重开页面（倒计时中）照样能注册、登录 */
    @Test
    public void smsCodeFromAnEarlierVisitIsAccepted() {
        Activity first = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(first, R.id.et_phone, "13800000006");
        click(first, R.id.tv_btn_getcode2);
        waitToast("验证码已发送");
        // The second screen never requests a code, so registration passes only if the code from
        // the finished screen is still valid.
        first.finish();
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_phone, "13800000006");
        type(reg, R.id.et_code, store.lastSms("register", "13800000006"));
        type(reg, R.id.et_pwd, "pass06");
        type(reg, R.id.et_repwd, "pass06");
        click(reg, R.id.btn_register);
        TestServer.waitFor(reg::isFinishing);

        first = Robolectric.buildActivity(NoteLoginActivity.class).setup().get();
        type(first, R.id.et_phone, "13800000006");
        click(first, R.id.tv_btn_getcode4);
        waitToast("验证码已发送");
        first.finish();
        Activity a = Robolectric.buildActivity(NoteLoginActivity.class).setup().get();
        type(a, R.id.et_phone, "13800000006");
        type(a, R.id.et_code2, store.lastSms("login", "13800000006"));
        click(a, R.id.btn_login1);
        TestServer.waitFor(a::isFinishing);
        assertEquals(store.find("users", "phone", "13800000006").get("id"), (long) (int) SPUtil.get(a, "userid", 0));
    }

    @Test
    public void resetPasswordThenNewOneLogsIn() {
        TestServer.loginNewUser("13800000005");
        SPUtil.clear(org.robolectric.RuntimeEnvironment.getApplication());
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_pwd);
        assertEquals(ForgetPwdActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        Activity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(a, R.id.et_phone, "13800000005");
        click(a, R.id.tv_btn_getcode);
        waitToast("验证码已发送");
        // A wrong code is tried first; it must be refused while the form stays open, so the real
        // code can be entered on the same screen.
        type(a, R.id.et_code, "000000");
        type(a, R.id.et_pwd, "newpass");
        click(a, R.id.btn_submit);
        waitToast("验证码错误");
        type(a, R.id.et_code, store.lastSms("forget", "13800000005"));
        click(a, R.id.btn_submit);
        TestServer.waitFor(a::isFinishing);

        // After the reset, 123456 must be refused, while newpass must log in and save a non-zero
        // userid.
        login("13800000005", "123456");
        waitToast("密码错误");
        Activity ok = login("13800000005", "newpass");
        TestServer.waitFor(ok::isFinishing);
        assertTrue((int) SPUtil.get(ok, "userid", 0) != 0);
    }
}
