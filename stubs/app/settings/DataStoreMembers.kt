// Stands for DataStore.updateData under its minified name a (on z1.d_2).
package app.settings

import androidx.datastore.core.DataStore

suspend fun <T> DataStore<T>.a(transform: suspend (T) -> T): T = updateData(transform)
