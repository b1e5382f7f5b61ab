/*
 * Handles the bonus button: it shows the loading view if there is one, logs the click, opens the
 * task in the painting screen with the source "bonus", then closes the dialog.
 */
package com.norsalix.art.activity.fragment

import android.view.View
import com.ixvonix.lib.AnalyticsTracker
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.PaintingTaskBrief

/** The bonus dialog's button: shows the loading view, opens the picked picture and closes. */
internal class BonusTaskClickListener(
    private val fragment: BonusTaskDialog,
    private val loadingView: View?,
    private val task: PaintingTaskBrief
) : View.OnClickListener {

    override fun onClick(view: View) {
        loadingView?.visibility = View.VISIBLE
        AnalyticsTracker.EventLogger.logEvent(AnalyticsTracker.instance, "Bounes_Click")
        // The context is read while the fragment is still attached, since requireContext throws
        // once it is detached.
        val context = fragment.requireContext()
        context.startActivity(PaintingTaskActivity.Launcher.createIntent(context, task, "bonus"))
        fragment.dismissAllowingStateLoss()
    }
}
