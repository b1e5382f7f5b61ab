/*
 * Picks the product id on first use and caches it for the process. If the sale starts or ends
 * later, the id does not change until the process restarts.
 */
package com.ixvonix.lib

import com.norsalix.art.model.HalloweenActivityInterval

/** Which unlimited-hints product the store sells: the Halloween one inside the sale, picked once. */
object UnlimitedHintProducts {
    private var productId: String? = null

    fun ensureInitialized() {
        // Once set, the id is never recomputed, so getProductId's non-null assertion always holds.
        if (productId == null) {
            productId = if (HalloweenActivityInterval.isInHalloweenIAPInterval()) "6.99usd_unlimitedhints_xmas" else "9.99usd_unlimitedhints"
        }
    }

    fun getProductId(): String {
        ensureInitialized()
        return productId!!
    }
}
