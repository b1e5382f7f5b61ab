/*
 * Shares six LiveData fields across the process; each has no value until BillingRepository's
 * constructor sets it, and that class writes them with setValue, which needs the main thread.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** The process-wide billing connection and purchase states. */
public final class BillingStates {
   public static final MutableLiveData<Boolean> connectionState = new MutableLiveData<>();
   public static final MutableLiveData<Boolean> removeAdsState = new MutableLiveData<>();
   public static final MutableLiveData<Boolean> subscriptionState = new MutableLiveData<>();
   public static final MutableLiveData<Boolean> lockAllEventsState = new MutableLiveData<>();
   public static final MutableLiveData<Boolean> unlockAllEventsState = new MutableLiveData<>();
   public static final MutableLiveData<Boolean> premiumState = new MutableLiveData<>();
}
