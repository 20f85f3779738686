/*
 * Hilt_FcmMessagingService.onCreate injects both helpers, and the system calls it before it
 * delivers any message. The accent colour is read from AppThemeHelper again for each message.
 */
package live.dots.data

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.NotificationUtils
import live.dots.utils.helpers.AppThemeHelper

/**
 * Receives push messages and shows each as a notification in the account's accent colour.
 */
@AndroidEntryPoint
class FcmMessagingService : Hilt_FcmMessagingService() {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    @Inject
    lateinit var notificationUtils: NotificationUtils

    override fun onMessageReceived(message: RemoteMessage) {
        // Uses the notification payload's title and body first and falls back to the data keys
        // "title" and "body"; either value is null when both sources lack it.
        notificationUtils.showNotification(
            message.notification?.title ?: message.data["title"],
            message.notification?.body ?: message.data["body"],
            appThemeHelper.accentColor
        )
    }
}
