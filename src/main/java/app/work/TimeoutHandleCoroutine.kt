package app.work

import app.compose.focus.TimeSource
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class TimeoutHandleCoroutine(
    private val label: suspend ScopeHolder.() -> Any?,
    private val scope: TimeSource
) : suspend (CoroutineScope) -> Any? {
    /**
     * Runs the block in a nested scope and cancels the job left in the reference afterwards.
     */
    override suspend fun invoke(parent: CoroutineScope): Any? {
        val job = AtomicReference<Job?>(null)
        val result = coroutineScope(TimeoutScopeCoroutine(label, scope, parent, job))
        // coroutineScope returns only after the block and its children finish, so any job still
        // stored is cancelled before returning.
        job.get()?.cancel()
        return result
    }
}
