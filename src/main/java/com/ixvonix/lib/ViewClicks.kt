/*
 * Extension that turns two quick clicks into one action; it replaces any click listener the view
 * already had.
 */
package com.ixvonix.lib

import android.os.SystemClock
import android.view.View

private const val DOUBLE_CLICK_INTERVAL = 500L

/** Runs [action] when the view is clicked twice within half a second. */
fun View.setDoubleClickListener(action: () -> Unit) {
    // Each call keeps its own lastClick, captured by this listener.
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        val last = lastClick
        if (last != null && now - last < DOUBLE_CLICK_INTERVAL) {
            // Resetting means a third quick click starts a new pair instead of firing again.
            lastClick = null
            action()
        } else {
            lastClick = now
        }
    }
}
