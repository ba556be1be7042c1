package app.settings

import O3.z_2

import app.data.local.DataStoreUserPreferencesRepository
import app.data.local.RemindersEnabledEdit
import app.data.local.UserPreferencesDataStore

class SetRemindersEnabledAction(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val enabled: Boolean
) : suspend (z_2) -> Unit
{
    override suspend fun invoke(scope: z_2) {
        // preferences must be a DataStoreUserPreferencesRepository; another implementation makes
        // this cast throw.
        val userPreferencesRepository = viewModel.preferences as DataStoreUserPreferencesRepository
        val dataStore: v1.h_2 = UserPreferencesDataStore.dataStore(userPreferencesRepository.context)
        val edit = RemindersEnabledEdit(userPreferencesRepository, enabled, null)
        (dataStore as z1.d_2).a(z1.g_2(edit, null))
        // Reschedules after every toggle, whether the flag was turned on or off.
        SettingsViewModel.scheduleReminders(viewModel)
    }
}
