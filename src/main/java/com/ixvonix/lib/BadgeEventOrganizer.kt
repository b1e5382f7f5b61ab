/*
 * Merges saved execution states into the resource list of a fetched badge event and works out each
 * resource's progress. It then reconciles the result with any cached copy in
 * BadgeEventInfo.badgeInfoMap and posts a success Resource to the holder's LiveData. organize()
 * ends by cancelling the scope it was given, so it must be the last work run in that scope.
 */
package com.ixvonix.lib

import com.norsalix.art.database.entity.ExecuteState
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.BadgeEventResponse
import com.norsalix.art.model.ExecuteStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class BadgeEventOrganizer(
    private val response: BadgeEventResponse,
    private val eventHolder: BadgeEventResource,
    private val scope: CoroutineScope
) {
    suspend fun organize() {
        val priorities = ExecuteStateStore.getAll()
        // keep only the first saved state of each resource
        val seenResIds = HashSet<String>()
        // unique keeps the order returned by getAll, and any later state with the same resId is
        // dropped.
        val unique = ArrayList<ExecuteState>()
        priorities.forEach { state ->
            if (state.resId !in seenResIds) {
                unique.add(state)
                seenResIds.add(state.resId)
            }
        }
        response.badgeEventInfo?.resList?.forEach { brief ->
            var executeStatus = ExecuteStatus.None
            var lastUpdateTime = 0L
            var percentage = 0
            // A resource with no saved state keeps None, a zero time and a zero percentage.
            unique.firstOrNull { it.resId == brief.id }?.also { state ->
                executeStatus = ExecuteStatus.valueOf(state.status)
                lastUpdateTime = state.lastUpdateTime
                if (executeStatus === ExecuteStatus.Processing) {
                    if (state.pieces.isNotEmpty()) {
                        val split = state.pieces.split(",")
                        // When pieceCount is zero, or there are more entries than pieceCount, the
                        // percentage stays 0 and no division happens.
                        if (state.pieceCount > 0 && split.size <= state.pieceCount) {
                            // Integer division: 3 of 8 pieces gives 300/8 = 37, and 1 of 200 gives
                            // 0, which is then raised to 1 so a started resource never shows 0%.
                            percentage = split.size * 100 / state.pieceCount
                            if (percentage == 0) {
                                percentage = 1
                            }
                        }
                    }
                }
            }
            brief.executeStatus = executeStatus
            brief.lastUpdateTime = lastUpdateTime
            brief.percentage = percentage
        }
        val eventInfo = response.badgeEventInfo
        val eventId = eventInfo?.id
        if (eventInfo != null && eventId != null) {
            val map = BadgeEventInfo.badgeInfoMap
            if (map.containsKey(eventId)) {
                // The cached object is kept, and only its briefs that also appear in the new
                // response take the freshly computed fields. Briefs present only in the new
                // response are not added.
                map[eventId]?.let { info ->
                    info.resList.forEach { brief ->
                        eventInfo.resList.firstOrNull { brief.id == it.id }?.also { settled ->
                            brief.jigsawPiecesResId = settled.jigsawPiecesResId
                            brief.jigsawIsRotate = settled.jigsawIsRotate
                            brief.jigsawIsLandscape = settled.jigsawIsLandscape
                            brief.executeStatus = settled.executeStatus
                            brief.lastUpdateTime = settled.lastUpdateTime
                            brief.percentage = settled.percentage
                        }
                    }
                }
            } else {
                // On first sight of this event id, the response's info is initialised and becomes
                // the cached copy.
                eventInfo.init()
                map[eventId] = eventInfo
            }
        }
        // postValue is used so the result can be delivered from a background thread. The cached
        // event for the holder's id takes precedence over the raw response.
        eventHolder.liveData.postValue(
            Resource(
                Status.SUCCESS,
                BadgeEventInfo.getEvent(eventHolder.eventId) ?: response.badgeEventInfo,
                null
            )
        )
        // This cancels the shared scope, which also stops any other coroutine running in it.
        scope.cancel()
    }
}
