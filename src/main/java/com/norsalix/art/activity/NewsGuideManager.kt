/*
 * Here the news guide is the shared debug dialog showing one message.
 */
package com.norsalix.art.activity

import android.content.Context
import com.color.by.numbers.halloween.painting.R

/** The guide to the news page. */
object NewsGuideManager {
    fun showGuideDebug(context: Context) {
        showDebugDialog(context, R.string.news_guide_message)
    }
}
