/*
 * Groups the drawing surface's touch callback types as nested types; the class itself holds no
 * state.
 */
package com.ixvonix.lib

/** The drawing surface's touch types: DelayedTouchCallback hands a touch result to its listener. */
class TaskDrawingFacility {
    /** Told whether a touch hit the picture and what it hit. */
    interface TouchListener {
        fun onTouchResult(hit: Boolean, data: Any?)
    }

    /** What a touch found on the picture. */
    class TouchResult(@JvmField val data: Any?)
}
