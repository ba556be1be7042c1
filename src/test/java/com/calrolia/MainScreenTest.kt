/*
 * Drives the whole app under Robolectric through AppDriver and judges each screen by its text: the
 * first-start welcome, the tabs, dark mode, clearing check-ins and the intents that pick the start
 * tab. Every test waits for the app's start in @Before. All but the first mark the welcome as seen
 * before launching, so they skip it.
 */
package com.calrolia

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.WindowInsetsControllerCompat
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

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val driver = AppDriver(rule)
    private val app get() = driver.context as FeelSApplication
    private val wheel = "Tap a core feeling to begin"
    private val history = "No check-ins yet"

    @Before
    fun start() = driver.awaitStart()

    /**
     * runBlocking returns only after the flag is written, so the launch that follows already reads
     * it.
     */
    private fun welcomed() = runBlocking { app.userPreferencesRepository.setWelcomeShown() }

    @Test
    fun theWelcomeShowsOnTheFirstStartOnly() {
        driver.launch()
        assertTrue(driver.screen().contains("Welcome to FeelS"))
        driver.tap("I understand")
        assertTrue(driver.screen().contains(wheel))
        driver.restart()
        assertFalse(driver.screen().contains("Welcome to FeelS"))
        assertTrue(driver.screen().contains(wheel))
    }

    @Test
    fun theTabsSwitchThePageAndTheSelectedTabShowsItsLabel() {
        welcomed()
        driver.launch()
        assertTrue(driver.screen().contains("\"Check in\" desc:\"Check in\""))
        driver.tap("History")
        assertTrue(driver.screen().contains(history))
        assertTrue(driver.screen().contains("\"History\" desc:\"History\""))
        driver.tap("Check in")
        assertTrue(driver.screen().contains(wheel))
    }

    @Test
    fun darkModeAppliesAtOnceToScreenAndSystemBarsAndSurvivesARestart() {
        welcomed()
        driver.launch()
        driver.tap("Menu")
        // Both flags are true for dark icons on a light bar; with dark mode on, neither may stay
        // set.
        val bars = driver.activity.window.let { WindowInsetsControllerCompat(it, it.decorView) }
        assertTrue(bars.isAppearanceLightStatusBars)
        driver.tap("Dark mode")
        // This preferences file holds the flag as soon as the tap is handled, whereas the
        // repository's value is written in the background and is awaited below.
        assertTrue(driver.prefs("feels_theme_startup").getBoolean("is_dark", false))
        assertFalse(bars.isAppearanceLightStatusBars || bars.isAppearanceLightNavigationBars)
        driver.await { runBlocking { app.userPreferencesRepository.darkTheme.first() } }
        assertTrue(runBlocking { app.userPreferencesRepository.darkTheme.first() })
        driver.restart()
        driver.tap("Menu")
        assertTrue(driver.screen().contains("\"Dark mode\" toggle:On"))
    }

    @Test
    fun clearingAllCheckInsEmptiesThemAndSaysSo() {
        welcomed()
        val checkIns = (app.generatedComponent() as SingletonComponentImpl).database.checkInDao()
        // One saved row before launch, so the count must drop from 1 to 0.
        runBlocking { checkIns.insert(EmotionEntry(0, "happy", 3, null, System.currentTimeMillis())) }
        driver.launch()
        driver.tap("Menu")
        driver.tap("Clear all check-ins")
        driver.tap("Clear")
        // Waiting for the message gives the clearing time to finish before the table is read.
        driver.await { driver.screen().contains("All check-ins cleared") }
        assertEquals(0, runBlocking { checkIns.observeAll().first() }.size)
        assertTrue(driver.screen().contains("All check-ins cleared"))
    }

    @Test
    fun openHistoryStartsOnTheHistoryTabAndTheOtherIntentsOnTheWheel() {
        welcomed()
        driver.launch("com.calrolia.action.OPEN_HISTORY")
        assertTrue(driver.screen().contains(history))
        driver.newIntent("com.calrolia.action.OPEN_BREATHING")
        assertTrue(driver.screen().contains(wheel))
        driver.newIntent("com.calrolia.action.OPEN_HISTORY")
        // OPEN_PRIMARY right after OPEN_HISTORY must bring the page back from History to the
        // wheel.
        driver.newIntent("com.calrolia.action.OPEN_PRIMARY")
        assertTrue(driver.screen().contains(wheel))
    }
}
