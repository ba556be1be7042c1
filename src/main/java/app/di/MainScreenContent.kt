/*
 * Composes the main screen from two state holders shared with its caller: the welcome flag picks
 * between the welcome screen and SettingsScreen, and the dark flag feeds that screen's dark-mode
 * row. Both flags are set locally first, then handed to a view model.
 */
package app.di

import Q.c0_2
import Q.r_2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.checkin.ScreenContent
import app.ui.main.SettingsComposables
import app.ui.main.ThemeViewModel
import app.ui.main.WelcomeViewModel

/**
 * The main screen under the themed surface (a compiled-form lambda: composer, changed). Until the welcome screen was
 * closed for good (kept by [welcomeViewModel], mirrored in [welcomeShown]) it shows the welcome screen (ScreenContent variant 1);
 * then the main shell, with the dark theme of [darkTheme], which a change of the menu's dark-mode row sets at once and
 * [themeViewModel] stores.
 */
class MainScreenContent(
    val themeViewModel: ThemeViewModel,
    val welcomeViewModel: WelcomeViewModel,
    val welcomeShown: c0_2<*>,
    val darkTheme: c0_2<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        r_2.compose(composer as Composer) { Content() }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        val shown = welcomeShown as MutableState<Boolean?>
        // Keyed on the view model, so collection survives recomposition; each emission overwrites
        // the flag, a later false included.
        LaunchedEffect(welcomeViewModel) { welcomeViewModel.welcomeShown.collect { shown.value = it } }
        when (shown.value) {
            false -> {
                // Remembered so one lambda survives recomposition; setting the flag first swaps
                // screens in this frame without waiting for the stored value.
                val onClose = remember { { shown.value = true; welcomeViewModel.closeWelcome() } }
                Scaffold { padding -> r_2.call(ScreenContent(1, onClose), padding, currentComposer, 0) }
            }
            true -> {
                val dark = darkTheme as MutableState<Boolean>
                val onDarkThemeChange = remember { { value: Boolean -> dark.value = value; themeViewModel.setDarkTheme(value) } }
                SettingsComposables.SettingsScreen(dark.value, onDarkThemeChange, null, r_2.of(currentComposer), 0)
            }
            // Null means the stored flag isn't read yet, so nothing is drawn and a returning user
            // never sees the welcome flash by.
            null -> {}
        }
    }
}
