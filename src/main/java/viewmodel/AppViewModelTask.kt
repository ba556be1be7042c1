/*
 * Invoking it builds a RefreshWidgetsTask on the held view model and suspends until that task's
 * invocation returns.
 */
package viewmodel

import app.ui.main.RefreshWidgetsTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The clear-all task (RefreshWidgetsTask) as ActionDispatcher kind 1 launches it in the view model's scope. */
class AppViewModelTask(private val viewModel: AppViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RefreshWidgetsTask(viewModel)()
}
