package viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs [viewModel]'s task; launched by ActionDispatcher kind 1. */
class AppViewModelTask(private val viewModel: AppViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runTask()
}
