/*
 * Gives today's date as year, month and day ints, and splits dotted date text into ints.
 */
package com.ixvonix.lib;

import java.util.Calendar;

/** Dates as int arrays {year, month(1-12)[, day]}, the calendar's form. */
public final class DateUtils {

    public static int[] todayParts() {
        Calendar today = Calendar.getInstance();
        // Calendar counts months from 0, hence the +1: December is 11 in Calendar and 12 here.
        return new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
    }

    /** "2024.5" gives {2024, 5}, "2026.12.16" gives {2026, 12, 16}. */
    public static int[] toIntArray(String dotted) {
        String[] parts = dotted.split("\\.");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }
}
