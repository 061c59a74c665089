/*
 * Converts dates between the API's year-month-day text, epoch milliseconds and a day-month-year
 * display form. Each call builds a fresh SimpleDateFormat in the default locale and time zone. A
 * failure is printed and replaced by a fallback value rather than thrown.
 */
package com.jalrabex.store;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyConfig {
    private static final String API_DATE = "yyyy-MM-dd";
    private static final String SHOW_DATE = "dd-MM-yyyy";

    public static long convertDateToLong(String date) {
        // Unparsable date gives 0.
        try {
            return new SimpleDateFormat(API_DATE, Locale.getDefault()).parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Formats in the default time zone, so a value from convertDateToLong turns back into the same
     * day text.
     */
    public static String convertLongToDate(long time) {
        return new SimpleDateFormat(API_DATE, Locale.getDefault()).format(new Date(time));
    }

    public static String getDate(String date) {
        // "2025-03-31" gives "31-03-2025"; an unparsable date is shown as it is.
        try {
            return new SimpleDateFormat(SHOW_DATE, Locale.getDefault()).format(new SimpleDateFormat(API_DATE, Locale.getDefault()).parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }
}
