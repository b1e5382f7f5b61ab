/*
 * Waits 300 ms in a coroutine, then passes true and the item's data to the listener, if one is
 * set.
 */
package com.ixvonix.lib

import kotlinx.coroutines.delay

class DelayedTouchCallback(
    @JvmField val listener: TaskDrawingFacility.TouchListener?,
    @JvmField val item: TaskDrawingFacility.TouchResult,
) {
    suspend fun run() {
        delay(300L)
        this.listener?.onTouchResult(true, this.item.data)
    }
}
