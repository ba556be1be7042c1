/*
 * Applies a ReminderDaysEdit built from fromIndex and toIndex to the preferences DataStore, then
 * reschedules all reminders through the view model.
 */
package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import app.data.local.DataStoreUserPreferencesRepository
import app.data.local.ReminderDaysEdit
import app.data.local.UserPreferencesDataStore

class UpdateReminderDaysAction(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val fromIndex: Int,
    @JvmField val toIndex: Int
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        val userPreferencesRepository = viewModel.preferences as DataStoreUserPreferencesRepository
        val dataStore: DataStore<Preferences> = UserPreferencesDataStore.dataStore(userPreferencesRepository.context)
        val edit = ReminderDaysEdit(userPreferencesRepository, fromIndex, toIndex, null)
        // updateData suspends until the edit is stored. If it throws, the scheduling call below
        // never runs.
        dataStore.updateData(z1.g_2(edit, null))
        SettingsViewModel.scheduleReminders(viewModel)
    }
}
