/*
 * The list starts with no value, so observers are not called until a list is set.
 */
package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The in-app items a card event sells; nothing here fills it, the price shows from billing's products. */
class PurchaseItemsViewModel : ViewModel() {
    val cardEventPurchaseItemsLiveData = MutableLiveData<List<String>>()
}
