// Stand-ins for the obfuscated ad-SDK internals (tracker services, HTTP request builders, byte
// buffers, subtitle styles, flow collectors) that AppUtils' glue names. The ad service is not
// rebuilt here: plain classes with only the members AppUtils calls, so that the file compiles.
package com.ixvonix.lib

import java.nio.ByteBuffer

/** A cached ad-SDK value. */
class el1

/** A push/instance token result. */
class fy1(val token: String?)

/** The app-lifecycle tracker service. */
class nj5

/** The custom user-event builder service. */
class z85

/** A provider of ad data. */
class oh1

/** The URL trackers of the SDK. */
class m86
class yp5

/** Lazily made SDK event URL tracker. */
object v86 {
    @JvmField
    val a_4: Lazy<Any> = lazy { m86() }
}

/** Lazily made second URL tracker. */
object ir5 {
    @JvmField
    val a_4: Lazy<Any> = lazy { yp5() }
}

/** An ad-show listener with its services and trackers. */
class m36(
    val listener: Any?, val lifecycleTracker: nj5, val userEventBuilder: z85, val primaryProvider: oh1?,
    val secondaryProvider: oh1?, val sdkEventUrlTracker: m86, val urlTracker: yp5, val adType: Any
)

/** HTTP headers being built: [e] appends one. */
class ao1 {
    val values = LinkedHashMap<String, MutableList<String>>()
    fun e(name: String, value: String) {
        values.getOrPut(name) { ArrayList() }.add(value)
    }
}

/** An HTTP request being built, with its headers. */
class ar1 {
    val headers = ao1()
}

/** A URL being built: [a] holds it. */
class sr1 {
    @JvmField
    val a = StringBuilder()
}

/** Sets a URL builder's text. */
object ss4 {
    fun b(target: Any, urlString: String) {
        (target as StringBuilder).setLength(0)
        target.append(urlString)
    }
}

/** A collector of flow values. */
interface fe1<T> {
    suspend fun emit(value: T)
}

/** Thrown to end a collection after its value; [owner] is the collector. */
class r(val owner: Any) : RuntimeException("flow aborted")

/** A map with a default value for missing keys: [j] gives it. */
interface gf2<K, V> : Map<K, V> {
    fun j(): V
}

/** A readable byte buffer: [a] memory, [b] read position, [c] write position; c(n) consumes n. */
class rt(@JvmField val a: ByteBuffer) {
    @JvmField
    var b = 0
    @JvmField
    var c = a.limit()
    fun c(length: Int) {
        b += length
    }
}

/** Copies memory into a byte buffer. */
object pf {
    fun j(memory: ByteBuffer, destination: ByteBuffer, offset: Int) {
        val source = memory.duplicate()
        source.position(offset)
        source.limit(offset + destination.remaining())
        destination.put(source)
    }
}

/** A subtitle style: [a] takes over another style's set values. */
class fr4 {
    val inherited = ArrayList<fr4>()
    fun a(other: fr4?): fr4 {
        if (other != null) inherited.add(other)
        return this
    }
}
