/*
 * Sets or cancels the two daily reminder alarms from the stored times; each alarm fires once at
 * its next time, so ReminderAlarmReceiver calls scheduleAll again after every alarm.
 */
package com.calrolia.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import repository.UserPreferencesRepository

/** The alarms of the two daily reminders. */
object ReminderScheduler {
    /**
     * While reminders are on, sets an alarm at the next occurrence of each reminder time (exact
     * where the user allows exact alarms); while they are off, cancels both.
     */
    suspend fun scheduleAll(context: Context, preferences: UserPreferencesRepository) {
        val alarms = context.getSystemService(AlarmManager::class.java) ?: return
        val enabled = preferences.remindersEnabled.first()
        val times = listOf(
            preferences.firstReminderHour.first() to preferences.firstReminderMinute.first(),
            preferences.secondReminderHour.first() to preferences.secondReminderMinute.first(),
        )
        // Request codes 0 and 1 make the two otherwise equal PendingIntents distinct, and setting
        // one again replaces its earlier alarm instead of adding another.
        times.forEachIndexed { index, (hour, minute) ->
            val alarm = PendingIntent.getBroadcast(context, index, Intent(context, ReminderAlarmReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val at = nextTime(hour, minute)
            when {
                !enabled -> alarms.cancel(alarm)
                // The version check comes first, so canScheduleExactAlarms, an API 31 call, is
                // reached only on API 31 and later.
                Build.VERSION.SDK_INT < 31 || alarms.canScheduleExactAlarms() ->
                    alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, alarm)
                else -> alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, alarm)
            }
        }
    }

    /** The first moment after [now] at hour:minute. */
    fun nextTime(hour: Int, minute: Int, now: ZonedDateTime = ZonedDateTime.now()): Long {
        val today = now.toLocalDate().atTime(hour, minute).atZone(now.zone)
        // The time must be strictly after now: at exactly 20:00 or at 21:30 a 20:00 reminder moves
        // to tomorrow, while at 19:59 it stays today.
        return (if (today.isAfter(now)) today else today.plusDays(1)).toInstant().toEpochMilli()
    }
}
