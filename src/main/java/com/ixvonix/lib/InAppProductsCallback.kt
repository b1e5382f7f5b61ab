/*
 * A Kotlin function object that ignores the products it receives and redraws the unlock price on
 * the card-event screen.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.CardEventActivity

/** Shows the unlock price once the billing products are known. */
class InAppProductsCallback(private val activity: CardEventActivity) : (Any?) -> Unit {
    override fun invoke(products: Any?) {
        showUnlockPrice(activity)
    }
}
