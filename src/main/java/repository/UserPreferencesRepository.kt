/*
 * Every setting is a Flow, so readers such as provideWidget see a change once it is written; only
 * dark mode and the welcome flag can be set through this interface.
 */
package repository

import kotlinx.coroutines.flow.Flow

/** The reminder settings (on or off, and the two daily reminder times), dark mode and whether the welcome was seen. */
interface UserPreferencesRepository {
    val remindersEnabled: Flow<Boolean>
    val firstReminderHour: Flow<Int>
    val firstReminderMinute: Flow<Int>
    val secondReminderHour: Flow<Int>
    val secondReminderMinute: Flow<Int>
    val darkTheme: Flow<Boolean>
    val welcomeShown: Flow<Boolean>

    suspend fun setDarkTheme(dark: Boolean)

    suspend fun setWelcomeShown()
}
