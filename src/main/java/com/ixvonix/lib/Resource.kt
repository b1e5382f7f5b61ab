/*
 * Wraps a value with a SUCCESS, ERROR or LOADING status. Only the error factory sets a message, so
 * success and loading results always carry a null message.
 */
package com.ixvonix.lib

/** A loaded value with its state; [message] tells why an error happened. */
data class Resource<T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?
) {
    fun isOk() = status == Status.SUCCESS

    fun isError() = status == Status.ERROR

    companion object {
        fun <T> success(data: T?) = Resource(Status.SUCCESS, data, null)

        fun <T> error(data: T?, message: String?) = Resource(Status.ERROR, data, message)

        fun <T> loading(data: T?) = Resource(Status.LOADING, data, null)
    }
}
