/*
 * The flip test only adds one coin to prefFlipRewardsCoin.
 */
package com.norsalix.art.activity

import android.content.Context

/** The coins won by flipping cards. */
object FlipRewardsDataManager {
    fun playFlipCardAnimationTest(context: Context) {
        addDebugCount("prefFlipRewardsCoin")
    }
}
