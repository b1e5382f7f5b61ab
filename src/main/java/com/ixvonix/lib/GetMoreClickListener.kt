/*
 * Click handler whose action number picks the behavior. Action 1 plays a rewarded ad on the
 * card-event screen; when the ad pays out, it credits the event's free props and refreshes the
 * floating button. addEventProps does the crediting, choosing between the event's save info and a
 * shared count in preferences.
 */
package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.CardEventActivity
import com.norsalix.art.model.CardEventInfo

/** Get-more buttons, told apart by their number. */
class GetMoreClickListener(private val action: Int, private val owner: Any, private val info: CardEventInfo) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Card event: a rewarded ad gives the event's free props.
            1 -> {
                val activity = owner as CardEventActivity
                // The ad is prepared before it is shown. The callback credits props only when
                // rewarded is true.
                activity.primaryTicker.prepare(activity, null)
                activity.primaryTicker.show(activity) { rewarded ->
                    if (rewarded) {
                        addEventProps(activity, info, info.adFreePropsNum)
                        activity.updateFloatingButton()
                    }
                }
            }
        }
    }
}

/** Adds (or, with a negative count, spends) props: the event's own before the new tab, else the shared count. */
internal fun addEventProps(activity: CardEventActivity, info: CardEventInfo, count: Int) {
    if (!AppBuildConfig.enableNewEventTab) {
        val save = info.cardEventSaveInfo
        save.itemCount = save.itemCount + count
    } else if (!activity.unlimitedProps) {
        val prefs = PrefsHelper.getPrefs()
        // Read, add and write on the stored count, which defaults to 0. Adding 3 to a stored 5
        // stores 8, and a negative count lowers the stored value.
        prefs.edit().putInt("prefEventsPropsCount", prefs.getInt("prefEventsPropsCount", 0) + count).apply()
    }
}
