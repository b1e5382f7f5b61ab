/*
 * Three states a Resource reports; their declaration order fixes the ordinals.
 */
package com.ixvonix.lib

/** State of a [Resource]; callers rely on SUCCESS being ordinal 0 and ERROR ordinal 1. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
