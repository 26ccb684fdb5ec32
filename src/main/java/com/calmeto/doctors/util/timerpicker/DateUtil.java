package com.calmeto.doctors.util.timerpicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time helpers for the picker's callers.
 */
public class DateUtil {

    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * Milliseconds of dateString read with pattern from its start (text after the pattern is
     * ignored); 0 when it cannot be read.
     */
    public static long getStringToDate(String dateString, String pattern) {
        // Each call builds its own SimpleDateFormat, which parses in the default time zone and
        // must not be shared between threads. A string that reads as the epoch in that zone also
        // returns 0.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            Date date = dateFormat.parse(dateString);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
