/*
 * Seeds the live hint count once, at construction, from the stored preference, and uses
 * HintManager.initialHintAmount when nothing is stored.
 */
package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The hint count, as stored under prefRewardHintCount; HintManager keeps it up to date. */
class RewardHintState {
    val hintCountLiveData = MutableLiveData(
        PrefsHelper.preferences().getInt("prefRewardHintCount", HintManager.initialHintAmount)
    )
}
