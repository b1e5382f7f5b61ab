/*
 * Each call raises the stored prefEventsPropsCount by one.
 */
package com.norsalix.art.activity

import android.content.Context

/** The props of the new events. */
object EventPropsManager {
    fun addPropsDebug(context: Context) {
        addDebugCount("prefEventsPropsCount")
    }
}
