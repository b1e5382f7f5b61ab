/*
 * Adapts a Kotlin function to a LiveData Observer that passes each value to it; equality and hash
 * follow the wrapped function, so two wrappers around one callback compare equal.
 */
package com.norsalix.art.activity.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver<T>(private val callback: (T?) -> Unit) :
    Observer<T?>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return callback == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(t: T?) {
        callback.invoke(t)
    }
}
