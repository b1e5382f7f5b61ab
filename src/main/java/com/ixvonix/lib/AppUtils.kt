/*
 * Groups helpers used across the app: date formatting and parsing, Room type converters between
 * JSON text and key/value maps, reflective method and field access, a connectivity check,
 * MediaFormat setup, style resolution and buffer reads. Dates default to currentTime, which
 * creates, stores and starts a ServerDataLoader in ServerDataManager on first use and reads its
 * LiveData on later calls. The class itself acts as a retrofit Callback that only logs a
 * like-click result, and as a Task Continuation that pulls a token out of a finished task.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.res.Configuration
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.room.TypeConverter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.MediationInfo
import com.norsalix.art.model.ServerData
import com.tonyodev.fetch2core.Extras
import java.io.EOFException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class AppUtils : Callback<Any?>, Continuation<fy1, Any?> {

    companion object {
        @JvmField
        var cachedValue: el1? = null

        @JvmField
        val INSTANCE: AppUtils = AppUtils()

        /**
         * Volatile so that a reassignment made on one thread is seen by readers on other threads.
         */
        @Volatile
        @JvmField
        var sharedInstance: AppUtils = AppUtils()

        @JvmStatic
        fun createAdShowListener(
            listener: AdShowListener?,
            appLifecycleTrackerService: nj5,
            customUserEventBuilderService: z85,
            primaryProvider: oh1?,
            secondaryProvider: oh1?,
            adType: AdFormatType
        ): m36 {
            // Both trackers are read from lazily held values and cast, then passed with the
            // caller's arguments to m36 in a fixed position order.
            val sdkEventUrlTracker = v86.a_4.value as m86
            val bUrlTracker = ir5.a_4.value as yp5
            return m36(
                listener,
                appLifecycleTrackerService,
                customUserEventBuilderService,
                primaryProvider,
                secondaryProvider,
                sdkEventUrlTracker,
                bUrlTracker,
                adType
            )
        }

        @JvmStatic
        fun ao1.setUserAgentHeader(mediatorSdkVersion: String?, androidVersion: String?, mediationInfo: MediationInfo?) {
            // Each non-null part is appended with a trailing semicolon in a fixed order, so with
            // only androidVersion "14" the value is "Android/14;", and with all three null the
            // header is still set to an empty string.
            val builder = StringBuilder()
            if (mediatorSdkVersion != null) {
                builder.append("MolocoSDK/${mediatorSdkVersion};")
            }
            if (mediationInfo != null) {
                builder.append("Mediator/" + mediationInfo.name + ';')
            }
            if (androidVersion != null) {
                builder.append("Android/${androidVersion};")
            }
            e("X-Moloco-User-Agent", builder.toString())
        }

        // Emits the value and then aborts the collecting flow.
        @JvmStatic
        suspend fun <T> fe1<T>.emitAndAbort(value: T) {
            emit(value)
            throw r(this)
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex is an exclusive end, so toIndex 5 with size 5 passes while 6 throws.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun formatDate(dateTime: Long = currentTime(), format: String = "yyyy-MM-dd"): String {
            // SimpleDateFormat.format accepts the Long as a Number and treats it as epoch
            // milliseconds; a new formatter per call avoids sharing this non-thread-safe class.
            return SimpleDateFormat(format, Locale.getDefault()).format(dateTime)
        }

        @TypeConverter
        @JvmStatic
        fun jsonToExtras(jsonString: String): Extras {
            // A LinkedHashMap keeps the keys in the order the JSON iterator returns them;
            // getString turns non-string values such as numbers into text, and malformed JSON
            // throws JSONException.
            val map = LinkedHashMap<String, String>()
            val json = JSONObject(jsonString)
            val iterator = json.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                map[key] = json.getString(key)
            }
            return Extras(map)
        }

        @TypeConverter
        @JvmStatic
        fun extrasToJson(extras: Extras): String {
            // An empty input yields "{}", which jsonToExtras reads back as an empty map, so the
            // converter pair round-trips.
            return if (extras.b.isEmpty()) {
                "{}"
            } else {
                val json = JSONObject()
                for ((key, value) in extras.c()) {
                    json.put(key, value)
                }
                json.toString()
            }
        }

        @TypeConverter
        @JvmStatic
        fun jsonToHeaderMap(jsonString: String): LinkedHashMap<String, String> {
            val map = LinkedHashMap<String, String>()
            val json = JSONObject(jsonString)
            val iterator = json.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                map[key] = json.getString(key)
            }
            return map
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <K, V> Map<K, V>.getValueOrThrow(key: K): V {
            // For a gf2 map the key is not looked up at all; the answer comes from j().
            if (this is gf2<*, *>) {
                return j() as V
            }
            val value = get(key)
            // A key mapped to null returns null, while a key that is absent throws, so {"a" to
            // null} with key "a" gives null but key "b" throws.
            if (value == null && !containsKey(key)) {
                throw NoSuchElementException("Key $key is missing in the map.")
            }
            return value as V
        }

        @JvmStatic
        fun getTodayDate(): String {
            return formatDate(currentTime(), "yyyy-MM-dd")
        }

        // Uses the server timestamp when enabled and available, otherwise the device clock.
        @JvmStatic
        fun currentTime(): Long {
            // An unset preference counts as true, so the server time is preferred by default.
            val checkServerData = PrefsHelper.getBoolean("prefCheckServerData", true)
            val loader = ServerDataManager.serverDataLoader
            val liveData: LiveData<*>
            // Only the first call creates and starts a loader; until its LiveData holds a value,
            // the timestamp below stays 0 and the device clock is used.
            if (loader != null) {
                liveData = loader.liveData
            } else {
                val newLoader = ServerDataLoader()
                ServerDataManager.serverDataLoader = newLoader
                newLoader.load()
                liveData = newLoader.liveData
            }
            val resource = liveData.value as Resource<*>?
            val serverData = resource?.data as ServerData?
            val timestamp = serverData?.timestamp ?: 0L
            // The server timestamp is scaled from seconds to milliseconds, so 1,700,000,000
            // becomes 1,700,000,000,000; a zero or negative value falls back to
            // System.currentTimeMillis.
            return if (checkServerData && timestamp > 0L) timestamp * 1000 else System.currentTimeMillis()
        }

        @JvmStatic
        fun ar1.configureHeaders(block: (Any) -> Unit) {
            block(headers)
        }

        @JvmStatic
        @Throws(Exception::class)
        fun invokeMethod(target: Any, methodName: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            // The method is looked up on the target's runtime class, so getMethod finds only
            // public methods, inherited ones included.
            return invokeMethod(target.javaClass, target, methodName, parameterTypes, *args)
        }

        @JvmStatic
        @Throws(Exception::class)
        fun invokeMethod(clazz: Class<*>, target: Any?, methodName: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            // getMethod throws NoSuchMethodException when nothing matches the name and parameter
            // types.
            val method: Method? = clazz.getMethod(methodName, *parameterTypes)
            if (method == null) {
                return null
            }
            return method.invoke(target, *args)
        }

        @JvmStatic
        fun Context.isNetworkConnected(): Boolean {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            val manager = getSystemService("connectivity") as ConnectivityManager
            val activeNetworkInfo = manager.activeNetworkInfo
            var connected = activeNetworkInfo != null && activeNetworkInfo.isConnected
            // When the active network is not connected, every known network is scanned and any
            // connected one counts.
            if (!connected) {
                val allNetworkInfo = manager.allNetworkInfo
                connected = allNetworkInfo != null && allNetworkInfo.any { it.isConnected }
            }
            return connected
        }

        @JvmStatic
        fun isToday(date: String): Boolean {
            var isToday = false
            try {
                // Expects "yyyy-MM-dd"; a string with fewer than three parts or a non-numeric part
                // throws, gets logged and reported, and the result stays false.
                val parts = date.split("-")
                val year = parts[0]
                val month = parts[1]
                val day = parts[2]
                val calendar = Calendar.getInstance()
                // Calendar.MONTH counts from zero, hence the +1 before comparing with the parsed
                // month.
                if (year.toInt() == calendar.get(Calendar.YEAR) &&
                    month.toInt() == calendar.get(Calendar.MONTH) + 1 &&
                    day.toInt() == calendar.get(Calendar.DAY_OF_MONTH)
                ) {
                    isToday = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReporter.recordException(e)
            }
            return isToday
        }

        @JvmStatic
        fun setIntegerIfValid(format: MediaFormat, key: String, value: Int) {
            // A value of -1 leaves the key unset on the format.
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        @JvmStatic
        @Throws(Exception::class)
        fun getFieldValue(className: String?, fieldName: String?, configuration: Configuration?): Any? {
            var clazz: Class<*>? = null
            try {
                // A class that cannot be loaded is swallowed here and turns into a null result.
                clazz = Class.forName(className)
            } catch (e: Throwable) {
                // class not available on this platform
            }
            if (clazz == null) {
                return null
            }
            // getField sees only public fields and throws NoSuchFieldException when the name is
            // absent; for a static field, get ignores the configuration argument.
            val field: Field? = clazz.getField(fieldName)
            if (field == null) {
                return null
            }
            return field.get(configuration)
        }

        @JvmStatic
        fun rt.readFully(destination: ByteBuffer, length: Int) {
            val memory = this.a
            val readPosition = this.b
            // Readable bytes are c minus b; the check runs before destination is touched, so a
            // short source leaves destination unchanged.
            if (this.c - readPosition < length) {
                throw EOFException("Not enough bytes to read a buffer content of size $length.")
            }
            val limit = destination.limit()
            try {
                (destination as Buffer).limit(destination.position() + length)
                pf.j(memory, destination, readPosition)
            } finally {
                (destination as Buffer).limit(limit)
            }
            c(length)
        }

        @JvmStatic
        fun resolveStyle(style: fr4?, styleIds: Array<String>?, globalStyles: Map<String, fr4>): fr4? {
            // With no style, no ids give null, one id returns the shared global entry itself, and
            // several ids build a new fr4 fed each entry in order; an empty array also falls
            // through to null.
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    return globalStyles[styleIds[0]]
                }
                if (styleIds.size > 1) {
                    val chained = fr4()
                    for (id in styleIds) {
                        chained.a(globalStyles[id])
                    }
                    return chained
                }
            } else {
                // A given style is changed in place and returned; an id missing from globalStyles
                // passes null to a().
                if (styleIds != null && styleIds.size == 1) {
                    style.a(globalStyles[styleIds[0]])
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    for (id in styleIds) {
                        style.a(globalStyles[id])
                    }
                }
            }
            return style
        }

        @JvmStatic
        fun setCsdBuffers(format: MediaFormat, buffers: List<ByteArray>) {
            for (i in buffers.indices) {
                // Keys follow the list order as "csd-0", "csd-1" and so on; wrap shares each array
                // instead of copying it.
                format.setByteBuffer("csd-$i", ByteBuffer.wrap(buffers[i]))
            }
        }

        @JvmStatic
        fun parseDate(text: String?): Date? {
            var date: Date? = null
            if (!text.isNullOrEmpty()) {
                try {
                    // parse(String) reads only a leading match, so trailing text is ignored, while
                    // a failed parse is caught and leaves null.
                    date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(text)
                } catch (e: Exception) {
                    // unparsable dates yield null
                }
            }
            return date
        }

        @TypeConverter
        @JvmStatic
        fun headerMapToJson(headerMap: Map<String, String>): String {
            // Mirrors jsonToHeaderMap, with an empty map stored as "{}".
            return if (headerMap.isEmpty()) {
                "{}"
            } else {
                val json = JSONObject()
                for ((key, value) in headerMap) {
                    json.put(key, value)
                }
                json.toString()
            }
        }

        @JvmStatic
        fun sr1.setUrl(urlString: String) {
            ss4.b(this.a, urlString)
        }

        @JvmStatic
        fun convertCode(value: Int): Int {
            // 1, 2 and 3 each shift up by one; every other input, 0 and 4 included, maps to 1.
            return when (value) {
                1 -> 2
                2 -> 3
                3 -> 4
                else -> 1
            }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // A failed request is only logged; nothing is retried or reported.
        Log.d("az2", "click like error")
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Only status 200 is logged; any other status, including other 2xx codes, passes silently.
        if (response.code() == 200) {
            Log.d("az2", "click like success")
        }
    }

    override fun then(task: Task<fy1>): Any? {
        // task.result throws if the task failed, so a failure comes out of this continuation as an
        // exception rather than a null.
        return task.result.token
    }
}
