/*
 * Debug controls for the card event: they raise the debugged event's collected count, flip the
 * stored ad-button flag, add unlock coupons in the card-template prefs file, and switch which
 * event is debugged. Observers of cardEvent hear of a switch through onCardEventChanged, which
 * sets the LiveData value.
 */
package com.norsalix.art.activity

import android.app.AlertDialog
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.color.by.numbers.halloween.painting.R
import com.ixvonix.lib.DataStoreCategory
import com.ixvonix.lib.EventRepository
import com.ixvonix.lib.PrefsHelper
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.EventItem

/** The card event: its collected cards, coupons, ad button and dialogs. */
object CardEventManager {
    /** The card event now shown, told to its observers. */
    val cardEvent = MutableLiveData<EventItem?>()

    fun addCollectedNumDebug() {
        // Works on the save info of whichever key debuggingCardEventKey holds at the time of the
        // call.
        CardEventInfo.SaveInfo(EventItem.debuggingCardEventKey).itemCount++
    }

    fun refreshAdVisibilityDebug() {
        // Toggles the flag. An unset flag counts as true, so the first call stores false.
        PrefsHelper.setBooleanPref("prefCardEventAdVisible", !PrefsHelper.getBooleanPref("prefCardEventAdVisible", true))
    }

    fun showCouponDialogDebug(context: Context) {
        showDebugDialog(context, R.string.card_event_coupon_message)
    }

    /** Lists the card events' keys; a pick becomes the debugged event, as the key field does. */
    fun showCardEventSelectDialogDebug(context: Context) {
        // An event with a null id appears as an empty entry and, if picked, becomes the empty key.
        val keys = EventRepository.cardEvents().map { it.id ?: "" }.toTypedArray()
        AlertDialog.Builder(context).setTitle(R.string.card_event_select_message).setItems(keys) { _, which ->
            EventItem.debuggingCardEventKey = keys[which]
            // The data is reset before observers hear of the change, and they are told null rather
            // than the new event.
            EventItem.resetData()
            onCardEventChanged(null)
        }.show()
    }

    fun onCardEventChanged(event: EventItem?) {
        cardEvent.value = event
    }

    /** Adds an unlock coupon where the card event screen watches it. */
    fun exposeCouponDebug(context: Context) {
        val prefs = context.getSharedPreferences(DataStoreCategory.CARD_TEMPLATE_EVENTS.fileName, Context.MODE_PRIVATE)
        // Reads and then writes back; an absent count starts from 0, so the first call stores 1.
        prefs.edit().putInt("prefCardEventUnlockCoupon", prefs.getInt("prefCardEventUnlockCoupon", 0) + 1).apply()
    }
}
