/*
 * Checks what the insight use cases compute from check-ins stored at chosen times. It covers
 * per-day groups and their colours, calendar-day counting across a daylight-saving change, the
 * seven weekly bars, check-in counts per core feeling and the weekly trigger summary. Times are
 * built with Calendar in the default zone, so each check-in lands on a known local day.
 */
package app.checkins

import android.app.AlarmManager
import android.os.Looper
import app.checkins.data.insertCheckIn
import app.components.AppComponents
import app.compose.focus.DayGroup
import app.insights.ui.PrimaryTrendUi
import app.insights.ui.TriggerInsightUi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.Category
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InsightsTest {
    private val t = TestDatabase()
    private val hour = 3_600_000L

    /**
     * Local time hourOfDay:30 on the day that many days before today; seconds and milliseconds
     * stay those of now.
     */
    private fun daysAgo(days: Int, hourOfDay: Int = 12) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -days)
        set(Calendar.HOUR_OF_DAY, hourOfDay)
        set(Calendar.MINUTE, 30)
    }.timeInMillis

    private fun log(emotionId: String, intensity: Int, time: Long, note: String? = null) =
        runBlocking { t.checkIns.insertCheckIn(emotionId, intensity, note, time) }

    @Test
    fun groupsDaysAndMixesTheirColours() = runBlocking {
        t.db.emotionDao().insert(listOf(Category("red", "Red", 1, null, "#FF0000", 0, 0), Category("blue", "Blue", 1, null, "#0000FF", 0, 1)))
        val now = System.currentTimeMillis()
        log("red", 5, now - 1000)
        log("blue", 5, now - 2000)
        log("blue", 2, daysAgo(1))
        log("red", 1, daysAgo(40))
        // observeDay(3) gives three groups, oldest first, with offsets 2, 1 and 0, and the
        // check-in 40 days back falls outside. Today's two colours mix channel by channel: (0xFF +
        // 0x00) / 2 = 0x7F for both red and blue, giving #7F007F. A day with one check-in takes
        // its feeling's colour and label; a day with more is labelled with the count.
        val groups = CheckInFlowUseCase(t.checkIns, t.emotions).observeDay(3).first()
        assertEquals(listOf(
            DayGroup(2, false, null, emptyList(), null, 0),
            DayGroup(1, true, "#0000FF", listOf("#0000FF"), "Blue", 1),
            DayGroup(0, true, "#7F007F", listOf("#FF0000", "#0000FF"), "2 check-ins", 2),
        ), groups)
    }

    @Test
    fun countsCalendarDaysAcrossADaylightSavingChange() {
        val zone = TimeZone.getDefault()
        // The app's start-up schedules its reminders in the zone it finds: it ends before the zone changes.
        val alarms = shadowOf(t.context.getSystemService(AlarmManager::class.java))
        // Polls for up to 500 × 20 ms = 10 s, idling the main looper between tries.
        repeat(500) { if (alarms.scheduledAlarms.size < 2) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() } }
        // Clocks go forward at 2:00 three days ago, so the day before had 23 hours.
        val start = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { add(Calendar.DAY_OF_YEAR, -3) }
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 60) }
        // A zone with no base offset, whose summer time starts at 02:00 on that day and ends sixty
        // days later at the same hour.
        TimeZone.setDefault(SimpleTimeZone(0, "DST", start[Calendar.MONTH], start[Calendar.DAY_OF_MONTH], 0, (2 * hour).toInt(),
            end[Calendar.MONTH], end[Calendar.DAY_OF_MONTH], 0, (2 * hour).toInt()))
        try {
            // At 00:30 the check-in sits within an hour of midnight, so counting elapsed 24-hour
            // spans instead of calendar days would move it to a neighbouring day. Only offset 5
            // may have check-ins.
            log("sad", 3, daysAgo(5, hourOfDay = 0))
            val groups = runBlocking { CheckInFlowUseCase(t.checkIns, t.emotions).observeDay(7).first() }
            assertEquals(listOf(5), groups.filter { it.hasCheckIns }.map { it.dayOffset })
        } finally {
            // Restored even when the assertion fails, so later tests run in the usual zone.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun weeklyBarsRunFromSixDaysAgoToToday() = runBlocking {
        log("happy", 4, System.currentTimeMillis())
        val bars = WeeklyMoodSummaryUseCase(CheckInFlowUseCase(t.checkIns, t.emotions))().first()
        assertEquals(7, bars.size)
        // The last bar is today, named by its English short weekday, and it is the only bar with
        // data.
        assertEquals(SimpleDateFormat("EEE", Locale.ENGLISH).format(System.currentTimeMillis()), bars.last().dayName)
        assertEquals(listOf(false, false, false, false, false, false, true), bars.map { it.hasData })
        assertEquals("Happy" to "#F9C74F", bars.last().let { it.label to it.color })
    }

    @Test
    fun trendsCountCheckInsPerCoreFeeling() = runBlocking {
        listOf("isolated", "lonely", "happy", "peaceful", "grief", "no-such-feeling").forEach { log(it, 3, daysAgo(2)) }
        // isolated, lonely and grief count for sad (3), happy and peaceful count for happy (2),
        // and the unknown id counts for none. Each fraction is the count over the largest count:
        // 3/3 = 1 and 2/3.
        assertEquals(listOf(PrimaryTrendUi("sad", "Sad", "#577590", 3, 1f), PrimaryTrendUi("happy", "Happy", "#F9C74F", 2, 2f / 3)),
            AppComponents(t.checkIns, t.emotions).observePrimaryTrends().first())
    }

    @Test
    fun weeklySummaryNamesTheMostTriggeredFeelingAndItsWords() = runBlocking {
        val insights = AppComponents(t.checkIns, t.emotions)
        // With no check-ins there is no summary.
        assertEquals(null, insights.observeWeeklyTrigger().first())
        log("isolated", 4, daysAgo(1), "Work deadline, work stress!")
        log("isolated", 2, daysAgo(2), "work again and the stress")
        repeat(3) { log("happy", 3, daysAgo(3), "sunny walk") }
        repeat(5) { log("angry", 5, daysAgo(9), "traffic") }
        // isolated is named with intensity 4 and two check-ins, even though happy has three this
        // week; angry's five lie nine days back, outside the week. The words come most frequent
        // first and capitalised: work three times, stress twice, deadline once.
        assertEquals(TriggerInsightUi("Sad", "Sad › Lonely › Isolated", 4, 2, listOf("Work", "Stress", "Deadline")),
            insights.observeWeeklyTrigger().first())
    }
}
