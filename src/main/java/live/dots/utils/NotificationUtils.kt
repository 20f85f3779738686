/*
 * Posts one notification per call that opens MainActivity when tapped. On Android 8 and later the
 * app's channel is created first, because a notification posted to a channel that does not exist
 * is not shown; repeating the call with the same id makes no second channel. The pending intent,
 * the builder and the notify call follow in that order. The class keeps nothing between calls but
 * the Context it was given.
 */
package live.dots.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import live.dots.R
import live.dots.ui.main.MainActivity

/**
 * Shows a push message as a notification that opens the app.
 */
class NotificationUtils(private val context: Context) {

    fun showNotification(title: String?, message: String?, color: Int) {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // CLEAR_TOP brings back a running MainActivity instead of stacking a new one, and NEW_TASK
        // lets the start come from a context that is not an activity.
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with UPDATE_CURRENT makes every notification share one PendingIntent,
        // which the latest call updates; from Android 12 a mutability flag such as IMMUTABLE is
        // required.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setColor(color)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // The id is the clock in milliseconds cut to an Int, so notifications posted at different
        // moments get different ids and show side by side instead of replacing each other.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }

    companion object {
        const val CHANNEL_ID = "dots_notifications"
    }
}
