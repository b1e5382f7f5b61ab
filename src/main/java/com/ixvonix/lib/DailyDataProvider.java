/*
 * Lets callers observe a screen's daily data as LiveData through this interface.
 */
package com.ixvonix.lib;

import androidx.lifecycle.LiveData;

/** A screen that holds the daily tasks: they refresh through getDailyData. */
public interface DailyDataProvider {
    LiveData getDailyData();
}
