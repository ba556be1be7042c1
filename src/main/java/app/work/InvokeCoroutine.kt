/*
 * Adapts a suspending no-argument action into a coroutine body that ignores its scope.
 */
package app.work

import kotlinx.coroutines.CoroutineScope

class InvokeCoroutine(
    private val action: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs [action].
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }
}
