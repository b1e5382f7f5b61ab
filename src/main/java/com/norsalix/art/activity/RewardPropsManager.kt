/*
 * Each call raises the stored reward-props count by one.
 */
package com.norsalix.art.activity

import android.content.Context

/** The reward props the player holds. */
object RewardPropsManager {
    fun addPropsDebug(context: Context) {
        addDebugCount("prefRewardPropsCount")
    }
}
