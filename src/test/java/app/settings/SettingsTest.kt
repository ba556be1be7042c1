/*
 * Drives the settings sheet through AppDriver against the whole app. It covers reminder switching
 * and reminder times, read back from the scheduled alarms; backup export and import through picked
 * files; the buttons that open system screens; and the notification permission row. Every test
 * starts from the state openSettings sets up. Alarms are read through the AlarmManager shadow and
 * check-ins straight from the app's database.
 */
package app.settings

import android.app.AlarmManager
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.di.SingletonComponentImpl
import app.di.database
import com.calrolia.AppDriver
import com.calrolia.FeelSApplication
import com.calrolia.notifications.ReminderScheduler
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.EmotionEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * An empty rule, because the driver launches the activity itself.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Gives each test its own folder for backup files, removed afterwards.
     */
    @get:Rule val folder = TemporaryFolder()
    private val driver = AppDriver(rule)
    private val app get() = driver.context as FeelSApplication
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
    private val checkIns get() = (app.generatedComponent() as SingletonComponentImpl).database.checkInDao()
    /**
     * The emotion ids of every stored check-in, as the DAO's flow first emits them.
     */
    private fun checkIns() = runBlocking { checkIns.observeAll().first().map { it.emotionId } }

    /** The app's start has set the reminders; the welcome was seen; the settings sheet is open. */
    @Before
    fun openSettings() {
        // Waits for start-up to set its two alarms, so that work is done before the test changes
        // anything.
        driver.awaitStart()
        // Stored before launch, so the activity starts with the welcome already seen.
        runBlocking { app.userPreferencesRepository.setWelcomeShown() }
        driver.launch()
        driver.tap("Menu")
        driver.tap("Settings")
    }

    private fun shows(text: String) = text in driver.screen()

    @Test
    fun turningRemindersOffCancelsTheAlarmsAndOnSetsThem() {
        // Reminders start on, so the first toggle turns them off and the second turns them on
        // again.
        driver.toggle()
        driver.await { alarms.isEmpty() }
        assertEquals(0, alarms.size)
        // With reminders off, screen lists the first reminder's row as disabled.
        driver.await { shows("\"First reminder: 09:00\" disabled") }
        driver.toggle()
        driver.await { alarms.size == 2 }
        assertEquals(2, alarms.size)
    }

    @Test
    fun eachNewReminderTimeIsSavedAndTheAlarmSetThen() {
        driver.tap("First reminder: 09:00")
        driver.pickTime(7, 30)
        driver.tap("Second reminder: 18:00")
        driver.pickTime(20, 15)
        // Both alarms must be set for the next occurrence of each new time. Both sides are sorted,
        // so the order of the shadow's alarm list plays no part.
        val times = listOf(ReminderScheduler.nextTime(7, 30), ReminderScheduler.nextTime(20, 15))
        driver.await { alarms.map { it.triggerAtMs }.sorted() == times.sorted() }
        assertEquals(times.sorted(), alarms.map { it.triggerAtMs }.sorted())
        driver.await { shows("Second reminder: 20:15") }
        assertTrue(shows("First reminder: 07:30"))
    }

    @Test
    fun theExportedBackupBringsTheCheckInsBackIntoAnEmptyDatabase() {
        // Two check-ins go straight into the database, so the backup has something to carry.
        runBlocking { listOf("sad", "happy").forEach { checkIns.insert(EmotionEntry(0, it, 4, "note", System.currentTimeMillis())) } }
        val file = folder.newFile("backup.json")
        driver.tap("Export backup")
        driver.pickFile(file)
        driver.await { shows("Backup saved.") }
        assertTrue("\"sad\"" in file.readText())
        // The database is emptied between export and import, so both rows must come back from the
        // file.
        runBlocking { checkIns.deleteAll() }
        driver.tap("Import backup")
        driver.pickFile(file)
        driver.await { shows("Check-ins imported: 2") }
        assertEquals(listOf("happy", "sad"), checkIns().sorted())
    }

    @Test
    fun aFileThatCantBeWrittenOrReadSaysSo() {
        driver.tap("Export backup")
        // A path inside a folder that does not exist, so the export cannot write it.
        driver.pickFile(File(folder.root, "missing/backup.json"))
        driver.await { shows("The backup couldn't be saved.") }
        assertTrue(shows("The backup couldn't be saved."))
        driver.tap("Import backup")
        driver.pickFile(folder.newFile("notes.txt").apply { writeText("not a backup") })
        driver.await { shows("That file couldn't be read as a backup.") }
        assertTrue(shows("That file couldn't be read as a backup."))
        // The failed import stored nothing.
        assertEquals(emptyList<String>(), checkIns())
    }

    @Test
    fun theSystemSettingsButtonsOpenTheirScreens() {
        // The activity's shadow records each activity it starts, and each tap below takes the next
        // one off it.
        val started = shadowOf(driver.activity)
        driver.tap("Notification settings")
        assertEquals(app.packageName, started.nextStartedActivity.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        driver.tap("Alarm settings")
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, started.nextStartedActivity.action)
        driver.tap("Battery settings")
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, started.nextStartedActivity.action)
    }

    @Test
    fun thePermissionButtonShowsOnlyWhileNotificationsAreNotAllowed() {
        // Denies the notification request made at the first start, so the row shows notifications
        // as not allowed.
        driver.answerPermission(false) // the request at the first start
        assertTrue(shows("Notifications are not allowed"))
        driver.tap("Allow notifications")
        driver.answerPermission(true)
        assertTrue(shows("Notifications are allowed."))
        assertFalse(shows("Allow notifications"))
    }
}
