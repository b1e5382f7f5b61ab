/*
 * Collects the stored coupon count and shows or hides the activity's coupon tips icon.
 */
package com.norsalix.art.activity

import androidx.core.view.isVisible
import com.ixvonix.lib.BillingViewModel
import com.norsalix.art.model.CardEventInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the coupon tips icon of [CardEventActivity] while coupons are available.
 */
class CouponTipsCollector(
    private val activity: CardEventActivity,
    private val info: CardEventInfo,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val cnt = value
        // Shown only for a positive count while neither this event nor all events are unlocked; a
        // count of 0 hides it.
        activity.ivCouponTips?.isVisible =
            cnt > 0 && !info.isAllUnlocked && !BillingViewModel.isAllEventsImageUnlocked(
                activity
            )
    }
}
