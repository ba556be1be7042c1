@file:Suppress("INVISIBLE_REFERENCE")
package app.work

import app.compose.focus.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class TimeoutBlockCoroutine(
    private val label: ScopeHolder,
    private val owner: TimeSource,
    private val clock: CoroutineScope,
    private val scope: suspend ScopeHolder.() -> Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits until the holder's deadline has passed, then cancels [clock].
     */
    override suspend fun invoke(parent: CoroutineScope) {
        // The deadline is a wall-clock time in milliseconds.
        while (label.deadline.get()!! > System.currentTimeMillis()) {
            // The deadline is read again on each pass, so a later deadline set during the wait
            // extends it.
            delay(label.remainingTime())
        }

        // This runs only after the deadline has passed.
        clock.cancel(TimeoutCancellationException("Timed out of executing block.", scope.hashCode()))
    }
}
