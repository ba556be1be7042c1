/*
 * Stores a new hour and minute in the preferences DataStore through ReminderTimeEdit. It then
 * reschedules every reminder, first writing and then scheduling, as the other setting actions do.
 */
package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import app.data.local.DataStoreUserPreferencesRepository
import app.data.local.ReminderTimeEdit
import app.data.local.UserPreferencesDataStore

class UpdateReminderTimeAction(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val hour: Int,
    @JvmField val minute: Int
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        val userPreferencesRepository = viewModel.preferences as DataStoreUserPreferencesRepository
        val dataStore: DataStore<Preferences> = UserPreferencesDataStore.dataStore(userPreferencesRepository.context)
        val edit = ReminderTimeEdit(userPreferencesRepository, hour, minute, null)
        // A failure here propagates out of invoke, so reminders are rescheduled only after a
        // successful write.
        dataStore.updateData(z1.g_2(edit, null))
        SettingsViewModel.scheduleReminders(viewModel)
    }
}
