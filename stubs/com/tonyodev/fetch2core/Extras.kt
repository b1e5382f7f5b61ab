// Stand-in for the download library's Extras (a string map carried with a download), which no
// registry serves: only the members the app calls.
package com.tonyodev.fetch2core

/** A download's extra values: [b] holds them, [c] gives a copy. */
class Extras(@JvmField val b: Map<String, String>) {
    fun c(): Map<String, String> = LinkedHashMap(b)
}
