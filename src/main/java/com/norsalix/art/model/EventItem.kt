package com.norsalix.art.model

/** An event the app offers (read with Gson); the companion holds the developer screen's event switches. */
class EventItem {
    var id: String = ""

    companion object {
        /** The card event key to show instead of the live one; blank is off. */
        @JvmStatic
        var debuggingCardEventKey: String = ""

        /** Shows every puzzle event. */
        @JvmStatic
        var debuggingAllPuzzleEvent: Boolean = false

        /** The events loaded so far. */
        @JvmField
        val loadedEvents = ArrayList<EventItem>()

        /** Forgets the loaded events, so they are read again with the current switches. */
        @JvmStatic
        fun resetData() {
            loadedEvents.clear()
        }
    }
}
