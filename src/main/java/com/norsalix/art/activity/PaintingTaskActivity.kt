/*
 * Other screens open the painting screen through Launcher, which puts the task id in "extra_id"
 * and the caller's source in "extra_from".
 */
package com.norsalix.art.activity

import android.content.Context
import android.content.Intent
import com.norsalix.art.model.PaintingTaskBrief

/** The painting screen, as far as other screens start it. */
class PaintingTaskActivity : BaseActivity() {
    object Launcher {
        /**
         * JvmStatic lets Java callers write PaintingTaskActivity.Launcher.createIntent without
         * going through INSTANCE.
         */
        @JvmStatic
        fun createIntent(context: Context, task: PaintingTaskBrief, from: String): Intent =
            Intent(context, PaintingTaskActivity::class.java)
                .putExtra("extra_id", task.id)
                .putExtra("extra_from", from)
    }
}
