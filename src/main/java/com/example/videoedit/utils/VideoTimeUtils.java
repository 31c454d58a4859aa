/*
 * Gives the current local time as 17 digits, from year down to milliseconds.
 */
package com.example.videoedit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoTimeUtils {
    public static String currentDateParserLong() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }
}
