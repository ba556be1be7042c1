package app.data.local

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {
    @Test
    fun remindersAreOnAtNineAndSixUntilStored() = runBlocking {
        val repository = DataStoreUserPreferencesRepository(RuntimeEnvironment.getApplication())
        suspend fun read() = with(repository) {
            listOf(remindersEnabled.first(), firstReminderHour.first(), firstReminderMinute.first(), secondReminderHour.first(), secondReminderMinute.first())
        }
        assertEquals(listOf(true, 9, 0, 18, 0), read())
        val store = UserPreferencesDataStore.dataStore(repository.context)
        store.edit(RemindersEnabledEdit(repository, false, null))
        store.edit(ReminderTimeEdit(repository, 7, 30, null))
        store.edit(ReminderDaysEdit(repository, 21, 15, null))
        assertEquals(listOf(false, 7, 30, 21, 15), read())
    }
}
