/*
 * All the puzzle event dialogs are the shared debug dialog with one message resource.
 * puzzleEventUpdates is a counter that observers watch, raised by one on each
 * onPuzzleEventUpdated.
 */
package com.norsalix.art.activity

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.color.by.numbers.halloween.painting.R

/** The puzzle event: its dialogs, and the update told to its observers. */
object PuzzleEventManager {
    val puzzleEventUpdates = MutableLiveData(0)

    fun showPuzzleEventSelectDialogDebug(context: Context) = showDebugDialog(context, R.string.puzzle_event_select_message)

    fun onPuzzleEventUpdated() {
        // The counter starts at 0, so the first update posts 1. Setting value must happen on the
        // main thread.
        puzzleEventUpdates.value = (puzzleEventUpdates.value ?: 0) + 1
    }

    fun showGuideDialogDebug(context: Context) = showDebugDialog(context, R.string.puzzle_event_guide_message)

    fun showUnlockDialogDebug(context: Context) = showDebugDialog(context, R.string.puzzle_event_unlock_message)

    fun showRewardDialogDebug(context: Context) = showDebugDialog(context, R.string.puzzle_event_reward_message)

    fun showDoneDialogDebug(context: Context) = showDebugDialog(context, R.string.puzzle_event_done_message)

    fun showExitDetailDialog(context: Context) = showDebugDialog(context, R.string.puzzle_event_exit_detail_message)
}
