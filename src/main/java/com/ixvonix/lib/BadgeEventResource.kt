/*
 * Pairs an event id with a live data, created empty once per resource, that observers watch for
 * the event's Resource.
 */
package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.BadgeEventInfo

/** The badge event one screen shows: its id and the live data BadgeEventOrganizer posts it to. */
class BadgeEventResource(@JvmField val eventId: String) {
    @JvmField
    val liveData = MutableLiveData<Resource<BadgeEventInfo>>()
}
