package com.norsalix.art.activity

import android.content.Context

/** The Halloween theme's pumpkin props. */
object HalloweenThemeDataManager {
    fun getPropsDebug(context: Context) {
        addDebugCount("prefHalloweenPumpkinProps")
    }
}
