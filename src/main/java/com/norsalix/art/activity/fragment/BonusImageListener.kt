/*
 * Watches the bonus picture's Glide load. A failure logs an event and closes the dialog, while a
 * success reveals the footer. Both return false, so Glide still updates the target as usual.
 */
package com.norsalix.art.activity.fragment

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixvonix.lib.AnalyticsTracker

/** The bonus picture's load: shown, the footer with its button appears; failed, the dialog closes. */
internal class BonusImageListener(
    private val fragment: BonusTaskDialog,
    private val footerView: View
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        AnalyticsTracker.EventLogger.logEvent(AnalyticsTracker.instance, "Bounes_FailedShow")
        // Allowing state loss lets the dialog close even if the load fails after its state is
        // saved.
        fragment.dismissAllowingStateLoss()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The footer stays hidden until the picture is ready, so its button cannot be pressed over
        // a blank image.
        footerView.visibility = View.VISIBLE
        return false
    }
}
