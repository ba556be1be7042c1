/*
 * Builds the activity's root composition around a remembered dark flag: the theme view model's
 * flow keeps it current, each change is written to shared preferences, and the colour scheme
 * follows it.
 */
package app.di

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui.main.ThemeViewModel
import app.ui.main.WelcomeViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calrolia.MainActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * MainActivity's content: the theme and main-screen view models from Hilt's factory; the dark flag
 * (from [darkLaunch], then as the user preferences hold it, which ThemeViewModel.setDarkTheme changes)
 * choosing the colour scheme, each value stored again in feels_theme_startup / is_dark for the next
 * launch's first frame; the splash screen released once the first frame is composed; and
 * MainActivityContentLambda under the theme.
 */
@Composable
fun ThemeContent(darkLaunch: Boolean) {
    // The cast throws ClassCastException if this is composed under any context but MainActivity,
    // such as a preview.
    val activity = LocalContext.current as MainActivity
    // Remembered per activity, so the factory isn't rebuilt on each recomposition.
    val factory = remember(activity) { DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory) }
    val themeViewModel: ThemeViewModel = viewModel(factory = factory)
    val welcomeViewModel: WelcomeViewModel = viewModel(factory = factory)
    // Seeded with darkLaunch so the first frame uses the launch value before the view model emits.
    val darkTheme = remember { Q.c0_2<Any?>(mutableStateOf(darkLaunch)) }
    // The main screen's own state (MainScreenContent's welcomeShown): whether the welcome was seen, unknown (null) until read.
    val welcomeShown = remember { Q.c0_2<Any?>(mutableStateOf(null)) }
    val dark = darkTheme.value as Boolean
    LaunchedEffect(themeViewModel) { themeViewModel.darkTheme.collect { darkTheme.value = it } }
    // Keyed on the flag, so it runs at first composition and on every change; apply writes in the
    // background without blocking the frame.
    LaunchedEffect(dark) {
        activity.getSharedPreferences("feels_theme_startup", Context.MODE_PRIVATE).edit().putBoolean("is_dark", dark).apply()
    }
    // Keyed on Unit, so it runs once when this function enters the composition.
    LaunchedEffect(Unit) { MainActivityResetLambda(activity, null).invoke(this, null) }
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        Q.r_2.call(MainActivityContentLambda(activity, darkTheme, themeViewModel, welcomeViewModel, welcomeShown), currentComposer, 0)
    }
}
