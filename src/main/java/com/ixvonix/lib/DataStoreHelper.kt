/*
 * Turns one int preference into a cold flow. On collection it opens the category's file and sends
 * the current value, then sends again on each change to that key until the collector stops.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Stored values as flows: each flow sends the current value, then every change, from the main
 * loop, so that the first value comes after the collecting caller has finished setting up.
 */
object DataStoreHelper {
    fun getIntFlow(context: Context, category: DataStoreCategory, key: String, default: Int?): Flow<Int> =
        callbackFlow {
            val prefs = context.getSharedPreferences(category.fileName, Context.MODE_PRIVATE)
            trySend(prefs.getInt(key, default ?: 0))
            // Changes to other keys in the same file are ignored. A missing or removed key reads
            // as the default, or as 0 when the default is null.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, changedKey ->
                if (changedKey == key) trySend(changed.getInt(key, default ?: 0))
            }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }.flowOn(Dispatchers.Main)
}
