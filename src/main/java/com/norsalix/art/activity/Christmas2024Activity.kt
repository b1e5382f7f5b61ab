/*
 * Only the companion is used here. It stores the test-discount flag as true, and nothing shown
 * clears it again.
 */
package com.norsalix.art.activity

import com.ixvonix.lib.PrefsHelper

/** The 2024 Christmas sale; the developer screen turns on its test discount. */
class Christmas2024Activity : BaseActivity() {
    companion object {
        fun setTestDiscountState() {
            PrefsHelper.setBooleanPref("prefChristmas2024TestDiscount", true)
        }
    }
}
