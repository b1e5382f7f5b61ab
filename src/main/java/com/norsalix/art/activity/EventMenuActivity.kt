/*
 * The activity body is empty; its companion shows the guide as the shared debug dialog with an OK
 * button.
 */
package com.norsalix.art.activity

import android.content.Context
import com.color.by.numbers.halloween.painting.R

/** The events menu; the developer screen shows its guide. */
class EventMenuActivity : BaseActivity() {
    companion object {
        fun showGuideDialogDebug(context: Context) {
            showDebugDialog(context, R.string.event_menu_guide_message)
        }
    }
}
