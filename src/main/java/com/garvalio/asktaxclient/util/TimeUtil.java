/*
 * Formats millisecond epoch times as date strings in the default time zone; each call builds its
 * own SimpleDateFormat, since that class holds mutable state.
 */
package com.garvalio.asktaxclient.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtil {

    /**
     * 毫秒时间戳 转 yyyy-MM-dd
     */
    public static String timeStamp2Date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * 毫秒时间戳 转 yyyy-MM-dd HH:mm
     */
    public static String timeStamp3Date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
