package com.ixvonix.lib

import android.app.Activity

/** The redirected task flow of the task-redirect experiment. */
object TaskLauncher {
    /** This app has no redirected flow: the call never returns normally. */
    fun startTaskFlow(activity: Activity, taskId: String, from: String): Nothing =
        throw UnsupportedOperationException("No redirected task flow for $taskId from $from")
}
