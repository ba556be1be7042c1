/*
 * Exposes the stored dark-mode preference as a Flow and writes changes back through the
 * preferences repository.
 */
package app.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repositories.UserPreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The theme's view model: dark mode on or off, kept in the user preferences. */
class ThemeViewModel(val userPreferencesRepository: UserPreferencesRepository) : ViewModel() {
    val darkTheme: Flow<Boolean> = userPreferencesRepository.darkTheme

    fun setDarkTheme(dark: Boolean) {
        // The write runs in viewModelScope and setDarkTheme returns at once; the write is
        // cancelled if the view model is cleared first.
        viewModelScope.launch { userPreferencesRepository.setDarkTheme(dark) }
    }
}
