/*
 * Parses the card_events.json asset once and keeps the result. Single events are fetched on one
 * daemon thread, one at a time, and reported through LiveData that starts in the loading state.
 * Each fetch's Future is kept under its event key so it can be cancelled.
 */
package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.CardEventInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * The card events and their task pictures. No server exists here: they are read from the data file
 * assets/card_events.json shipped in the app.
 */
object EventRepository {
    /** The running load of each event key, so a closed screen can cancel it. */
    @JvmField
    val fetchTasks = ConcurrentHashMap<String, Future<*>>()

    private val executor = Executors.newSingleThreadExecutor { Thread(it, "event-repository").apply { isDaemon = true } }

    @Volatile
    private var events: List<CardEventInfo>? = null

    /**
     * The volatile read skips the lock once the events are loaded. The second check inside the
     * lock keeps two first callers from parsing the file twice.
     */
    fun cardEvents(): List<CardEventInfo> = events ?: synchronized(this) {
        events ?: PaintingApplication.instance.assets.open("card_events.json").reader().use {
            Gson().fromJson(it, Array<CardEventInfo>::class.java).toList()
        }.also { events = it }
    }

    /** Loads the event in the background: success with the event, or an error for an unknown key. */
    fun getCardEvent(eventId: String): LiveData<Resource<CardEventInfo>> {
        val result = MutableLiveData(Resource.loading<CardEventInfo>(null))
        // A second fetch for the same key replaces the stored Future, so only the latest fetch can
        // then be cancelled through the map.
        fetchTasks[eventId] = executor.submit {
            val event = CardEventInfo.getEvent(eventId)
            result.postValue(
                if (event != null) Resource.success(event) else Resource.error(null, "Unknown event $eventId")
            )
        }
        return result
    }
}
