/*
 * Supplies WorkManager's configuration from the injected worker factory and starts the app's
 * background start-up in a coroutine scope that lasts as long as the process.
 */
package com.calrolia

import androidx.work.Configuration
import app.di.HiltAppBase
import app.di.runAppStartup
import app.emotions.EmotionSeeder
import app.repositories.UserPreferencesRepository
import app.work.MapWorkerFactory
import com.calrolia.notifications.CheckInNotificationHelper
import com.calrolia.widget.WidgetRefreshCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The application: HiltAppBase assigns the fields before onCreate goes on; then the start-up work
 * (seed the emotions, refresh the widgets, schedule the reminders) runs off the main thread; the
 * reminders' notification channel is made first.
 */
class FeelSApplication : HiltAppBase(), Configuration.Provider {
    lateinit var databaseSeeder: EmotionSeeder
    lateinit var workerFactory: MapWorkerFactory
    lateinit var notificationHelper: CheckInNotificationHelper
    lateinit var widgetRefreshCoordinator: WidgetRefreshCoordinator
    lateinit var userPreferencesRepository: UserPreferencesRepository

    /**
     * SupervisorJob keeps one failed child from cancelling the scope; Dispatchers.IO keeps the
     * work off the main thread.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * WorkManager reads this when it initialises on demand, so workerFactory must already be set;
     * reading it earlier throws.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        // The channel exists before start-up runs, because launch returns before its block runs.
        notificationHelper.createChannel()
        applicationScope.launch { runAppStartup(this@FeelSApplication) }
    }
}
