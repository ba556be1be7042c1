/*
 * Exposes the welcome flag from the preferences as a Flow and starts the coroutine that records
 * the welcome screen as closed.
 */
package app.ui.main

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repositories.UserPreferencesRepository
import com.calrolia.widget.WidgetRefreshCoordinator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import progress.ProgressLoader

/** The main screen's view model (ThemeContent hands it to MainScreenContent): whether the welcome screen was closed for good. */
class WelcomeViewModel(
    val context: Context,
    val userPreferencesRepository: UserPreferencesRepository,
    val widgetRefreshCoordinator: WidgetRefreshCoordinator,
) : ViewModel() {
    val welcomeShown: Flow<Boolean> = userPreferencesRepository.welcomeShown

    fun closeWelcome() {
        // The coroutine's body is a ProgressLoader built with this view model and null;
        // closeWelcome returns before it runs, and viewModelScope cancels it if the view model is
        // cleared.
        viewModelScope.launch(block = ProgressLoader(this, null))
    }
}
