/*
 * One dialog class shows either account message. The companion stores the string resource in the
 * arguments and onCreateDialog reads it back, so the message survives recreation by the fragment
 * manager.
 */
package com.norsalix.art.activity

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.color.by.numbers.halloween.painting.R

/** The account dialogs: log out, and logged in on another device. */
class LoginDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(requireArguments().getInt(KEY_MESSAGE))
            .setPositiveButton(android.R.string.ok, null).create()

    companion object {
        private const val KEY_MESSAGE = "message"

        private fun show(activity: FragmentActivity, message: Int) {
            LoginDialogFragment().apply { arguments = Bundle().apply { putInt(KEY_MESSAGE, message) } }
                .show(activity.supportFragmentManager, "LoginDialogFragment")
        }

        // Both public entry points differ only in the message resource they pass.
        fun testLogOutDialog(activity: FragmentActivity) = show(activity, R.string.log_out_message)

        fun showLogInOnDifferentDeviceDialog(activity: FragmentActivity) =
            show(activity, R.string.log_in_on_different_device_message)
    }
}
