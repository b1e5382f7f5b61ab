/*
 * Backs the task list dialog. Sign-in state lives in preferences as two ints, and task progress
 * lives under per-day preference keys. The LiveData fields publish the rows and the dialog's
 * visibility: they are exposed read-only and cast back to MutableLiveData inside to set values.
 * loadData fills taskItems, signToday records one day, and goToTargetPage hides the dialog.
 */
package com.ixvonix.lib

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.color.by.numbers.halloween.painting.R
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.ItemSignInfo
import com.norsalix.art.model.ItemTaskInfo
import com.norsalix.art.model.SignStatusEnum
import com.norsalix.art.model.TargetPageEnum
import com.norsalix.art.utils.FirebaseRemoteConfigManager

/**
 * The task list dialog's state: the sign-in days (stored as a count of signed days and the day
 * of the last sign-in), the daily tasks with today's progress, and whether the dialog shows.
 */
class TaskSignViewModel : ViewModel() {

    /** How many days are signed and on which day (yyyyMMdd) the last one was. */
    class SignRecord(val signedCount: Int, val lastSignDate: Int)

    /**
     * signItems is just another view of this same LiveData.
     */
    val signInfoData: LiveData<List<ItemSignInfo>?> = MutableLiveData()

    /** What the sign-in row shows: the days the dialog worked out. */
    val signItems: LiveData<List<ItemSignInfo>?> get() = signInfoData

    /**
     * Set only by loadData, which replaces the whole list each time.
     */
    val taskItems: LiveData<List<ItemTaskInfo>> = MutableLiveData()

    /**
     * Starts true, so the dialog shows until goToTargetPage sets it false.
     */
    val showDialog: LiveData<Boolean> = MutableLiveData(true)

    /** Day backgrounds; the last day of the week stands out. */
    val signBgResMap = (1..7).associateWith { if (it == 7) R.drawable.bg_sign_day7 else R.drawable.bg_sign_day }

    /**
     * Both values are read fresh from preferences on each call; 0 for either means nothing has
     * been stored yet.
     */
    fun getSignRecord() = SignRecord(
        PrefsHelper.preferences().getInt(KEY_SIGN_COUNT, 0),
        PrefsHelper.preferences().getInt(KEY_LAST_SIGN_DATE, 0)
    )

    /** Signs today on the enabled day: stores it, marks it signed and disables the next one. */
    fun signToday(item: ItemSignInfo): Boolean {
        // Only a day whose status is enabled can be signed. Any other status returns false and
        // changes nothing.
        if (item.status != SignStatusEnum.SIGN_STATUS_ENABLED.value) return false
        // The day's index becomes the signed count rather than an increment: signing day 3 stores
        // 3.
        PrefsHelper.putInt(item.dayIndex, KEY_SIGN_COUNT)
        // Stores today as the last sign date that getSignRecord reads back.
        PrefsHelper.putInt(DateUtil.getToday(), KEY_LAST_SIGN_DATE)
        // The item is changed in place, so whoever holds this ItemSignInfo sees it as signed
        // without a new list being posted.
        item.status = SignStatusEnum.SIGN_STATUS_SIGNED.value
        AnalyticsTracker.EventLogger.logEvent(AnalyticsTracker.instance, "TaskList_Sign_Day${item.dayIndex}")
        return true
    }

    /** Today's daily tasks from the remote config (recommend-page tasks for pro users only). */
    fun loadData() {
        // A missing config or task list yields no tasks. Tasks aimed at the recommend page are
        // dropped unless the user is pro, and a null id becomes an empty string for both the row
        // and its progress key.
        val tasks = FirebaseRemoteConfigManager.getInstance().getTaskListConfig()?.tasks.orEmpty()
            .filter { it.targetPage != TargetPageEnum.TARGET_PAGE_RECOMMEND.value || PaintingApplication.isPro() }
            .map { ItemTaskInfo(it.id ?: "", it.targetPage, getTaskProgress(it.id ?: "")) }
        (taskItems as MutableLiveData).value = tasks
    }

    /** The operator of a task sends the user to its page: the dialog closes for it. */
    fun goToTargetPage(task: ItemTaskInfo) {
        // The logged page is the name of the TargetPageEnum constant matching the task's target,
        // or an empty string if none matches.
        AnalyticsTracker.EventLogger.logEvent(
            bundleOf("page" to (TargetPageEnum.values().firstOrNull { it.value == task.targetPage }?.name ?: "")),
            "TaskList_Operator_onClick"
        )
        (showDialog as MutableLiveData).value = false
    }

    companion object {
        /**
         * Changing these key strings orphans the sign-in data already stored.
         */
        const val KEY_SIGN_COUNT = "prefTaskSignCount"
        const val KEY_LAST_SIGN_DATE = "prefTaskLastSignDate"

        /** Today's progress of a task; other days count from 0. */
        @JvmStatic
        fun getTaskProgress(taskId: String): Int =
            PrefsHelper.preferences().getInt("prefTaskProgress_${taskId}_${DateUtil.getToday()}", 0)
    }
}
