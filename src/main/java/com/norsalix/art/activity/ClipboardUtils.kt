/*
 * Puts text on the system clipboard as an unlabelled plain-text clip, using the application
 * instance so callers need no context.
 */
package com.norsalix.art.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.norsalix.art.PaintingApplication

/** Copies text to the clipboard. */
object ClipboardUtils {
    fun copy(text: String) {
        val clipboard = PaintingApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
