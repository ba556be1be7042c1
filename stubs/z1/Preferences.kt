// Stands for androidx.datastore.preferences.core: PreferenceDataStore (d_2, internal there; as the DataStore it
// wraps, whose updateData is app.settings's a) and the suspend lambda of edit (g_2: toMutablePreferences, then the
// transform).
package z1

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

typealias d_2 = androidx.datastore.core.DataStore<Preferences>

class g_2(private val transform: suspend (MutablePreferences) -> Unit, continuation: Continuation<*>?) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences = preferences.toMutablePreferences().also { transform(it) }
}
