/*
 * ProgressLoader is a suspend function object. Invoking it in any scope calls setWelcomeShown on
 * the view model's preferences repository, and it returns when that call does.
 */
package progress

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The main screen's view model, whose closeWelcome() FocusActionFunction's last case references. */
typealias ProgressController = app.ui.main.WelcomeViewModel

/** closeWelcome()'s task: the welcome screen is closed for good. */
class ProgressLoader(private val controller: ProgressController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.userPreferencesRepository.setWelcomeShown()
}
