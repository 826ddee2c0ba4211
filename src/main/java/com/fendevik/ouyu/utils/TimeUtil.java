/*
 * Formats timestamps as Chinese display strings. timeAgo gives relative ages up to 30 days.
 * timeAgoMsg and getAgomsgChat choose a format by calendar day, using daysBefore and sameYear.
 * Every path ends in format, which uses the device's default time zone.
 */
package com.fendevik.ouyu.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示。All times are milliseconds since the epoch, except timedate's seconds string.
 */
public class TimeUtil {

    /**
     * Durations in milliseconds, matching System.currentTimeMillis.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 秒级时间戳转 yyyy-MM-dd HH:mm
     */
    public static String timedate(String seconds) {
        // Seconds to milliseconds: "1700000000" becomes 1700000000000. A non-numeric string throws
        // NumberFormatException.
        return format(Long.parseLong(seconds) * 1000L, "yyyy-MM-dd HH:mm");
    }

    /**
     * 刚刚、N分钟前、N小时前、N天前，超过30天显示日期
     */
    public static String timeAgo(long time) {
        // A gap of 90 minutes gives "1小时前". Future times give a negative gap and show "刚刚".
        long gap = System.currentTimeMillis() - time;
        if (gap < MINUTE) {
            return "刚刚";
        } else if (gap < HOUR) {
            return gap / MINUTE + "分钟前";
        } else if (gap < DAY) {
            return gap / HOUR + "小时前";
        } else if (gap < 30 * DAY) {
            return gap / DAY + "天前";
        }
        return format(time, "yyyy-MM-dd");
    }

    /**
     * 会话列表：今天显示时分，昨天显示“昨天”，今年显示月日，更早显示年月日
     */
    public static String timeAgoMsg(long time) {
        // Future days give a negative count, so they skip the today and yesterday cases and fall
        // through to the year check.
        int days = daysBefore(time);
        if (days == 0) {
            return format(time, "HH:mm");
        } else if (days == 1) {
            return "昨天";
        } else if (sameYear(time)) {
            return format(time, "MM-dd");
        }
        return format(time, "yyyy-MM-dd");
    }

    /**
     * 聊天页：今天显示时分，昨天显示“昨天 时分”，今年显示月日时分，更早显示年月日时分
     */
    public static String getAgomsgChat(long time) {
        int days = daysBefore(time);
        if (days == 0) {
            return format(time, "HH:mm");
        } else if (days == 1) {
            return "昨天 " + format(time, "HH:mm");
        } else if (sameYear(time)) {
            return format(time, "MM-dd HH:mm");
        }
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Calendar days between the day of time and today: 0 today, 1 yesterday.
     */
    private static int daysBefore(long time) {
        Calendar today = startOfDay(System.currentTimeMillis());
        Calendar day = startOfDay(time);
        // Rounding absorbs days of 23 or 25 hours at clock changes, so yesterday still counts as
        // 1.
        return (int) Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / (double) DAY);
    }

    private static Calendar startOfDay(long time) {
        // Calendar.getInstance uses the default time zone, so day boundaries follow the device's
        // local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static boolean sameYear(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
    }

    /**
     * A new SimpleDateFormat on each call, since that class is not thread-safe to share.
     */
    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
