/*
 * Shared helpers for Robolectric tests. get starts one stub backend per JVM on a free port and
 * points the app.server and tuling.server system properties at it; the other helpers call it
 * first. waitFor pumps the main looper until a condition holds, and loginNewUser chains the app's
 * own register and login calls through it. fetch reads a page over plain HTTP.
 */
package io.dcloud.H56D4982A;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import io.dcloud.H56D4982A.bean.LoginBean;
import io.dcloud.H56D4982A.http.DataLoader;
import io.dcloud.H56D4982A.server.StubServer;
import io.dcloud.H56D4982A.utils.SPUtil;

/** 测试共用：进程内启动一次后台替身（空闲端口），让 app.server / tuling.server 指向它；有限时长地等待主线程结果 */
public final class TestServer {

    /**
     * Static, so one server outlives each test's fresh Application and is shared by every test in
     * the JVM.
     */
    private static StubServer server;
    private static Object app;
    private static int tests;

    /** 后台替身（第一次调用时启动）；每个测试第一次调用时把虚拟时钟拨后，免得 ClickInterval 把前一个测试的点击当成连击 */
    public static synchronized StubServer get() {
        // Robolectric gives each test a new Application, so a changed instance marks a new test;
        // the clock then advances by tests hours, 1 for the first test, 2 for the second, and so
        // on.
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(++tests));
        }
        if (server == null) {
            try {
                server = new StubServer();
                String base = "http://127.0.0.1:" + server.start(0) + "/";
                System.setProperty("app.server", base);
                System.setProperty("tuling.server", base);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** 反复处理主线程消息，直到条件成立（最多 10 秒） */
    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock deadline. Each pass drains the main-looper messages that are ready, then
        // sleeps 5 ms so background threads can post results. The final idle and assert run even
        // after a timeout, failing with the message when the condition is still false.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }

    /** 用应用自己的接口注册一个新用户（密码 123456，验证码取自“短信”）并登录，返回 userid */
    public static int loginNewUser(String phone) {
        StubServer s = get();
        // The one-element array lets the lambdas store either the result or the error. It is
        // cleared before each call so that waitFor waits for that call's own outcome.
        Object[] box = new Object[1];
        new DataLoader().getRegisterDuanXin(phone).subscribe(b -> box[0] = b, e -> box[0] = e);
        waitFor(() -> box[0] != null);
        HashMap<String, String> map = new HashMap<>();
        map.put("user", phone);
        map.put("pwd", "123456");
        map.put("pwder", "123456");
        // Reads the code the stub server recorded for this phone's registration SMS.
        map.put("yzm2", s.store.lastSms("register", phone));
        box[0] = null;
        new DataLoader().doRegister(map).subscribe(b -> box[0] = b, e -> box[0] = e);
        waitFor(() -> box[0] != null);
        box[0] = null;
        new DataLoader().login_pwd(phone, "123456").subscribe(b -> box[0] = b, e -> box[0] = e);
        waitFor(() -> box[0] != null);
        // If login produced an error instead of a LoginBean, this cast throws and fails the test;
        // the id is then stored under the userid preference.
        int id = ((LoginBean) box[0]).getData().getId();
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "userid", id);
        return id;
    }

    /** 网页的内容（WebView 在测试里不联网，由测试自己取） */
    public static String fetch(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Status 400 and above reads the error stream, so error pages come back as text
            // instead of throwing; the body is decoded as UTF-8.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private TestServer() {
    }
}
