/*
 * Each badge event dialog here is the shared showDebugDialog, which shows one string resource with
 * a single OK button.
 */
package com.norsalix.art.activity

import android.content.Context
import com.color.by.numbers.halloween.painting.R

/** The badge event's dialogs. */
object BadgeEventManager {
    fun showEventSelectDialogDebug(context: Context) = showDebugDialog(context, R.string.badge_event_select_message)

    fun showGuideDialogDebug(context: Context) = showDebugDialog(context, R.string.badge_event_guide_message)

    fun showShareDialogDebug(context: Context) = showDebugDialog(context, R.string.badge_event_share_message)
}
