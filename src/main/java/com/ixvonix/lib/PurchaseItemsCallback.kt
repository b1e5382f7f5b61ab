/*
 * Refreshes CardEventActivity's price label. The callback ignores the list it receives and reads
 * the price from the billing view model's in-app product map instead.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.CardEventActivity

/** Shows the unlock price when the event's purchase items change. */
class PurchaseItemsCallback(private val activity: CardEventActivity) : (List<String>) -> Unit {
    override fun invoke(items: List<String>) {
        showUnlockPrice(activity)
    }
}

/** The price of the unlock product that purchaseEvent would buy, when billing knows it. */
internal fun showUnlockPrice(activity: CardEventActivity) {
    // Which sku is shown depends on the coupon experiment and on whether remove-ads was bought.
    val sku = if (ExperimentFlags.isCouponEnabled() && activity.billingViewModel.isRemoveAdsPurchased) {
        "0.19_unlock_card_event_pics"
    } else {
        "1.99_unlock_card_event_pics"
    }
    val product = (activity.billingViewModel.inAppProducts.value as? Map<*, *>)?.get(sku) as? CachedProduct
    // No map, a map of another type, no entry or a null price each leave the current text
    // unchanged.
    product?.price?.let { activity.tvPrice.text = it }
}
