/*
 * Shows the network error message with OK as a dialog fragment, added to the given activity's
 * fragment manager with the class name as tag.
 */
package com.norsalix.art.activity

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.color.by.numbers.halloween.painting.R

/** Tells the player the network failed. */
class NetworkErrorDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(R.string.network_error_message)
            .setPositiveButton(android.R.string.ok, null).create()

    companion object {
        fun show(activity: FragmentActivity) {
            // Nothing checks for a dialog already showing, so repeated calls stack copies.
            NetworkErrorDialogFragment().show(activity.supportFragmentManager, "NetworkErrorDialogFragment")
        }
    }
}
