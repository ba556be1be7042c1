/*
 * Picks the screen body for a route string. MainRoute.route shows SettingsHost;
 * SettingsRoute.route shows SettingsScreen above a SettingsIndicator in a column; any other string
 * leaves the full-size box empty. In each branch, each of the five click handlers is an
 * ActionHandler that wraps one of the dialog MutableStates owned by the caller, so the hosted
 * screen reaches those states only through these handlers. The theme flag and its callback pass
 * through unchanged.
 */
package app.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.handlers.ActionHandler
import app.ui.host.SettingsHost
import app.ui.indicator.SettingsIndicator
import app.ui.settings.SettingsScreen

/**
 * Implements the composable function type with an AnimatedContentScope receiver, so it is invoked
 * as RouteContent(...)(this, route) inside AnimatedContent.
 */
internal class RouteContent(
    private val clearDialog: MutableState<String>,
    private val aboutDialog: MutableState<String>,
    private val privacyDialog: MutableState<String>,
    private val previewDialog: MutableState<String>,
    private val settingsSheet: MutableState<String>,
    private val darkTheme: Boolean,
    private val onDarkThemeChange: (Boolean) -> Unit
) : @Composable (AnimatedContentScope, String) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        route: String
    ) {

        Box(Modifier.fillMaxSize()) {
            // Routes are compared by string content and the host branch is checked first.
            if (route == MainRoute.route) {
                // These remember calls sit inside the branch, so they hold their own slots.
                // Leaving this route drops these handlers, and the other branch builds its own
                // instances.
                val onClearClick = remember(clearDialog) { ActionHandler(clearDialog, 8) }
                val onAboutClick = remember(aboutDialog) { ActionHandler(aboutDialog, 9) }
                val onPrivacyClick = remember(privacyDialog) { ActionHandler(privacyDialog, 10) }
                val onPreviewsClick = remember(previewDialog) { ActionHandler(previewDialog, 11) }
                val onSettingsClick = remember(settingsSheet) { ActionHandler(settingsSheet, 12) }
                SettingsHost(
                    onClearClick = onClearClick,
                    onAboutClick = onAboutClick,
                    onPrivacyClick = onPrivacyClick,
                    onPreviewsClick = onPreviewsClick,
                    onSettingsClick = onSettingsClick,
                    darkTheme = darkTheme,
                    onDarkThemeChange = onDarkThemeChange,
                    modifier = null
                )
            } else if (route == SettingsRoute.route) {
                // A column is used so the indicator is laid out below the settings screen.
                Column(Modifier.fillMaxSize()) {
                    val onClearClick = remember(clearDialog) { ActionHandler(clearDialog, 13) }
                    val onAboutClick = remember(aboutDialog) { ActionHandler(aboutDialog, 14) }
                    val onPrivacyClick = remember(privacyDialog) { ActionHandler(privacyDialog, 15) }
                    val onPreviewsClick = remember(previewDialog) { ActionHandler(previewDialog, 16) }
                    val onSettingsClick = remember(settingsSheet) { ActionHandler(settingsSheet, 17) }
                    SettingsScreen(
                        onClearClick = onClearClick,
                        onAboutClick = onAboutClick,
                        onPrivacyClick = onPrivacyClick,
                        onPreviewsClick = onPreviewsClick,
                        onSettingsClick = onSettingsClick,
                        darkTheme = darkTheme,
                        onDarkThemeChange = onDarkThemeChange,
                        label = SettingsRoute.label,
                        modifier = null
                    )

                    // weight(1f), which is available from the ColumnScope, gives the indicator
                    // whatever height remains after SettingsScreen is measured.
                    SettingsIndicator(Modifier.weight(1f), null)
                }
            }
        }
    }
}
