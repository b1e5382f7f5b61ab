package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The in-app items a card event sells: the unlock of its pictures, full price or with a coupon. */
class PurchaseItemsViewModel : ViewModel() {
    val cardEventPurchaseItemsLiveData =
        MutableLiveData(listOf("1.99_unlock_card_event_pics", "0.19_unlock_card_event_pics"))
}
