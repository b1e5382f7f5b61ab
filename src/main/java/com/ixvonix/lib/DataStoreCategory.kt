/*
 * Each constant names the SharedPreferences file that DataStoreHelper opens for it.
 */
package com.ixvonix.lib

/** A preferences file of [DataStoreHelper]. */
enum class DataStoreCategory(val fileName: String) {
    CARD_TEMPLATE_EVENTS("card_template_events")
}
