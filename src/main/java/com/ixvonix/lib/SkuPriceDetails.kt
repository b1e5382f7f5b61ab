package com.ixvonix.lib

/** The store's price entry under the name the Kotlin store uses. */
typealias SkuPriceDetails = CachedProduct
