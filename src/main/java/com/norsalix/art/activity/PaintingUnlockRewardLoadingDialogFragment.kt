/*
 * Shows a message-only loading dialog while an unlock reward is fetched. It has no buttons, so it
 * closes through back press or when its caller dismisses it.
 */
package com.norsalix.art.activity

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.color.by.numbers.halloween.painting.R

/** The loading shown while an unlock reward is fetched. */
class PaintingUnlockRewardLoadingDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(R.string.unlock_reward_loading_message).create()

    companion object {
        fun show(activity: FragmentActivity) {
            // Each call adds another fragment under the same tag.
            PaintingUnlockRewardLoadingDialogFragment().show(activity.supportFragmentManager, "PaintingUnlockRewardLoadingDialogFragment")
        }
    }
}
