/*
 * Serves config lookups from one in-memory map through typed getters. Each getter falls back to
 * the caller's default when a key is missing or holds another type. The named feature checks pass
 * false as their fallback, except auto colour change, so removing a key turns that feature off.
 * getInstance, getDefault and now all return the same single object.
 */
package com.norsalix.art.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.norsalix.art.model.TaskListConfig

/**
 * The app's remote config. There is no server here: every value is answered from
 * [defaultValues] (also reached as [defaults]), which a test may change.
 */
class FirebaseRemoteConfigManager private constructor() {

    val defaultValues: MutableMap<String, Any> = mutableMapOf(
        // the developer screen opens from this version code on (the app's own is 1)
        "admin_version_code" to 1L,
        "PaintingTaskActivity_HintAmount" to 5L,
        "new_event_tab" to true,
        "event_tab_available" to true,
        "event_tab_store" to true,
        "halloween_store" to true,
        "auto_change_color" to true,
        // the daily sign-in rewards read by TaskListDialog
        "checkin_reward" to """{"signInfoList":[{"dayIndex":1,"hintCount":1,"adCount":0},
            {"dayIndex":2,"hintCount":0,"adCount":1},{"dayIndex":3,"hintCount":2,"adCount":0},
            {"dayIndex":4,"hintCount":0,"adCount":2},{"dayIndex":5,"hintCount":3,"adCount":0},
            {"dayIndex":6,"hintCount":0,"adCount":3},{"dayIndex":7,"hintCount":5,"adCount":1}]}""",
        // the daily tasks (targetPage 1 library, 2 daily, 3 recommend)
        "task_list" to """{"tasks":[{"id":"finish_picture","targetPage":1},
            {"id":"finish_daily","targetPage":2},{"id":"finish_recommend","targetPage":3}]}"""
    )

    val defaults: MutableMap<String, Any> get() = defaultValues

    /** Whether the config has been activated; with no server the defaults are, at once. */
    var ready = true

    fun isReady() = ready

    /**
     * Any Number works, so an Int put in by a test reads as a Long; a String such as "5" falls
     * back.
     */
    fun getLong(key: String, defaultValue: Long): Long =
        (defaultValues[key] as? Number)?.toLong() ?: defaultValue

    fun getString(key: String, defaultValue: String): String =
        defaultValues[key] as? String ?: defaultValue

    /**
     * Only a real Boolean counts; the string "true" returns the fallback.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        defaultValues[key] as? Boolean ?: defaultValue

    fun isNewEventTabEnabled() = getBoolean("new_event_tab", false)

    fun isEventTabAvailable() = getBoolean("event_tab_available", false)

    fun isEventTabStoreEnabled() = getBoolean("event_tab_store", false)

    fun isHalloweenStoreEnabled() = getBoolean("halloween_store", false)

    /**
     * The context is not used.
     */
    fun isAutoChangeColorEnabled(context: Context) = getBoolean("auto_change_color", true)

    /** Null when "task_list" is missing or not valid JSON. */
    fun getTaskListConfig(): TaskListConfig? = try {
        Gson().fromJson(getString("task_list", ""), TaskListConfig::class.java)
    } catch (e: JsonParseException) {
        null
    }

    companion object {
        /**
         * Created on first use. lazy is synchronized by default, so threads share one instance.
         */
        private val manager by lazy { FirebaseRemoteConfigManager() }

        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context? = null) = manager

        @JvmStatic
        fun getDefault() = manager

        @JvmStatic
        fun now() = manager
    }
}
