/*
 * Robolectric tests of the history tab: a day's blended heatmap colour, the weekly trigger card,
 * counts per core feeling, and editing and deleting saved check-ins. Each test inserts entries
 * directly through the check-in DAO of the app's singleton component, then launches on the history
 * action and reads the screen through AppDriver. Entries are dated relative to the current time,
 * so daysAgo moves one across days and outside the current week.
 */
package com.calrolia

import android.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.di.SingletonComponentImpl
import app.di.database
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.EmotionEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryTabTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val driver = AppDriver(rule)
    private val app get() = driver.context as FeelSApplication
    private val component get() = app.generatedComponent() as SingletonComponentImpl
    private val checkIns get() = component.database.checkInDao()

    @Before
    fun start() {
        driver.awaitStart()
        runBlocking { app.userPreferencesRepository.setWelcomeShown() }
    }

    /** Saves the check-ins, oldest first, then opens the history tab. */
    private fun history(vararg entries: EmotionEntry) {
        // Adding the index in milliseconds gives entries from one call distinct times in argument
        // order.
        runBlocking { entries.forEachIndexed { i, entry -> checkIns.insert(entry.copy(timestampMillis = entry.timestampMillis + i)) } }
        driver.launch("com.calrolia.action.OPEN_HISTORY")
    }

    /**
     * Now minus whole days minus one minute, e.g. daysAgo = 8 gives 691,200,000 ms plus 60,000 ms
     * before now.
     */
    private fun checkIn(id: String, intensity: Int, note: String? = null, daysAgo: Int = 0) =
        EmotionEntry(0, id, intensity, note, System.currentTimeMillis() - daysAgo * 86_400_000L - 60_000)

    /**
     * The lines must appear consecutively; the screen first scrolls to the first line's quoted
     * text, e.g. Core feeling trends.
     */
    private fun seen(vararg lines: String) = lines.joinToString("\n").let { shown ->
        driver.scrollTo(lines.first().substringAfter('"').substringBefore('"'))
        assertTrue(driver.screen(), shown in driver.screen())
    }

    @Test
    fun aDayWithTwoCheckInsShowsTheirMixedColour() {
        history(checkIn("happy", 3), checkIn("sad", 3))
        // single() fails unless observeDay(1) yields exactly one day.
        val day = runBlocking { component.emotionalHeatmapUseCase.observeDay(1).first().single() }
        val mixed = Color.parseColor(day.emotionColor)
        assertEquals(mixed, driver.colourAt("Today: 2 check-ins"))
        // The cell shows a blend, equal to none of the keyword colours.
        assertFalse(day.keywordColors.any { Color.parseColor(it) == mixed })
    }

    @Test
    fun theTriggerCardSumsUpTheWeeksMostLoggedFeeling() {
        // The entry 8 days ago falls outside the week; the two notes give Work twice across case
        // and Deadline and Meeting once, listed capitalised with Work first.
        history(checkIn("happy", 5, daysAgo = 8), checkIn("lonely", 2, "Work deadline"), checkIn("happy", 3), checkIn("lonely", 4, "work meeting"))
        seen("\"Most triggered sub-feeling\"", "\"This week you logged Sad (4/5) 2 times.\"", "\"Sad › Lonely\"",
            "\"Common note words: Work, Deadline, Meeting\"")
    }

    @Test
    fun theTrendsCountEachCoreFeelingAgainstTheMostLoggedOne() {
        // Lonely, sad and isolated all count under Sad, giving 3; Happy's single entry counts
        // despite its age, and 1/3 shows as the float 0.33333334.
        history(checkIn("happy", 5, daysAgo = 8), checkIn("lonely", 2), checkIn("sad", 3), checkIn("isolated", 4))
        seen("\"Core feeling trends\"", "\"Sad\"", "\"3 check-ins\"", "value:1.0", "\"Happy\"", "\"1 check-in\"", "value:0.33333334")
    }

    @Test
    fun editingACheckInSavesItsIntensityAndNote() {
        history(checkIn("happy", 3), checkIn("lonely", 2))
        driver.tap("Lonely · 2/5")
        seen("\"Lonely\"", "\"Intensity: 2/5\"")
        driver.slider(5f)
        driver.type("tired")
        driver.tap("Save")
        // The edited lonely entry, inserted second and so newer, comes first in observeAll.
        val edited = runBlocking { checkIns.observeAll().first() }.first()
        assertEquals(listOf(5, "tired"), listOf(edited.intensity, edited.note))
        seen("\"Lonely · 5/5\" \"Sad › Lonely\" \"tired\"")
    }

    @Test
    fun deletingACheckInAsksThenRemovesIt() {
        history(checkIn("happy", 3), checkIn("sad", 4))
        // The first delete button belongs to the newer sad entry, since happy is what remains.
        driver.tap("Delete check-in")
        driver.tap("Cancel")
        assertEquals(2, runBlocking { checkIns.observeAll().first() }.size)
        driver.tap("Delete check-in")
        seen("\"Delete this check-in?\"")
        driver.tap("Delete")
        assertEquals(listOf("happy"), runBlocking { checkIns.observeAll().first() }.map { it.emotionId })
        assertFalse("Sad · 4/5" in driver.screen())
        driver.tap("Delete check-in")
        driver.tap("Delete")
        // Deleting the last entry leaves the empty-history message.
        seen("\"No check-ins yet\"")
    }
}
