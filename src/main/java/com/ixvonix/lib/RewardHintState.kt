package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The stored reward hint count ("prefRewardHintCount"), as live data that HintManager updates. */
class RewardHintState {
    val hintCountLiveData = MutableLiveData(
        PrefsHelper.preferences().getInt("prefRewardHintCount", HintManager.initialHintAmount)
    )
}
