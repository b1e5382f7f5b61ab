/*
 * Removes the cached category data from the app preferences; the removal is applied
 * asynchronously.
 */
package com.norsalix.art.activity

import com.ixvonix.lib.PrefsHelper

/** The cached picture categories. */
object CategoryLoader {
    fun clearData() {
        PrefsHelper.preferences().edit().remove("prefCategoryData").apply()
    }
}
