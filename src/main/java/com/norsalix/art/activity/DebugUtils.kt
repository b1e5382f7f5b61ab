/*
 * Debug helpers used by the event managers. showData picks text by key and shows it titled with
 * that key. addDebugCount keeps integer counters in the app preferences. showDebugDialog shows one
 * string resource with an OK button.
 */
package com.norsalix.art.activity

import android.app.AlertDialog
import android.content.Context
import com.ixvonix.lib.PrefsHelper
import com.smartcross.app.pushmsg.PushMsgManager
import java.util.UUID

/** Shows a piece of debug data in a dialog. */
object DebugUtils {

    @JvmStatic
    fun showData(context: Context, key: String) {
        // Only the keys "task" and "iid" are special; every other key names a stored id.
        val data = when (key) {
            // the push messages registered with the push service
            "task" -> PushMsgManager.getRegisteredMsgs().joinToString("\n") {
                "${it.title}\nstyle=${it.style} pubId=${it.pubId}"
            }
            "iid" -> SmartCross.getInstance(context).getFcmToken()
            // ids made once on this install and kept
            else -> {
                // Ids live in their own "debug_ids" file. The first call for a key creates and
                // saves a random UUID, and later calls show that same one.
                val prefs = context.getSharedPreferences("debug_ids", Context.MODE_PRIVATE)
                prefs.getString(key, null)
                    ?: UUID.randomUUID().toString().also { prefs.edit().putString(key, it).apply() }
            }
        }
        AlertDialog.Builder(context).setTitle(key).setMessage(data)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}

/** Adds [amount] to the debug count stored under [key] and returns the new count. */
internal fun addDebugCount(key: String, amount: Int = 1): Int {
    val prefs = PrefsHelper.preferences()
    // A missing key counts as 0, so the first call with the default amount stores and returns 1. A
    // negative amount lowers the count.
    val count = prefs.getInt(key, 0) + amount
    prefs.edit().putInt(key, count).apply()
    return count
}

/** Shows a debug dialog with the given message. */
internal fun showDebugDialog(context: Context, message: Int) {
    // Built from the given context, which must be able to show a dialog.
    AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}
