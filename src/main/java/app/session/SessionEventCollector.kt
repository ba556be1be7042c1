package app.session

import app.events.WheelEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collector used by [HomeViewModel]. Kind 0 handles wheel events; any other kind applies a
 * freshly loaded item list to the owner's state.
 */
class SessionEventCollector(
    private val owner: HomeViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 expects WheelEvent and other kinds a List; a value of any other type throws
            // ClassCastException.
            0 -> handleWheelEvent(value as WheelEvent)
            else -> applyPreparedList(value as List<*>)
        }
    }

    // Opened hides and Dismissed shows the results, both only while no load is running.
    private fun handleWheelEvent(event: WheelEvent) {
        // Both branches check the same snapshot of loading, read once here.
        val state = owner.state.value
        when (event) {
            is WheelEvent.Opened -> {
                if (!state.loading) owner.hideResults()
            }
            // Closed leaves the results unchanged.
            WheelEvent.Closed -> Unit
            WheelEvent.Dismissed -> {
                if (!state.loading) owner.showResults()
            }
        }
    }

    private fun applyPreparedList(items: List<*>) {
        val prepared = items.toList()
        owner.state.update { it.copy(loading = false, blockingOverlay = false, wheelItems = prepared) }
        owner.hideResults()
        val pending = owner.pendingNavigation
        val changed = pending.dirty
        // Clearing the flag before showing means one change triggers at most one show.
        pending.dirty = false
        if (changed) owner.showResults()
    }
}
