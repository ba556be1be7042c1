/*
 * Builds a ScopeHolder from the scope it runs in, plus the time source, outer scope and job
 * reference it was given. It then runs the holder block on that holder and returns the block's
 * result.
 */
package app.work

import app.compose.focus.TimeSource
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class TimeoutScopeCoroutine(
    private val label: suspend ScopeHolder.() -> Any?,
    private val scope: TimeSource,
    private val block: CoroutineScope,
    private val options: AtomicReference<Job?>
) : suspend (CoroutineScope) -> Any? {
    /**
     * Runs [label] on a holder bound to the current scope.
     */
    override suspend fun invoke(parent: CoroutineScope): Any? {
        val holder = ScopeHolder(parent, scope, block, label, options)
        return label(holder)
    }
}
