/*
 * Event fields come from parsing and are never changed here. All progress lives in the
 * "card_events" preferences file, under keys prefixed by the event id. Every access to
 * cardEventSaveInfo builds a fresh SaveInfo that reads and writes straight through, so nothing is
 * cached and every instance of the same event sees the same progress.
 */
package com.norsalix.art.model

import android.content.Context
import androidx.lifecycle.LiveData
import com.ixvonix.lib.BillingStates
import com.ixvonix.lib.EventRepository
import com.norsalix.art.PaintingApplication

/**
 * A card event as read from assets/card_events.json (Gson), with its progress ([cardEventSaveInfo])
 * kept in SharedPreferences.
 */
class CardEventInfo {
    var id: String? = null
    var wallpaperNum: Int = 0
    var lotteryPropsNum: Int = 1
    var adFreePropsNum: Int = 1
    var startTime: Long = 0
    var endTime: Long = Long.MAX_VALUE
    var floatButtonTextColor: String? = null
    var backgroundSix: String? = null
    var backgroundNine: String? = null
    var bgLotteryAreaSix: String? = null
    var bgLotteryAreaNine: String? = null
    var imgTitle: String? = null
    var imgDesc: String? = null
    var imgTime: String? = null
    var imgGetMore: String? = null
    var imgGetMoreUnable: String? = null
    var imgStartButton: String? = null
    var imgStartButtonUnable: String? = null
    var imgStartProps: String? = null
    var imgStartPropsUnable: String? = null
    var imgBuyButton: String? = null
    var imgBuyButtonUnable: String? = null
    var resList: List<PaintingTaskBrief> = ArrayList()

    val cardEventSaveInfo: SaveInfo
        get() = SaveInfo(id ?: "")

    /** Every task of the event is unlocked. */
    val isAllUnlocked: Boolean
        get() = cardEventSaveInfo.unlockedTaskIdList.containsAll(resList.map { it.id })

    /**
     * Both ends are inclusive and compared with the wall clock in milliseconds. With the defaults
     * 0 and Long.MAX_VALUE, an event is always in its interval.
     */
    fun isInInterval(): Boolean = System.currentTimeMillis() in startTime..endTime

    fun recordShownGuideDialog() {
        cardEventSaveInfo.shownGuideDialog = true
    }

    /** Keeps only the unlocked ids that are still tasks of the event. */
    fun updateTaskIdList(ids: List<String>) {
        val save = cardEventSaveInfo
        // Keeps the stored order: for example, stored a,b,c with ids [b,c,d] leaves b,c.
        save.unlockedTaskIdList = save.unlockedTaskIdList.filter { it in ids }
    }

    fun unlock(taskId: String) {
        val save = cardEventSaveInfo
        // The setter drops duplicates, so unlocking a stored id changes nothing: a,b plus b stays
        // a,b, and plus c gives a,b,c. apply updates the in-memory preferences at once, so a
        // following read already sees the new id.
        save.unlockedTaskIdList = save.unlockedTaskIdList + taskId
    }

    fun unlockAll() {
        // Replaces the list with exactly the event's current task ids.
        cardEventSaveInfo.unlockedTaskIdList = resList.map { it.id }
    }

    /** True once the card event unlock has been bought (billing records it for every event). */
    fun getPurchaseLiveData(): LiveData<Boolean> = BillingStates.unlockAllEventsState

    /** The event's saved progress: guide shown, props (items) owned, unlocked task ids. */
    class SaveInfo(private val eventId: String) {
        private val prefs = PaintingApplication.instance.getSharedPreferences("card_events", Context.MODE_PRIVATE)

        var shownGuideDialog: Boolean
            get() = prefs.getBoolean("${eventId}_guide", false)
            set(value) = prefs.edit().putBoolean("${eventId}_guide", value).apply()

        var itemCount: Int
            get() = prefs.getInt("${eventId}_items", 0)
            set(value) = prefs.edit().putInt("${eventId}_items", value).apply()

        /**
         * Stored as one comma-joined string. Reading splits it and drops empty parts, so a missing
         * or empty value gives an empty list.
         */
        var unlockedTaskIdList: List<String>
            get() = prefs.getString("${eventId}_unlocked", "")!!.split(',').filter { it.isNotEmpty() }
            set(value) = prefs.edit().putString("${eventId}_unlocked", value.distinct().joinToString(",")).apply()
    }

    companion object {
        /** The loaded card event with this id, or null when the data file has none. */
        @JvmStatic
        fun getEvent(eventId: String): CardEventInfo? = EventRepository.cardEvents().firstOrNull { it.id == eventId }
    }
}
