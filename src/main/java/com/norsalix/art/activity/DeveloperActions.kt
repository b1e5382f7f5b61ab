/*
 * Top-level developer actions: one grants a step of hints through HintManager, the other stores
 * the auto-accomplish flag as true.
 */
package com.norsalix.art.activity

import com.ixvonix.lib.HintManager
import com.ixvonix.lib.PrefsHelper

/** Gives the player a step of reward hints. */
fun startHintRewards() {
    HintManager.addRewardHints(HintManager.hintStepAmount)
}

/** Lets pictures be painted to the end by themselves. */
fun enableAutoAccomplish() {
    PrefsHelper.setBooleanPref("prefAutoAccomplish", true)
}
