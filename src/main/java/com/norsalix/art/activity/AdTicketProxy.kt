/*
 * Grants exactly one ad ticket per call through HintRewardDialog's static addAdTickets.
 */
package com.norsalix.art.activity

import com.norsalix.art.activity.fragment.HintRewardDialog

/** The ad tickets the player holds (kept by HintRewardDialog's ticket store). */
object AdTicketProxy {
    fun startAdTicketRewards() {
        HintRewardDialog.addAdTickets(1)
    }
}
