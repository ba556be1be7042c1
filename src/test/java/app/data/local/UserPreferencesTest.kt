/*
 * Checks the reminder defaults and edits of the preferences repository. It also checks how the
 * DataStore wrapper's edit flow ends when a read failure is pushed into its cache after the flow
 * has emitted. The file-level suppression lets the test reach members it could not otherwise see.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.data.local

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.edit
import app.datastore.DataStoreImpl
import app.datastore.UpdateFailure
import app.datastore.editLambda
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {
    @Test
    fun remindersAreOnAtNineAndSixUntilStored() = runBlocking {
        val repository = DataStoreUserPreferencesRepository(RuntimeEnvironment.getApplication())
        // Reads each setting's current value once, in the order the assertions list them.
        suspend fun read() = with(repository) {
            listOf(remindersEnabled.first(), firstReminderHour.first(), firstReminderMinute.first(), secondReminderHour.first(), secondReminderMinute.first())
        }
        // Before any edit, reminders are on, at 9:00 and 18:00.
        assertEquals(listOf(true, 9, 0, 18, 0), read())
        val store = UserPreferencesDataStore.dataStore(repository.context)
        // The three edits turn reminders off, set the first reminder to 7:30 and set the second to
        // 21:15.
        store.edit(RemindersEnabledEdit(repository, false, null))
        store.edit(ReminderTimeEdit(repository, 7, 30, null))
        store.edit(ReminderDaysEdit(repository, 21, 15, null))
        assertEquals(listOf(false, 7, 30, 21, 15), read())
    }

    @Test
    fun aReadFailureAfterTheFirstValueReachesTheEditCollectorAsItsCause() = runBlocking {
        val serializer = object : Serializer<Any?> {
            // Returned while the file does not exist yet, so the edit flow's first value is first.
            override val defaultValue: Any? = "first"
            override suspend fun readFrom(input: InputStream): Any? = input.readBytes().decodeToString()
            override suspend fun writeTo(t: Any?, output: OutputStream) = output.write(t.toString().toByteArray())
        }
        val file = File(RuntimeEnvironment.getApplication().filesDir, "edit.txt")
        @Suppress("UNCHECKED_CAST")
        val store = DataStoreImpl(DataStoreFactory.create(serializer) { file } as androidx.datastore.core.DataStoreImpl<Any?>)
        val seen = mutableListOf<Any?>()
        // runCatching keeps the failure for the assertions instead of failing the test at this
        // point.
        val failure = runCatching {
            flow<Any?> { store.editLambda(this) }.collect {
                seen += it
                // Pushed from inside the collector, after the first value. The flow then ends with
                // this IOException instead of emitting again, which seen holding one element
                // shows.
                store.cache.tryUpdate(UpdateFailure(Int.MAX_VALUE, IOException("disk read failed")))
            }
        }.exceptionOrNull()
        assertEquals(listOf("first"), seen)
        assertTrue(failure.toString(), failure is IOException && failure.message == "disk read failed")
    }
}
