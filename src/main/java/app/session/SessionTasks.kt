/*
 * Wraps four HomeViewModel session functions as suspend lambdas that can be launched. Each ignores
 * its scope and completion and just awaits its one function, so a failure there ends the launched
 * coroutine.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The view model's launched tasks as R8 built them, suspend lambdas over the model: each runs its session function.

class CheckUnsure(private val model: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.checkUnsure()
}

class LoadWithFallback(private val model: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadWithFallback()
}

class ReloadDefault(private val model: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.reloadDefault()
}

class ReloadForced(private val model: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.reloadForced()
}
