/*
 * Shows the poster-share message with OK as a fragment-managed dialog, which the companion adds to
 * an activity's fragment manager.
 */
package com.norsalix.art.activity

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.color.by.numbers.halloween.painting.R

/** Shares an event's poster. */
class EventShareDialogFragment : DialogFragment() {
    /**
     * Because the dialog is built in onCreateDialog, the fragment manager can rebuild it after
     * recreation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(R.string.event_share_poster_message)
            .setPositiveButton(android.R.string.ok, null).create()

    companion object {
        fun showActivePosterDialogDebug(activity: FragmentActivity) {
            // The tag is the class name, but nothing checks for an existing copy, so repeated
            // calls stack dialogs.
            EventShareDialogFragment().show(activity.supportFragmentManager, "EventShareDialogFragment")
        }
    }
}
