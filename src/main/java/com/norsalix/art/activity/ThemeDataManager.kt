/*
 * A theme's data counts as present when its id is in the stored prefThemeDataIds set.
 */
package com.norsalix.art.activity

import com.ixvonix.lib.PrefsHelper

/** Which themes' data this install holds. */
object ThemeDataManager {
    fun isThemeDataExist(themeId: String): Boolean = PrefsHelper.getStringSet("prefThemeDataIds").contains(themeId)
}
