/*
 * Robolectric tests of what the app does at start-up and when intents arrive, driven through
 * AppDriver over an empty Compose rule. Before each test the driver waits for start-up; the test
 * then launches or re-targets the activity and inspects state behind the UI: the Hilt singleton
 * component's database, shadowed system services, the activity's pending wheel navigation, and the
 * startup preferences file. Launch extras and later intents must reach the same navigation object
 * the home view model holds, and the notification prompt and theme flag must carry over between
 * launches.
 */
package com.calrolia

import android.app.AlarmManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import app.di.SingletonComponentImpl
import app.di.database
import app.events.WheelEvent
import app.insights.ui.PanelState
import app.session.HomeViewModel
import app.settings.SettingsViewModel
import app.ui.main.SettingsViewModel as MainViewModel
import app.ui.main.ThemeViewModel
import app.ui.main.WelcomeViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * The empty rule starts no activity, so a test can change preferences or data before AppDriver
     * launches.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val driver = AppDriver(rule)
    /**
     * Getters re-read the driver on each access, so a test that launches twice sees whatever
     * activity the driver holds at that moment.
     */
    private val app get() = driver.context as FeelSApplication
    private val activity get() = driver.activity as MainActivity

    @Before
    fun start() = driver.awaitStart()

    @Test
    fun startupSeedsTheEmotionsAndSchedulesTheReminders() {
        // The Robolectric shadow exposes scheduledAlarms, the alarms set on this AlarmManager so
        // far.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Casting to the generated component reaches the database instance the running app uses.
        val emotions = (app.generatedComponent() as SingletonComponentImpl).database.emotionDao()
        assertTrue(runBlocking { emotions.count() } > 0)
        // Exactly two: a reminder scheduled twice or not at all fails here.
        assertEquals(2, alarms.scheduledAlarms.size)
    }

    @Test
    fun eachIntentLeadsItsRequestToThePendingNavigation() {
        driver.launch("com.calrolia.action.OPEN_PRIMARY", mapOf("primary_emotion_id" to "sad"))
        val navigation = activity.pendingWheelNavigation
        assertEquals("sad", navigation.primaryEmotionId)
        val requests = mutableListOf<Any?>()
        // Unconfined runs the collector in the calling thread, so each newIntent's request is
        // recorded before the next call; the launch intent above came earlier and appears only as
        // primaryEmotionId.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { navigation.requests.collect { requests += it } }
        driver.newIntent("com.calrolia.action.OPEN_WHEEL")
        // A blank id is passed on unchanged as Opened(" "), not dropped.
        driver.newIntent("com.calrolia.action.OPEN_PRIMARY", mapOf("primary_emotion_id" to " "))
        driver.newIntent("com.calrolia.action.OPEN_BREATHING")
        driver.newIntent("com.calrolia.action.OPEN_HISTORY")
        // Four newIntent calls with requests give four events; VIEW adds none.
        driver.newIntent("android.intent.action.VIEW")
        // Cancelling stops the collector before the list is compared.
        scope.cancel()
        assertEquals(listOf(WheelEvent.Opened(null), WheelEvent.Opened(" "), WheelEvent.Dismissed, WheelEvent.Closed), requests)
        // Later intents do not replace the primary id set at launch.
        assertEquals("sad", navigation.primaryEmotionId)
        assertTrue(navigation.breathingRequested)
    }

    @Test
    fun everyViewModelComesFromTheComponentGraph() {
        driver.launch()
        // Hilt's activity factory resolves each model through the component graph; a model missing
        // a binding throws on lookup.
        val models = ViewModelProvider(activity, DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory))
        val home = models[HomeViewModel::class.java]
        // The same instance, so navigation set by intents on the activity is what the home screen
        // reads.
        assertSame(activity.pendingWheelNavigation, home.pendingNavigation)
        // Results are discarded; each lookup only has to succeed.
        listOf(PanelState::class.java, MainViewModel::class.java, ThemeViewModel::class.java, SettingsViewModel::class.java, WelcomeViewModel::class.java)
            .forEach { models[it] }
    }

    @Test
    fun notificationPermissionIsAskedOnce() {
        driver.launch()
        assertNotNull(shadowOf(activity).lastRequestedPermission)
        // The second launch asks for no permission because the first set notification_prompted.
        driver.launch()
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertTrue(driver.prefs("feels_theme_startup").getBoolean("notification_prompted", false))
    }

    @Test
    fun theThemeFromThePreferencesIsStoredForTheNextStartAndTheSplashEnds() {
        runBlocking { app.userPreferencesRepository.setDarkTheme(true) }
        driver.launch()
        // firstFrame reads false once the first launch has finished.
        assertFalse(activity.firstFrame.get())
        assertTrue(driver.prefs("feels_theme_startup").getBoolean("is_dark", false))
    }
}
