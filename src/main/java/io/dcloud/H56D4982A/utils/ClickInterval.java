package io.dcloud.H56D4982A.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * 防止快速重复点击：同一标记的上次点击在 500 毫秒之内（且早于本次）时视为快速点击
 */
public class ClickInterval {
    private static final long MIN_INTERVAL = 500;
    private static final Map<String, Long> lastClickTimes = new HashMap<>();

    /**
     * @param tag 点击来源的标记
     * @return true 为快速点击，应忽略
     */
    public static boolean isFastClick(String tag) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.put(tag, now);
        return last != null && now > last && now - last < MIN_INTERVAL;
    }
}
