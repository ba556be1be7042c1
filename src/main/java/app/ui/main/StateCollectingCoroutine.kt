/*
 * Suspends while collecting owner.resourceStates, and StateValueUpdater in mode 0 writes each
 * emitted resource state into state as a route string.
 */
package app.ui.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class StateCollectingCoroutine(
    private val owner: SettingsViewModel,
    private val state: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.resourceStates.collect(StateValueUpdater(state, 0))
    }
}
