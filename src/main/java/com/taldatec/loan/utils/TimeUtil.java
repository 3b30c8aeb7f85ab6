/*
 * Turns server date values into display strings: parse accepts epoch milliseconds, date-time text
 * or date-only text, and format renders the result in a given pattern. Each call builds its own
 * SimpleDateFormat, because that class is not thread-safe to share.
 */
package com.taldatec.loan.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's dates, given as millisecond times or as "yyyy-MM-dd[ HH:mm:ss]" text.
 */
public class TimeUtil {

    private static Date parse(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        try {
            // Ten or more digits are read as milliseconds, not seconds.
            if (text.matches("\\d{10,}")) {
                return new Date(Long.parseLong(text));
            }
            // The full pattern is tried first; text without a time fails it and falls back to the
            // date-only pattern, which gives midnight.
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text);
            } catch (Exception withoutTime) {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static String format(String value, String pattern) {
        Date date = parse(value);
        // Null and unparsable input give an empty string rather than null.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * "yyyy-MM-dd".
     */
    public static String getNewtimes(String value) {
        return format(value, "yyyy-MM-dd");
    }

    /**
     * "yyyy年MM月dd日".
     */
    public static String getNewtimes2(String value) {
        return format(value, "yyyy年MM月dd日");
    }

    public static String getStringByFormat(String value, String pattern) {
        return format(value, pattern);
    }

    public static String getDayFromString(String value) {
        // getDayFromString and getDayFromStr give the same two-digit day of the month.
        return format(value, "dd");
    }

    public static String getDayFromStr(String value) {
        return format(value, "dd");
    }

    public static String getMonthFromStr(String value) {
        return format(value, "yyyy-MM");
    }

    /**
     * "MM月dd日".
     */
    public static String formatDate(String value) {
        return format(value, "MM月dd日");
    }
}
