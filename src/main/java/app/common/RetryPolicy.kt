/*
 * Serves as a flow's error handler: whatever fails, it atomically updates the view model's state
 * to clear loading and raise the blocking overlay.
 */
package app.common

import app.session.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * What the emotion list's observation does when it fails (HomeViewModel's lambda [id] 2, as R8 numbered it): loading
 * ends and the error overlay shows, with its retry.
 */
class RetryPolicy(private val owner: HomeViewModel, completion: Continuation<*>?, val id: Int) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    /**
     * The error is ignored, so every failure ends in the same state and nothing is emitted in its
     * place.
     */
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) =
        owner.state.update { it.copy(loading = false, blockingOverlay = true) }
}
