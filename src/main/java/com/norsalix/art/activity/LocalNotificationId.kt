/*
 * Each kind of notification has its own id, so a new post replaces only an earlier one of the same
 * kind.
 */
package com.norsalix.art.activity

/** Ids of the app's local notifications. */
object LocalNotificationId {
    const val ID_NEW_USER_FIRST_PAINTING = 1001
    const val ID_NEW_USER_SECOND_DAY_LOGIN = 1002
    const val ID_DISCOVER_EXHIBITION_REWARD = 1003
    const val ID_BONUS = 1004
}
