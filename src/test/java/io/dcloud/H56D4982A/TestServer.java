package io.dcloud.H56D4982A;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import io.dcloud.H56D4982A.server.StubServer;

/** 测试共用：进程内启动一次后台替身（空闲端口），让 app.server / tuling.server 指向它；有限时长地等待主线程结果 */
public final class TestServer {

    private static StubServer server;

    public static synchronized StubServer get() {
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

    private TestServer() {
    }
}
