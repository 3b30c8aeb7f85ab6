/*
 * Writes a repayment reminder into the device calendar and removes it again through the
 * CalendarContract provider. The add path and the delete path both turn the due-date text into one
 * instant with dueTime, 10:00 local time on that day, so a delete finds an event only when given a
 * date that resolves to the same day. Adding picks the first calendar the provider lists, inserts
 * the event, then inserts an alert reminder keyed by the new event's id. Provider failures,
 * including a missing calendar permission, end in false or a silent return rather than an
 * exception.
 */
package com.taldatec.loan.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Adds and removes the repayment reminder in the device calendar: an event at 10:00 on the due
 * date whose alarm rings the given number of days before.
 */
public class CalendarEventUtil {

    /**
     * The title the delete matches on; events added with a different title are not removed by
     * deleteCalendarEvent.
     */
    private static final String TITLE = "闪贷还钱";

    public static void addCalendarEventsAfterDays(Context context, String title, String description,
                                                  String date, int days) {
        // Same as the six-argument form with no amount, dropping its success result.
        addCalendarEventsAfterDays(context, title, description, date, days, null);
    }

    public static boolean addCalendarEventsAfterDays(Context context, String title, String description,
                                                     String date, int days, String money) {
        long start = dueTime(date);
        long calendarId = calendarId(context);
        // A start of 0 means the date was empty or unreadable, and -1 means no calendar could be
        // read; either way nothing is written.
        if (start <= 0 || calendarId < 0) {
            return false;
        }
        try {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION,
                    TextUtils.isEmpty(money) ? description : description + " " + money + "元");
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.DTSTART, start);
            // The event lasts one hour: 60 × 60 × 1000 = 3,600,000 ms after the start.
            event.put(CalendarContract.Events.DTEND, start + 60 * 60 * 1000L);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (uri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // The Uri returned by the insert ends in the new event's row id, which ties the
            // reminder to that event.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
            // Minutes before the start: days 3 gives 3 × 24 × 60 = 4320, so the alert rings three
            // days ahead at 10:00; a negative day count is clamped to 0, which rings at the start
            // itself.
            reminder.put(CalendarContract.Reminders.MINUTES, Math.max(days, 0) * 24 * 60);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            // The reminder insert's result is not checked, so true means only that the event row
            // was created.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Removes this app's reminder events on the due date.
     */
    public static void deleteCalendarEvent(Context context, String date, int cycle, String money, int type) {
        long start = dueTime(date);
        if (start <= 0) {
            return;
        }
        try {
            // Matches the title and the exact start millis that the add stored, so only events
            // starting at 10:00 on that day are removed.
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DTSTART + "=?",
                    new String[]{TITLE, String.valueOf(start)});
        } catch (Exception e) {
            // no calendar permission or provider
        }
    }

    private static long calendarId(Context context) {
        Cursor cursor = null;
        try {
            // With no selection or sort order, the first row is whichever calendar the provider
            // returns first.
            cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            // no calendar permission or provider
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * A run of ten or more digits is read as epoch milliseconds and anything else as yyyy-MM-dd
     * text; the clock is then set to 10:00:00.000 in the device's zone. Empty, unparsable or
     * too-long input gives 0.
     */
    private static long dueTime(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            Date day = date.trim().matches("\\d{10,}") ? new Date(Long.parseLong(date.trim()))
                    : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date.trim());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(day);
            calendar.set(Calendar.HOUR_OF_DAY, 10);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        } catch (Exception e) {
            return 0;
        }
    }
}
