/*
 * Guards a store screen's loading overlay with a single main-thread timer. attach sets the screen,
 * start arms the timer, and stop cancels it once billing answers, so no more than one timeout is
 * ever pending.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.norsalix.art.activity.BaseStoreActivity

/**
 * Watches one purchase request of a store screen: if billing gives no answer within
 * [TIMEOUT_MS], the screen's loading overlay is hidden again.
 */
class StoreBillingHelper {
    private var activity: BaseStoreActivity? = null
    private val handler = Handler(Looper.getMainLooper())
    private val timeout = Runnable { activity?.hideLoading() }

    fun attach(activity: BaseStoreActivity) {
        this.activity = activity
    }

    fun start(context: Context) {
        // Removing first means a second start restarts the full ten seconds instead of queueing
        // another hide.
        handler.removeCallbacks(timeout)
        handler.postDelayed(timeout, TIMEOUT_MS)
    }

    fun stop() {
        handler.removeCallbacks(timeout)
    }

    companion object {
        const val TIMEOUT_MS = 10_000L
    }
}
