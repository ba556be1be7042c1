/*
 * Checks the reminders end to end: the two alarms set at start, what a fired alarm posts, logging
 * a feeling from a notification's quick action, firing after reminders were turned off, and how
 * the next reminder time is chosen. Alarms come from Robolectric's shadow AlarmManager and
 * check-ins from the DAO, so the assertions read stored state, not the screen.
 */
package com.calrolia.notifications

import android.app.AlarmManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.preferences.core.edit
import app.checkins.data.CheckInDao
import app.data.local.DataStoreUserPreferencesRepository
import app.data.local.RemindersEnabledEdit
import app.data.local.UserPreferencesDataStore
import app.di.SingletonComponentImpl
import com.calrolia.AppDriver
import com.calrolia.FeelSApplication
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val driver = AppDriver(rule)
    private val app get() = driver.context as FeelSApplication
    /**
     * A getter, so each read lists the alarms scheduled at that moment, after any fire.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    /** The app's start sets the two reminder alarms in the background. */
    @Before
    fun start() = driver.awaitStart()

    private val checkIns get() = (app.generatedComponent() as SingletonComponentImpl).checkInDaoProvider.get() as CheckInDao

    private fun checkIns() = runBlocking { checkIns.getAllCheckIns().map { it!!.emotionId } }

    @Test
    fun firedAlarmPostsTheReminderWithQuickActionsAndSetsTheNextAlarm() {
        assertEquals(2, alarms.size)
        assertTrue(driver.fireAlarm())
        assertEquals(listOf("How are you feeling? - Take a moment to name it, or log a core feeling right here." +
            " | actions: Happy, Sad, Angry, Bad"), driver.notifications())
        // Still 2 after the fire, which is how the test sees the next alarm set.
        assertEquals(2, alarms.size)
    }

    @Test
    fun quickActionLogsTheFeelingSaysSoAndRefreshesTheWidgets() {
        driver.widgets()
        driver.fireAlarm()
        driver.notificationAction("Sad")
        assertEquals(listOf("sad"), checkIns())
        assertEquals(listOf("Check-in saved - You logged Sad."), driver.notifications())
        driver.awaitWidgets()
        assertTrue("1 check-in" in driver.widgetTexts("FeelSHeatmapWidgetReceiver"))
    }

    @Test
    fun unknownFeelingLogsNothing() {
        // Sent straight as a broadcast with an id that names no feeling: nothing may be saved and
        // no confirmation posted.
        driver.broadcast(FeelSIntents.ACTION_QUICK_CHECK_IN, mapOf(FeelSIntents.EXTRA_QUICK_EMOTION_ID to "no-such-feeling"))
        assertEquals(emptyList<String>(), checkIns())
        assertEquals(emptyList<String>(), driver.notifications())
    }

    @Test
    fun anAlarmAfterRemindersWereTurnedOffPostsNothingAndLeavesNoAlarm() {
        val preferences = app.userPreferencesRepository as DataStoreUserPreferencesRepository
        runBlocking { UserPreferencesDataStore.dataStore(app).edit(RemindersEnabledEdit(preferences, false, null)) }
        // The reminders-off edit went straight into the DataStore while an alarm is still set, so
        // the fire must read the preference, post nothing and leave neither alarm behind.
        assertTrue(driver.fireAlarm())
        assertEquals(emptyList<String>(), driver.notifications())
        assertEquals(0, alarms.size)
    }

    @Test
    fun nextReminderIsLaterTodayOrElseTomorrow() {
        // A fixed UTC instant keeps the results independent of the machine's clock and zone.
        val noon = ZonedDateTime.of(2024, 3, 5, 12, 0, 0, 0, ZoneOffset.UTC)
        assertEquals(noon.withHour(18).withMinute(30).toInstant().toEpochMilli(), ReminderScheduler.nextTime(18, 30, noon))
        assertEquals(noon.plusDays(1).withHour(9).toInstant().toEpochMilli(), ReminderScheduler.nextTime(9, 0, noon))
        // From 12:00, 18:30 is later today. 9:00 has passed, so it falls tomorrow. 12:00 equals
        // now and still counts as passed, giving tomorrow at 12:00.
        assertEquals(noon.plusDays(1).toInstant().toEpochMilli(), ReminderScheduler.nextTime(12, 0, noon))
    }
}
