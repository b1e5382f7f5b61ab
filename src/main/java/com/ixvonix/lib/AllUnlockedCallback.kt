/*
 * Reacts to an all-unlocked answer for a CardEventActivity: a true answer for an event not yet
 * fully unlocked unlocks it and refreshes the locks. refreshLocks redraws from the saved unlocked
 * task ids.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.CardEventActivity

/** Unlocks the shown event once every event's pictures are unlocked. */
class AllUnlockedCallback(private val activity: CardEventActivity) : (Boolean?) -> Unit {
    override fun invoke(allUnlocked: Boolean?) {
        val info = activity.eventInfo ?: return
        // Null counts as false, and an event already all unlocked is left alone.
        if (allUnlocked == true && !info.isAllUnlocked) {
            info.unlockAll()
            refreshLocks(activity)
        }
    }
}

/** Redraws the buttons and the lock of every task view from the saved progress. */
internal fun refreshLocks(activity: CardEventActivity) {
    val info = activity.eventInfo ?: return
    activity.updateFloatingButton()
    val unlocked = info.cardEventSaveInfo.unlockedTaskIdList
    for (i in 0 until 10) {
        val view = activity.getTaskView(i) ?: continue
        view.setLock(!unlocked.contains(view.taskBrief?.id))
    }
}
