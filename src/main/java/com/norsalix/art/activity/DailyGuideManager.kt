/*
 * Here the daily guide is only the shared debug dialog showing its one message.
 */
package com.norsalix.art.activity

import android.content.Context
import com.color.by.numbers.halloween.painting.R

/** The guide to the daily pictures. */
object DailyGuideManager {
    fun showGuideDebug(context: Context) {
        showDebugDialog(context, R.string.daily_guide_message)
    }
}
