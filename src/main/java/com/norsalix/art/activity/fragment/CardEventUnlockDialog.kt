/*
 * Builds the unlock dialog from its arguments: "task_id" (empty when absent) names the task, and
 * "preview_url", when given, is loaded into the preview. The host sets listener before the dialog
 * shows. Start reports the task and then the close, while Close reports only the close. Both
 * dismiss with state loss allowed, so a click after the host has saved its state does not throw.
 */
package com.norsalix.art.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.color.by.numbers.halloween.painting.R
import com.ixvonix.lib.ViewImageLoader

/** Shows a card event picture just unlocked: start opens it, close goes back to the grid. */
class CardEventUnlockDialog : DialogFragment() {
    interface Listener {
        fun onStartTask(taskId: String)
        fun onClosed()
    }

    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_card_event_unlock, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val taskId = args.getString("task_id") ?: ""
        args.getString("preview_url")?.let { ViewImageLoader.loadImage(view.findViewById<ImageView>(R.id.iv_preview)!!, it, null) }
        view.findViewById<View>(R.id.tv_start)!!.setOnClickListener {
            listener?.onStartTask(taskId)
            // onClosed follows onStartTask, so the host's close handling runs on both paths.
            listener?.onClosed()
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.iv_close)!!.setOnClickListener {
            listener?.onClosed()
            dismissAllowingStateLoss()
        }
    }
}
