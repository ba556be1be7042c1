// Stands for androidx.glance.state.ConfigManager, whose members this copy names readState, updateState and
// deleteState; the real members hand on to them.
package app.state

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.glance.state.ConfigManager
import androidx.glance.state.GlanceStateDefinition

interface StateStore : ConfigManager {
    suspend fun <T> getDataStore(context: Context, definition: GlanceStateDefinition<T>, fileName: String): DataStore<T>

    suspend fun <T> deleteState(context: Context, definition: GlanceStateDefinition<T>, fileName: String)

    suspend fun <T> readState(context: Context, definition: GlanceStateDefinition<T>, fileName: String): T

    suspend fun <T> updateState(context: Context, definition: GlanceStateDefinition<T>, fileName: String, transform: suspend (T) -> T): T

    override suspend fun <T> getValue(context: Context, definition: GlanceStateDefinition<T>, fileKey: String): T =
        readState(context, definition, fileKey)

    override suspend fun <T> updateValue(context: Context, definition: GlanceStateDefinition<T>, fileKey: String, updateBlock: suspend (T) -> T): T =
        updateState(context, definition, fileKey, updateBlock)

    override suspend fun deleteStore(context: Context, definition: GlanceStateDefinition<*>, fileKey: String) =
        deleteState(context, definition, fileKey)
}
