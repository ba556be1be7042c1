/*
 * Runs the startup work in order: seed the emotions, refresh every widget, then schedule reminders
 * from the stored preferences.
 */
package app.di

import com.calrolia.FeelSApplication
import com.calrolia.notifications.ReminderScheduler

suspend fun runAppStartup(app: FeelSApplication) {
    app.databaseSeeder.seedEmotions()
    app.widgetRefreshCoordinator.refreshAll()
    ReminderScheduler.scheduleAll(app, app.userPreferencesRepository)
}
