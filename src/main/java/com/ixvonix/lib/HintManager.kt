/*
 * Holds hint amounts that are fixed once, when the object is first accessed, from AppConfig and
 * remote config. It persists the reward hint count, the periodical refill settings and the
 * unlimited-hints flag in preferences, and mirrors the count and the flag to LiveData. Reward
 * hints start from initialHintAmount until a count is stored. Periodical refills add hints through
 * the same path, and only after more than a day has passed. The LiveData setValue calls must run
 * on the main thread.
 */
package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import java.util.concurrent.TimeUnit

object HintManager {

    // the remote config value is used when enabled, its default comes from the config defaults
    val initialHintAmount = if ((AppConfig.remoteHintAmountEnabled.value as Boolean)) {
        val manager = FirebaseRemoteConfigManager.now()
        manager.getLong(
            "PaintingTaskActivity_HintAmount",
            manager.defaults["PaintingTaskActivity_HintAmount"] as Long
        ).toInt()
    } else if (AppConfig.isReducedHintMode()) {
        3
    } else {
        5
    }
    val normalHintCap = if (AppConfig.isReducedHintMode()) 5 else 15
    val premiumHintCap = if (AppConfig.isReducedHintMode()) 8 else 15

    val hintStepAmount = if (AppConfig.isReducedHintMode()) 1 else 5

    val freeHintFlag = if (AppConfig.isReducedHintMode()) 1 else 0

    val rewardHintState = lazy { RewardHintState() }
    val periodicalHintState = lazy { PeriodicalHintState() }

    fun addRewardHints(count: Int) {
        // Zero or negative counts are ignored, and nothing is written.
        if (count <= 0) return
        val rewardState = rewardHintState.value
        if (count > 0) {
            // With no stored count, the base is initialHintAmount. For example, with the remote
            // flag off and reduced mode off, adding 3 stores 5 + 3 = 8.
            val p =
                PrefsHelper.preferences().getInt("prefRewardHintCount", initialHintAmount) + count
            PrefsHelper.putInt(p, "prefRewardHintCount")
            rewardState.hintCountLiveData.setValue(p)
        }
    }

    fun refillPeriodicalHints() {
        // Reading value creates the PeriodicalHintState instance before its config is used.
        periodicalHintState.value
        val currentTimeMillis = System.currentTimeMillis()
        // refill at most once a day
        addRewardHints(if (PeriodicalHintState.config.enable && currentTimeMillis -
                PeriodicalHintState.config.lastFillTime > TimeUnit.DAYS.toMillis(1L)
        ) {
            // The fill time is saved both in memory and in preferences before the hints are added.
            PeriodicalHintState.config.lastFillTime = currentTimeMillis
            PrefsHelper.putLong("prefPeriodicalHintFillTimestamp", currentTimeMillis)
            PeriodicalHintState.config.countPerTime
        } else 0)
    }

    fun setPeriodicalHintEnabled(count: Int, enabled: Boolean) {
        periodicalHintState.value
        // Preferences change and the config reloads only on a real toggle. Disabling stores a
        // count of 0.
        if (enabled != PrefsHelper.getBoolean("prefPeriodicalHintEnable", false)) {
            PrefsHelper.putBoolean("prefPeriodicalHintEnable", enabled)
            PrefsHelper.putInt(if (enabled) count else 0, "prefPeriodicalHintCount")
            PeriodicalHintState.reload()
        }
        // A refill is attempted on every call, so enabling can grant hints at once when the last
        // fill is more than a day old.
        refillPeriodicalHints()
    }

    val unlimitedHintsLiveData =
        MutableLiveData<Boolean>().apply {
            setValue(
                PrefsHelper.getBoolean(
                    "prefGrantUnlimitedHints", false
                )
            )
        }

    fun setUnlimitedHints(
        context: Context,
        hint: Boolean
    ) {
        // Preferences are written and the change is notified only when the value differs. The
        // LiveData is still set every time.
        if (PrefsHelper.getBoolean(
                context, "prefGrantUnlimitedHints", false
            ) != hint
        ) {
            PrefsHelper.putBoolean(
                context, "prefGrantUnlimitedHints", hint
            )
            SharedPrefsNotifier.notifyPrefChanged(context, "type_shared_preference")
        }
        unlimitedHintsLiveData.setValue(hint)
    }
}
