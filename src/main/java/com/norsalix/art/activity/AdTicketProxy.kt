package com.norsalix.art.activity

/** The ad tickets the player holds. */
object AdTicketProxy {
    fun startAdTicketRewards() {
        addDebugCount("prefAdTicketCount")
    }
}
