/*
 * Posts a test notification for a push style through LocalNotificationManager.notify, with the
 * style number formatted into the title.
 */
package com.norsalix.art.activity

import android.content.Context
import com.color.by.numbers.halloween.painting.R

/** Shows push messages as notifications on this device. */
object PushMsgNotiReceiver {
    private const val TEST_NOTIFICATION_ID = 2000

    /** Posts a local test notification rendered with the given push style. */
    @JvmStatic
    fun launchTestNotification(style: Int, context: Context) {
        LocalNotificationManager.notify(
            context, TEST_NOTIFICATION_ID + style,
            context.getString(R.string.push_test_notification_title, style),
            context.getString(R.string.push_test_notification_text)
        )
    }
}
