package com.vallatia.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times given as unix seconds, as text. */
public class DateUtils {

    /** Date and time to the second. */
    public static String timedate(String seconds) {
        return format("yyyy-MM-dd HH:mm:ss", seconds);
    }

    /** Date and time to the minute. */
    public static String timesTwo(String seconds) {
        return format("yyyy-MM-dd HH:mm", seconds);
    }

    /** Month, day and time, for records. */
    public static String time(String seconds) {
        return format("MM-dd HH:mm", seconds);
    }

    /** The time from now to end as d天 HH:mm:ss (the days only when there are some). */
    public static String timeDiff(String end, String now) {
        long left = Math.max(0, Long.parseLong(end) - Long.parseLong(now));
        long days = left / 86400;
        String clock = String.format(Locale.US, "%02d:%02d:%02d", left % 86400 / 3600, left % 3600 / 60, left % 60);
        return days > 0 ? days + "天 " + clock : clock;
    }

    private static String format(String pattern, String seconds) {
        if (seconds == null || seconds.isEmpty()) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
