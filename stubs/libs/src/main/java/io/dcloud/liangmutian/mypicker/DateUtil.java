/*
 * Replacement for DateUtil of the "mypicker" module (AndroidMsky/AndoirdIOSPicker, never published to a Maven
 * repository), with only the members the app calls: dates from the real clock.
 */
package io.dcloud.liangmutian.mypicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtil {

    /** "yyyy-MM-dd" → [年, 月, 日] */
    public static List<Integer> getDateForString(String date) {
        List<Integer> list = new ArrayList<>();
        for (String part : date.split("-")) {
            list.add(Integer.parseInt(part.trim()));
        }
        return list;
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 今天，"yyyy-MM-dd" */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
