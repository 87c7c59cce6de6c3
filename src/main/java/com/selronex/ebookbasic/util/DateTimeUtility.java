/*
 * Produces the current time as a millisecond string and turns such strings into readable dates.
 */
package com.selronex.ebookbasic.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Timestamps are milliseconds since the epoch, kept as Strings.
public class DateTimeUtility {

    public static String getCurrentTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String convertTimeStampToDate(String timeStamp) {
        // Parses the string as a long, so non-numeric input throws NumberFormatException; the
        // result uses the device's default locale and time zone.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(timeStamp)));
    }
}
