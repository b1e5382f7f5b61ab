/*
 * Parsed events carry only an id. The switches are in-memory statics, seen from Java as static
 * getters and setters, and they return to their defaults whenever the process starts.
 */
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

        /**
         * Resets event data after a switch changes. Nothing in this tree keeps events loaded under
         * the switches (the card events come from one data file), so there is nothing to reset.
         */
        @JvmStatic
        fun resetData() {
        }
    }
}
