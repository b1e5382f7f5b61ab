/*
 * Records theme ids as held and opens the theme picker for a result under REQUEST_THEME.
 */
package com.norsalix.art.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixvonix.lib.PrefsHelper

/** Fetches a theme's data and opens the theme screen. */
object ThemeHelper {
    const val REQUEST_THEME = 1

    /** With no server, asking for the data records the theme as held. */
    fun askForThemeData(context: Context, themeId: String) {
        // The + builds a new set from the stored one, which is then written back; an id already
        // held leaves it unchanged.
        PrefsHelper.putStringSet("prefThemeDataIds", PrefsHelper.getStringSet("prefThemeDataIds") + themeId)
    }

    fun startThemeForResult(activity: Activity, themeId: String) {
        activity.startActivityForResult(
            Intent(activity, SelectThemeActivity::class.java).putExtra("extra_theme_type", themeId), REQUEST_THEME
        )
    }
}
