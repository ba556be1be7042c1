package app.ui.main

import androidx.compose.runtime.MutableState
import app.data.ResourceCategory
import app.data.ResourceDefault
import app.data.ResourceSelected
import app.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal class StateValueUpdater(
    private val state: MutableState<String>,
    private val mode: Int
) : FlowCollector<Any?> {
    /**
     * Any mode other than 0 stores the value as a String. A value of another type fails the cast
     * and throws.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Mode 0 maps a resource state to the route of the tab to show.
            0 -> {
                // Category and default both lead to the main route; only ResourceSelected opens
                // settings. A value that is not a ResourceState throws here.
                val nextState = when (value as ResourceState) {
                    is ResourceCategory, ResourceDefault -> MainRoute.route
                    ResourceSelected -> SettingsRoute.route
                    // The compiler counts no object named by a typealias as covered; no request comes here.
                    else -> SettingsRoute.route
                }
                state.value = nextState
            }
            else -> state.value = value as String
        }
    }
}
