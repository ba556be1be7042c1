/*
 * Handles either reminder alarm in the background: it posts the reminder only while reminders are
 * on, and sets both alarms again each time, because each alarm fires once.
 */
package com.calrolia.notifications

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import repository.UserPreferencesRepository

/** A reminder alarm: posts the check-in reminder and sets the next alarm. */
class ReminderAlarmReceiver : Hilt_ReminderAlarmReceiver() {
    lateinit var userPreferencesRepository: UserPreferencesRepository
    lateinit var notificationHelper: CheckInNotificationHelper

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (userPreferencesRepository.remindersEnabled.first()) notificationHelper.showReminder()
                // Runs even when reminders are off, so that scheduleAll then cancels both alarms.
                ReminderScheduler.scheduleAll(context, userPreferencesRepository)
            } finally {
                // Releases the goAsync hold even if posting or scheduling throws.
                result.finish()
            }
        }
    }
}
