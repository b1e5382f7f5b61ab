package com.ixvonix.lib

import com.norsalix.art.database.entity.ExecuteState

/** The saved painting states, as BadgeEventOrganizer reads them; ExecuteStateStore keeps them. */
object AppBillingStates {
    @JvmStatic
    fun executeStates(): List<ExecuteState> = ExecuteStateStore.getAll()
}
