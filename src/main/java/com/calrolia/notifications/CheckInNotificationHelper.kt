/*
 * Builds and posts the app's single check-in notification. Every post goes through post, which
 * makes the channel and uses one notification id, so the reminder and the logged note replace each
 * other. Each tap target is a PendingIntent to MainActivity or QuickCheckInReceiver, made with the
 * same flags.
 */
package com.calrolia.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calrolia.MainActivity
import com.calrolia.R

/**
 * The check-in reminder: its channel, the reminder itself (a tap opens the wheel, an action logs a
 * core feeling at once) and, in its place, the note that a quick check-in was saved.
 */
class CheckInNotificationHelper(private val context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    /** Creates the reminder channel; creating it again changes nothing. */
    fun createChannel() {
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.notification_channel_reminders)).build())
    }

    fun showReminder() {
        val builder = notification(R.string.notification_reminder_title,
            context.getString(R.string.notification_reminder_text), FeelSIntents.ACTION_OPEN_WHEEL)
        // Request codes 0 to 3 keep the four broadcasts apart: the intents differ only in extras,
        // which PendingIntent matching ignores, so with one code FLAG_UPDATE_CURRENT would give
        // every action the last feeling.
        QUICK_ACTIONS.forEachIndexed { index, (emotionId, label) ->
            val intent = Intent(FeelSIntents.ACTION_QUICK_CHECK_IN).setClass(context, QuickCheckInReceiver::class.java)
                .putExtra(FeelSIntents.EXTRA_QUICK_EMOTION_ID, emotionId)
            builder.addAction(0, context.getString(label), PendingIntent.getBroadcast(context, index, intent, FLAGS))
        }
        post(builder)
    }

    /** Replaces the reminder with the saved feeling's name; a tap opens the history. */
    fun showCheckInLogged(emotionName: String) = post(notification(R.string.notification_logged_title,
        context.getString(R.string.notification_logged_text, emotionName), FeelSIntents.ACTION_OPEN_HISTORY))

    /**
     * The content intents all use request code 0 but differ in action, so opening the wheel and
     * opening the history stay separate PendingIntents; auto-cancel dismisses the notification
     * when it is tapped.
     */
    private fun notification(title: Int, text: String, openAction: String) =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(title))
            .setContentText(text)
            .setContentIntent(PendingIntent.getActivity(context, 0,
                Intent(openAction).setClass(context, MainActivity::class.java), FLAGS))
            .setAutoCancel(true)

    private fun post(builder: NotificationCompat.Builder) {
        // Done on every post, so the channel exists whichever path posts first.
        createChannel()
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        const val CHANNEL_ID = "check_in_reminders"
        const val NOTIFICATION_ID = 1
        /**
         * FLAG_IMMUTABLE keeps the receiving side from changing the intents; FLAG_UPDATE_CURRENT
         * refreshes the extras of a matching PendingIntent that already exists.
         */
        private const val FLAGS = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        private val QUICK_ACTIONS = listOf(
            FeelSPrimaryIds.HAPPY to R.string.notification_quick_happy,
            FeelSPrimaryIds.SAD to R.string.notification_quick_sad,
            FeelSPrimaryIds.ANGRY to R.string.notification_quick_angry,
            FeelSPrimaryIds.BAD to R.string.notification_quick_bad,
        )
    }
}
