/*
 * Turns a LocalNotificationId into a posted notification. launchNotification picks the text
 * resource for the id, and notify posts it on one shared channel with the app name as title.
 * notify is also called directly with other texts, for example by the push test.
 */
package com.norsalix.art.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.color.by.numbers.halloween.painting.R
import com.norsalix.art.PaintingApplication

/** Posts the app's local notifications. */
object LocalNotificationManager {
    private const val CHANNEL_ID = "local_notification"

    fun launchNotification(id: Int) {
        val context: Context = PaintingApplication.instance
        // Any id not listed here, ID_BONUS included, gets the bonus text.
        val text = when (id) {
            LocalNotificationId.ID_NEW_USER_FIRST_PAINTING -> R.string.local_noti_new_user_first_painting
            LocalNotificationId.ID_NEW_USER_SECOND_DAY_LOGIN -> R.string.local_noti_new_user_second_day_login
            LocalNotificationId.ID_DISCOVER_EXHIBITION_REWARD -> R.string.local_noti_discover_exhibition_reward
            else -> R.string.local_noti_bonus
        }
        notify(context, id, context.getString(R.string.app_name), context.getString(text))
    }

    fun notify(context: Context, id: Int, title: String, text: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Creating the channel on every post is harmless,
        // because an existing channel with this id is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Posting with an id that is already shown replaces that notification.
        manager.notify(
            id, NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title).setContentText(text).setAutoCancel(true).build()
        )
    }
}
