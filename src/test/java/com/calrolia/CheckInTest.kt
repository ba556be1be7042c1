/*
 * UI tests of the check-in flow: moving through the emotion wheel, searching, rating intensity on
 * the sheet, saving, and the breathing exercise offered at high distress. After start-up every
 * test marks the welcome as shown so the app opens on the wheel, then drives taps, typing, sliders
 * and clock advances through AppDriver and checks text or content descriptions as substrings of
 * driver.screen(). Quoted strings such as "\"1:00\"" match a whole text value as the dump prints
 * it, not part of a longer label. Saved rows are read back through driver.checkIns().
 */
package com.calrolia

import android.os.Vibrator
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckInTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val driver = AppDriver(rule)
    /**
     * The wheel's opening prompt; seeing it means the flow is back at core feelings.
     */
    private val start = "Tap a core feeling to begin"
    /**
     * The sheet title; its absence shows the sheet closed.
     */
    private val sheet = "How intense does this feel?"

    /**
     * Each text is its own assertion message, so a failure names what is missing.
     */
    private fun shows(vararg texts: String) = texts.forEach { assertTrue(it, driver.screen().contains(it)) }

    @Before
    fun welcomed() {
        driver.awaitStart()
        // Set after start-up but before any launch, so no test sees the welcome screen.
        runBlocking { (driver.context as FeelSApplication).userPreferencesRepository.setWelcomeShown() }
    }

    @Test
    fun theWheelGoesFromCoreToSecondaryToSpecificFeelingsAndBack() {
        driver.launch()
        shows(start, "Emotion wheel showing 5 core feelings", "Happy. Core feeling")
        driver.tapWheel(0.68f, 0.28f) // Happy, the first segment clockwise from the top
        shows("What kind of happy?", "Emotion wheel showing 3 secondary feelings", "Content. Secondary feeling")
        // Once secondary feelings show, they can be tapped by label as well as by position.
        driver.tap("Content")
        shows("What kind of content?", "Peaceful. Specific feeling")
        driver.tap("Back")
        shows("What kind of happy?")
        driver.tap("Back")
        shows(start)
        driver.tap("Sad")
        driver.tap("Lonely")
        // Start over returns from the secondary level straight to core feelings, skipping Back.
        driver.tap("Start over")
        shows(start, "Happy. Core feeling")
    }

    @Test
    fun aDoubleTapPutsThePannedWheelBack() {
        driver.launch()
        // A substring match, since the description also carries the count, e.g. "Emotion wheel
        // showing 5 core feelings".
        val wheel = rule.onNode(hasContentDescription("Emotion wheel", substring = true))
        fun left() = wheel.fetchSemanticsNode().boundsInRoot.left
        val start = left()
        driver.panWheel(0.25f, 0f)
        // A quarter-width pan must move the wheel by more than 10 px.
        assertTrue(left() > start + 10)
        driver.doubleTapWheel()
        // Within half a pixel of where it began.
        assertEquals(start, left(), 0.5f)
    }

    @Test
    fun searchJumpsToTheChosenFeeling() {
        driver.launch()
        driver.tap("Search")
        driver.type("o")
        // A single letter, though "Lonely" contains it, lists no match here; adding "n" does.
        assertFalse(driver.screen().contains("Lonely"))
        driver.type("n")
        driver.tap("Lonely")
        // Picking a hit opens the sheet with the full path and leaves the wheel on that feeling's
        // core.
        shows("What kind of sad?", sheet, "Sad › Lonely")
    }

    @Test
    fun notSureChoosesUnsure() {
        driver.launch()
        driver.tap("Not sure")
        shows(sheet, "\"Unsure\"")
    }

    @Test
    fun theSheetSavesTheCheckInWithItsIntensityAndABlankNoteAsNone() {
        driver.launch()
        for (feeling in listOf("Sad", "Lonely", "Isolated")) driver.tap(feeling)
        shows("Sad › Lonely › Isolated", "Moderate", "What is one small thing you can control right now?")
        driver.slider(2f)
        // Whitespace only, which the save below must store as a null note.
        driver.type("  ")
        driver.tap("Save check-in")
        val saved = driver.checkIns().single()
        // The stored id is the lowercase id, not the label.
        assertEquals(listOf("isolated", 2, null), listOf(saved.emotionId, saved.intensity, saved.note))
        shows(start, "Check-in saved")
        assertFalse(driver.screen().contains(sheet))
    }

    @Test
    fun highDistressOffersTheGroundingExercise() {
        driver.launch()
        for (feeling in listOf("Sad", "Lonely", "Abandoned")) driver.tap(feeling)
        // At the default Moderate intensity no grounding exercise is offered; at 5 it appears and
        // the reflection prompt goes.
        assertFalse(driver.screen().contains("1-Min Grounding"))
        driver.slider(5f)
        shows("Very strong", "1-Min Grounding")
        assertFalse(driver.screen().contains("What is one small thing"))
        driver.tap("Save check-in")
        // Saving at very strong intensity still asks once more, answered by Not now.
        shows("Not now")
        driver.tap("Not now")
        assertFalse(driver.screen().contains("Not now"))
    }

    @Test
    fun openPrimaryOpensThatCoreFeelingOnly() {
        driver.launch("com.calrolia.action.OPEN_PRIMARY", mapOf("primary_emotion_id" to "angry"))
        shows("What kind of angry?")
        // "lonely" is not a core feeling, so the wheel stays at its start.
        driver.launch("com.calrolia.action.OPEN_PRIMARY", mapOf("primary_emotion_id" to "lonely"))
        shows(start)
    }

    @Test
    fun openBreathingRunsTheBoxExerciseForAMinuteAndDoneClosesIt() {
        driver.launch("com.calrolia.action.OPEN_BREATHING")
        // Times are in milliseconds: one minute counts down from 1:00.
        shows("Box breathing", "\"Breathe in\"", "\"1:00\"", "Stop")
        driver.advance(1_000)
        shows("\"0:59\"")
        driver.advance(59_000)
        shows("\"0:00\"", "Done")
        // Past the end the countdown stays at 0:00.
        driver.advance(5_000)
        shows("\"0:00\"")
        driver.tap("Done")
        shows(start)
    }

    @Test
    fun thePhasesFollowThePatternsTimingsAndTheHapticsStopDuringAHold() {
        driver.launch()
        for (feeling in listOf("Sad", "Lonely", "Abandoned")) driver.tap(feeling)
        driver.slider(4f) // a strong feeling: the relaxing breath, 4 in, 7 held, 8 out and no hold after
        driver.tap("1-Min Grounding")
        shows("Relaxing breath")
        // Expected vibration patterns for the two breathing phases.
        val haptics = mapOf("Breathe in" to listOf(0L, 40, 80, 40), "Breathe out" to listOf(0L, 120))
        val vibrator = shadowOf(driver.context.getSystemService(Vibrator::class.java))
        // Each pair is the time advanced before checking, so the clock stands at 0, 3, 4, 10, 11,
        // 18 and 19 s: in 0 to 4, hold 4 to 11, out 11 to 19, then straight back to in.
        for ((millis, phase) in listOf(0 to "Breathe in", 3_000 to "Breathe in", 1_000 to "Hold", 6_000 to "Hold",
                1_000 to "Breathe out", 7_000 to "Breathe out", 1_000 to "Breathe in")) {
            driver.advance(millis.toLong())
            shows("\"$phase\"")
            // Each breath in and out plays its haptic; a hold cancels it.
            if (phase == "Hold") assertTrue(vibrator.isCancelled) else assertEquals(phase, haptics[phase], vibrator.pattern.toList())
        }
        driver.tap("Stop") // ends it early: its phase and countdown stay
        val stopped = driver.screen()
        driver.advance(5_000)
        // An unchanged screen five seconds later shows the timer stopped.
        assertEquals(stopped, driver.screen())
        driver.tap("Done")
        shows("What kind of lonely?") // the sheet closed as the exercise opened
        assertFalse(driver.screen().contains(sheet))
    }
}
