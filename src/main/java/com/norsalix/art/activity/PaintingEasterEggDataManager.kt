/*
 * Each call raises the stored easter-egg debug count by one.
 */
package com.norsalix.art.activity

/** The easter eggs found while painting. */
object PaintingEasterEggDataManager {
    fun addEasterEggCountDebug() {
        addDebugCount("prefEasterEggCount")
    }
}
