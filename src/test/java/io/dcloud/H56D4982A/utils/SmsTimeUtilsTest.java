/*
 * Robolectric test: a check with false and then one with true for the same type must return true,
 * after which startCountdown must leave the TextView showing digits plus "s" and disabled.
 */
package io.dcloud.H56D4982A.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 短信重发倒计时：60 秒内不能再发，倒计时显示在按钮上并禁用它 */
@RunWith(RobolectricTestRunner.class)
public class SmsTimeUtilsTest {

    @Test
    public void secondSendWithinSixtySecondsIsRefusedAndCountdownShows() {
        SmsTimeUtils.check(SmsTimeUtils.REPONENEW, false);
        assertTrue(SmsTimeUtils.check(SmsTimeUtils.REPONENEW, true));

        TextView button = new TextView(RuntimeEnvironment.getApplication());
        SmsTimeUtils.startCountdown(button);
        long end = System.currentTimeMillis() + 5000;
        // Posted main-looper work runs only when the looper is idled here, so the loop idles until
        // the label ends in "s", giving up after five seconds.
        while (!button.getText().toString().endsWith("s") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(button.getText().toString().matches("\\d+s"));
        assertFalse(button.isEnabled());
    }
}
