/*
 * Stores one visibility flag under prefCategoryVisible for all categories together.
 */
package com.norsalix.art.activity

import android.content.Context
import com.ixvonix.lib.PrefsHelper

/** Which picture categories are shown. */
object VisibleResourceUtils {
    fun changeCategoryVisibility(context: Context, visible: Boolean) {
        PrefsHelper.putBoolean(context, "prefCategoryVisible", visible)
    }
}
