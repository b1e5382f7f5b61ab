/*
 * Reads the local calendar fresh on each call.
 */
package com.norsalix.art.model

import java.util.Calendar

/** The yearly Halloween sale: from October 15 until the end of October 31, local time. */
class HalloweenActivityInterval {
    companion object {
        @JvmStatic
        fun isInHalloweenIAPInterval(): Boolean {
            val now = Calendar.getInstance()
            // No end check is needed: any October day from the 15th on qualifies, and November 1
            // fails the month test.
            return now.get(Calendar.MONTH) == Calendar.OCTOBER && now.get(Calendar.DAY_OF_MONTH) >= 15
        }
    }
}
