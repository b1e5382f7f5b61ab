/*
 * Turns the auto-fill bucket on by storing prefAutoFillBucket as true; nothing here turns it back
 * off.
 */
package com.norsalix.art.activity

import com.ixvonix.lib.PrefsHelper

/** The bucket that fills a colour's regions by itself. */
object AutoFillBucketHelper {
    fun enable() {
        PrefsHelper.setBooleanPref("prefAutoFillBucket", true)
    }
}
