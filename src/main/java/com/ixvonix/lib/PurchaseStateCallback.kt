/*
 * The result arrives as a nullable Boolean; false and null change nothing.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.CardEventActivity
import com.norsalix.art.model.CardEventInfo

/** Unlocks every task of the event once its unlock purchase has gone through. */
class PurchaseStateCallback(private val activity: CardEventActivity, private val info: CardEventInfo) :
    (Boolean?) -> Unit {
    override fun invoke(purchased: Boolean?) {
        if (purchased == true) {
            info.unlockAll()
            // Runs after unlockAll so that the redrawn locks read the unlocked state.
            refreshLocks(activity)
        }
    }
}
