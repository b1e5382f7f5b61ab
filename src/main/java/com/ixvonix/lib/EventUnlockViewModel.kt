/*
 * Exposes, as live data, whether all events' pictures are unlocked. The value is read once from
 * BillingViewModel when the model is first built.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** Whether the purchase that unlocks every event's pictures is owned. */
class EventUnlockViewModel(application: Application) : AndroidViewModel(application) {
    val allUnlockedLiveData = MutableLiveData(BillingViewModel.isAllEventsImageUnlocked(application))
}
