package repository

import kotlinx.coroutines.flow.Flow

/** The reminder settings (on or off, and the two daily reminder times) and dark mode. */
interface UserPreferencesRepository {
    val remindersEnabled: Flow<Boolean>
    val firstReminderHour: Flow<Int>
    val firstReminderMinute: Flow<Int>
    val secondReminderHour: Flow<Int>
    val secondReminderMinute: Flow<Int>
    val darkTheme: Flow<Boolean>

    suspend fun setDarkTheme(dark: Boolean)
}
