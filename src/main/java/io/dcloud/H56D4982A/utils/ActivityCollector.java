package io.dcloud.H56D4982A.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录志愿填报流程中打开的 Activity
 */
public class ActivityCollector {
    public static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }
}
