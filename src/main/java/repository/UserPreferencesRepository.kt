package repository

import kotlinx.coroutines.flow.Flow

/** The reminder settings: on or off, and the two daily reminder times. */
interface UserPreferencesRepository {
    val remindersEnabled: Flow<Boolean>
    val firstReminderHour: Flow<Int>
    val firstReminderMinute: Flow<Int>
    val secondReminderHour: Flow<Int>
    val secondReminderMinute: Flow<Int>
}
