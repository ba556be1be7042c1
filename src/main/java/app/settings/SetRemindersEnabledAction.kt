/*
 * Saves the reminders on/off choice to the preferences DataStore, then reschedules reminders from
 * the stored settings.
 */
package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import app.data.local.DataStoreUserPreferencesRepository
import app.data.local.RemindersEnabledEdit
import app.data.local.UserPreferencesDataStore

class SetRemindersEnabledAction(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val enabled: Boolean
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException if preferences is any other UserPreferencesRepository
        // implementation.
        val userPreferencesRepository = viewModel.preferences as DataStoreUserPreferencesRepository
        val dataStore: DataStore<Preferences> = UserPreferencesDataStore.dataStore(userPreferencesRepository.context)
        val edit = RemindersEnabledEdit(userPreferencesRepository, enabled, null)
        dataStore.updateData(z1.g_2(edit, null))
        // Runs only after updateData has returned, so scheduling starts once the edit has been
        // applied.
        SettingsViewModel.scheduleReminders(viewModel)
    }
}
