/*
 * Keeps one DataStore per file name in a process-wide map guarded by a mutex, and creates it from
 * the Glance state definition on first use. Reads and updates go through getDataStore, so every
 * call for a given name shares that instance. deleteState removes the entry and deletes the file
 * under the same lock.
 */
package app.state

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.glance.state.GlanceStateDefinition
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object DefaultStateStore : StateStore {

    private val mutex = Mutex()
    /**
     * Keyed by file name alone, so a later call with a different definition but the same name
     * receives the DataStore created first.
     */
    private val cache = mutableMapOf<String, DataStore<*>>()

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> getDataStore(
        context: Context,
        definition: GlanceStateDefinition<T>,
        fileName: String
    ): DataStore<T> {
        return mutex.withLock {
            cache.getOrPut(fileName) { definition.getDataStore(context, fileName) } as DataStore<T>
        }
    }

    override suspend fun <T> deleteState(context: Context, definition: GlanceStateDefinition<T>, fileName: String) {
        mutex.withLock {
            cache.remove(fileName)
            definition.getFile(context, fileName).delete()
        }
    }

    override suspend fun <T> readState(
        context: Context,
        definition: GlanceStateDefinition<T>,
        fileName: String
    ): T = getDataStore(context, definition, fileName).data.first()

    override suspend fun <T> updateState(
        context: Context,
        definition: GlanceStateDefinition<T>,
        fileName: String,
        transform: suspend (T) -> T
    ): T {
        return getDataStore(context, definition, fileName).updateData(transform)
    }

}
