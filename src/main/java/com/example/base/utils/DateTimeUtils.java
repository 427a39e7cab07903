package com.example.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date strings to epoch milliseconds and between patterns.
 */
public class DateTimeUtils {

    /**
     * Parses date with pattern, e.g. ("2024-01-02 10:00:00", "yyyy-MM-dd HH:mm:ss"). Returns 0 when
     * the date is null or does not match.
     */
    public static long getStringToDate(String date, String pattern) {
        if (date == null) return 0;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Re-formats date from inPattern to outPattern; a date that does not parse is returned as it is.
     */
    public static String formatStringDate(String date, String inPattern, String outPattern) {
        if (date == null) return null;
        try {
            return new SimpleDateFormat(outPattern, Locale.getDefault())
                    .format(new SimpleDateFormat(inPattern, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
