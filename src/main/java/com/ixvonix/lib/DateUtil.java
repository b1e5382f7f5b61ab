/*
 * Formats today's local date as yyyyMMdd and parses it to an int, so a later day gives a larger
 * number.
 */
package com.ixvonix.lib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Day stamps as yyyyMMdd numbers, so that days compare in order. */
public final class DateUtil {

    /** Today, e.g. 20261216. */
    public static int getToday() {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }
}
