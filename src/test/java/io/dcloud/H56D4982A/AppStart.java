/*
 * Starts the in-process stub backend, launches the manifest's launcher Activity under Robolectric,
 * runs about four seconds of main-looper time, then prints every visible non-empty text and the
 * next Activity the screen started. It asserts nothing and only reports what shows at start.
 */
package io.dcloud.H56D4982A;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README 的启动命令：后台替身在本机端口上，Robolectric 里启动清单中的启动 Activity，
 * 打印屏幕上看得见的文字和随后打开的 Activity。（不是测试，surefire 默认不运行它。）
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestServer.get();
        System.out.println("后台替身: " + System.getProperty("app.server"));
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Each round advances the virtual clock by 100 ms and also sleeps 100 ms of real time, so
        // delayed messages and background network replies both get about four seconds to arrive.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        System.out.println("屏幕: " + cls.getName());
        print(activity.getWindow().getDecorView());
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("随后打开: " + (next == null ? "无" : next.getComponent().getClassName()));
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
