/*
 * Keeps the user's settings in one preferences DataStore per application context. The repository
 * exposes each setting as a flow of its stored value or default and writes through DataStore's
 * edit. The edit classes are suspend blocks for edit that write their keys into the given
 * MutablePreferences, and the second-reminder edit changes only the key pair.
 */
package app.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.WeakHashMap
import app.repositories.UserPreferencesRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.map

/** The one preferences DataStore of each application (a process has one; each test has its own). */
object UserPreferencesDataStore {
    /**
     * Weak keys let an unreachable context's entry go; while it lives, callers share one store, as
     * DataStore allows only one active instance per file in a process.
     */
    private val stores = WeakHashMap<Context, DataStore<Preferences>>()

    /**
     * Synchronized so concurrent first calls can't create two stores on one file; an activity and
     * its application resolve to the same key.
     */
    @Synchronized
    fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.let { app ->
        stores.getOrPut(app) { PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("user_preferences") } }
    }
}

/** The user preferences in the preferences DataStore; until stored: reminders on, at 9:00 and 18:00, light theme, welcome not seen. */
class DataStoreUserPreferencesRepository(val context: Context) : UserPreferencesRepository {
    private val data = UserPreferencesDataStore.dataStore(context).data

    /**
     * A key never written reads as null, so the default applies; on a fresh install
     * firstReminderHour emits 9 and secondReminderHour 18.
     */
    override val remindersEnabled = data.map { it[REMINDERS_ENABLED] ?: true }
    override val firstReminderHour = data.map { it[FIRST_HOUR] ?: 9 }
    override val firstReminderMinute = data.map { it[FIRST_MINUTE] ?: 0 }
    override val secondReminderHour = data.map { it[SECOND_HOUR] ?: 18 }
    override val secondReminderMinute = data.map { it[SECOND_MINUTE] ?: 0 }
    override val darkTheme = data.map { it[DARK_THEME] ?: false }
    override val welcomeShown = data.map { it[WELCOME_SHOWN] ?: false }

    /**
     * edit applies the change atomically and returns once it is written, after which the mapped
     * flows emit the new value.
     */
    override suspend fun setDarkTheme(dark: Boolean) {
        UserPreferencesDataStore.dataStore(context).edit { it[DARK_THEME] = dark }
    }

    override suspend fun setWelcomeShown() {
        UserPreferencesDataStore.dataStore(context).edit { it[WELCOME_SHOWN] = true }
    }

    companion object {
        val REMINDERS_ENABLED = booleanPreferencesKey("reminders_enabled")
        val FIRST_HOUR = intPreferencesKey("first_reminder_hour")
        val FIRST_MINUTE = intPreferencesKey("first_reminder_minute")
        val SECOND_HOUR = intPreferencesKey("second_reminder_hour")
        val SECOND_MINUTE = intPreferencesKey("second_reminder_minute")
        val DARK_THEME = booleanPreferencesKey("dark_theme")
        val WELCOME_SHOWN = booleanPreferencesKey("welcome_shown")
    }
}

/** The edit that turns the reminders on or off (the continuation is the compiled lambda's, unused). */
class RemindersEnabledEdit(
    repository: DataStoreUserPreferencesRepository,
    val enabled: Boolean,
    continuation: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreUserPreferencesRepository.REMINDERS_ENABLED] = enabled
    }
}

/** The edit that sets the first reminder's time. */
open class ReminderTimeEdit(
    repository: DataStoreUserPreferencesRepository,
    val hour: Int,
    val minute: Int,
    continuation: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    /**
     * Open so a subclass can aim the same write at other keys; invoke reads it through the getter,
     * so the subclass's pair is used.
     */
    open val keys = DataStoreUserPreferencesRepository.FIRST_HOUR to DataStoreUserPreferencesRepository.FIRST_MINUTE

    /**
     * Both values go into one MutablePreferences, so edit saves them together; neither is
     * range-checked.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[keys.first] = hour
        preferences[keys.second] = minute
    }
}

/** The edit that sets the second reminder's time (the caller names the hour and minute fromIndex and toIndex). */
class ReminderDaysEdit(repository: DataStoreUserPreferencesRepository, hour: Int, minute: Int, continuation: Continuation<*>?) :
    ReminderTimeEdit(repository, hour, minute, continuation) {
    /**
     * For example, hour 18 and minute 30 are written to second_reminder_hour and
     * second_reminder_minute by the inherited invoke.
     */
    override val keys = DataStoreUserPreferencesRepository.SECOND_HOUR to DataStoreUserPreferencesRepository.SECOND_MINUTE
}
