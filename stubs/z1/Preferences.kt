// Stands for androidx.datastore.preferences.core's suspend lambda of edit (g_2: toMutablePreferences, then the
// transform).
package z1

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

class g_2(private val transform: suspend (MutablePreferences) -> Unit, continuation: Continuation<*>?) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences = preferences.toMutablePreferences().also { transform(it) }
}
