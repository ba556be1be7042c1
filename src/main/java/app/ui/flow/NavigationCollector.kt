/*
 * Collects a flow and shows the same fixed snackbar text for each emitted value.
 */
package app.ui.flow

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

/** Shows [message] in the snackbar for each value (the check-ins were cleared); [kind] tells the collector's use. */
class NavigationCollector(private val hostState: SnackbarHostState, val kind: Int, private val message: String) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so the next value
        // waits for the previous one.
        hostState.showSnackbar(message)
    }
}
