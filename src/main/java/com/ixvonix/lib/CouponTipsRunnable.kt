/*
 * Runs after layout, once views have window positions, to move the coupon tip for action 3; when
 * there is no tip view, nothing happens.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.CardEventActivity
import com.norsalix.art.model.CardEventInfo

/** Card event layout steps run after layout, told apart by their number. */
class CouponTipsRunnable(private val action: Int, private val activity: CardEventActivity, private val info: CardEventInfo) :
    Runnable {
    override fun run() {
        when (action) {
            // Puts the coupon tip over the end of the unlock-all text.
            3 -> activity.ivCouponTips?.let { tip ->
                val text = IntArray(2).also { activity.tvUnlockAll.getLocationInWindow(it) }
                val own = IntArray(2).also { tip.getLocationInWindow(it) }
                // Puts the tip's center on the right edge of the text. For example, text at x 100
                // and width 200, with a tip 40 wide at x 50, adds 100 + 200 − 20 − 50 = 230 to
                // translationX.
                tip.translationX += (text[0] + activity.tvUnlockAll.width - tip.width / 2 - own[0]).toFloat()
            }
        }
    }
}
