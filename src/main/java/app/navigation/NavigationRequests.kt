/*
 * Wraps a shared flow so that a navigation request sent before any screen collects is not lost: c
 * remembers it, and withUnclaimed hands it to the first collector ahead of the live stream.
 */
package app.navigation

import R3.O_2
import R3.P_2
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The navigation requests from intents, a shared flow without replay ([c] is tryEmit). A request that comes while no
 * screen collects them (the intent that starts the app) stays unclaimed for the first screen that asks with
 * [withUnclaimed], as [PendingWheelNavigation.primaryEmotionId] and [PendingWheelNavigation.breathingRequested] keep
 * theirs for the wheel.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class NavigationRequests : O_2, MutableSharedFlow<Any?> by P_2.b(0, 1, null, 5) {
    private var unclaimed: Any? = null

    override fun c(value: Any?): Boolean {
        // Only the latest request sent while nobody collects is kept; an earlier one is
        // overwritten.
        if (subscriptionCount.value == 0) unclaimed = value
        return tryEmit(value)
    }

    /** The unclaimed request, if any (then it is claimed), followed by each request as it comes. */
    fun withUnclaimed() = flow {
        // Cleared before emitting, so a later collector does not receive the same request again.
        unclaimed?.let { unclaimed = null; emit(it) }
        emitAll(this@NavigationRequests)
    }
}
