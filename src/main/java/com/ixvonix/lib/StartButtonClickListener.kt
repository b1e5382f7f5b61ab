/*
 * Handles start-button taps for the action number the listener was built with, using event info
 * fixed at construction. Only action 1 does anything.
 */
package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.CardEventActivity
import com.norsalix.art.model.CardEventInfo

/** Start buttons, told apart by their number. */
class StartButtonClickListener(private val action: Int, private val owner: Any, private val info: CardEventInfo) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Card event: with enough props, draws one of the locked pictures, unlocks it and offers it
            // in the unlock dialog (whose start opens the task).
            1 -> {
                val activity = owner as CardEventActivity
                // When the button is not activated the tap is ignored, so the activated state
                // decides whether props can be spent.
                if (!activity.vgStart.isActivated) return
                val unlocked = info.cardEventSaveInfo.unlockedTaskIdList
                // When every picture is already unlocked there is nothing to draw, so the tap
                // returns before any props are spent.
                val task = info.resList.filter { it.id !in unlocked }.randomOrNull() ?: return
                addEventProps(activity, info, -info.lotteryPropsNum)
                info.unlock(task.id)
                activity.backPressBlocked = true
                refreshLocks(activity)
                activity.showUnlockDialog(task.id)
            }
        }
    }
}
