/*
 * ItemSignInfo.status stores the value number, which defaults to 0, disabled.
 */
package com.norsalix.art.model

/** The status of a sign-in day: signed, the one that can be signed now, or not yet. */
enum class SignStatusEnum(val value: Int) {
    SIGN_STATUS_DISABLE(0),
    SIGN_STATUS_ENABLED(1),
    SIGN_STATUS_SIGNED(2)
}
