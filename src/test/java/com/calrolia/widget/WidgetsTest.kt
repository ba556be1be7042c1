/*
 * Checks the four home-screen widgets by the texts their views hold: what each shows with no data,
 * a quick-widget tap that saves a check-in and updates the heatmap and weekly mood, and the
 * breathing widget opening the exercise. It also covers refreshAll after all work was cancelled,
 * the dark palette, and where heatmap weeks begin. Widgets redraw in the background, so checks
 * after a data change go through assertShown, which polls.
 */
package com.calrolia.widget

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.work.WorkManager
import app.checkins.data.CheckInDao
import app.checkins.data.insertCheckIn
import app.compose.focus.DayGroup
import app.di.SingletonComponentImpl
import com.calrolia.AppDriver
import com.calrolia.FeelSApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val driver = AppDriver(rule)
    private val app get() = driver.context as FeelSApplication
    private val component get() = app.generatedComponent() as SingletonComponentImpl
    private val checkIns get() = component.checkInDaoProvider.get() as CheckInDao

    /**
     * Heatmap becomes FeelSHeatmapWidgetReceiver; the texts come back as a list that is compared
     * in order.
     */
    private fun shown(widget: String) = driver.widgetTexts("FeelS${widget}WidgetReceiver")

    /** Waits, up to ten seconds, for [widget] to show [expected]. */
    private fun assertShown(expected: List<String>, widget: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (shown(widget) != expected && System.currentTimeMillis() < deadline) driver.awaitWidgets()
        // A last check after the loop, so a timeout fails showing both the expected and the actual
        // texts.
        assertEquals(expected, shown(widget))
    }

    @Test
    fun eachWidgetShowsItsDataAndTheQuickWidgetLogsACheckIn() {
        driver.widgets()
        assertEquals(listOf("How are you feeling?", "Happy", "Sad", "Angry", "Bad"), shown("Quick"))
        assertEquals(listOf("Breathe", "Take a minute"), shown("Breathing"))
        assertEquals(listOf("Last 30 days", "0 check-ins"), shown("Heatmap"))
        val today = SimpleDateFormat("EEE", Locale.ENGLISH).format(Date())
        // The title, then seven weekday labels from six days ago to today: on a Wednesday, Thu
        // through Wed.
        assertEquals(listOf("This week") + (-6..0).map { SimpleDateFormat("EEE", Locale.ENGLISH)
            .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, it) }.time) }, shown("WeeklyMood"))

        driver.tapWidget("FeelSQuickWidgetReceiver", "Sad")
        assertEquals(listOf("sad"), runBlocking { checkIns.getAllCheckIns() }.map { it?.emotionId })
        assertShown(listOf("Last 30 days", "1 check-in", "desc:Sad"), "Heatmap")
        // Today's cell is described as weekday, colon, feeling, for example Wed: Sad.
        assertTrue("desc:$today: Sad" in shown("WeeklyMood"))
    }

    @Test
    fun aTapOnTheBreathingWidgetOpensTheExercise() {
        driver.widgets()
        driver.awaitStart()
        // Saved before the tap opens the app, so the exercise shows instead of the welcome.
        runBlocking { app.userPreferencesRepository.setWelcomeShown() }
        driver.tapWidget("FeelSBreathingWidgetReceiver", "Breathe")
        listOf("Breathe in", "1:00", "Stop").forEach { assertTrue(it, driver.screen().contains(it)) }
    }

    @Test
    fun refreshAllRedrawsTheWidgetsOnceTheirSessionsEnded() {
        driver.widgets()
        WorkManager.getInstance(app).cancelAllWork()
        driver.awaitWidgets()
        runBlocking { checkIns.insertCheckIn("happy", 4, null) }
        driver.awaitWidgets()
        // With all work cancelled, the new row alone does not change the heatmap, which still
        // shows 0 check-ins until refreshAll.
        assertEquals(listOf("Last 30 days", "0 check-ins"), shown("Heatmap"))
        runBlocking { app.widgetRefreshCoordinator.refreshAll() }
        assertShown(listOf("Last 30 days", "1 check-in", "desc:Happy"), "Heatmap")
    }

    @Test
    fun theDarkThemeDrawsTheWidgetsInTheDarkPalette() {
        runBlocking { app.userPreferencesRepository.setDarkTheme(true) }
        driver.widgets()
        // 0xFFE8E8E4 is a Long literal; toInt keeps its low 32 bits, matching the Int that
        // currentTextColor returns.
        assertEquals(0xFFE8E8E4.toInt(), driver.widgetText("FeelSBreathingWidgetReceiver", "Breathe").currentTextColor)
    }

    @Test
    fun theHeatmapsWeeksStartOnMonday() {
        val wednesday = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 16) }.timeInMillis
        val days = List(30) { DayGroup(29 - it, false, null, emptyList(), null, 0) }
        // 29 days before Wednesday 16 December is Tuesday 17 November: one empty Monday first.
        assertEquals(listOf(null) + days, weekCells(days, wednesday))
    }
}
