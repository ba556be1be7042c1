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
 * Draws the page for one route. A route other than the main or settings route leaves only the
 * empty full-size box.
 */
internal class RouteContent(
    private val stateA: MutableState<String>,
    private val stateB: MutableState<String>,
    private val stateC: MutableState<String>,
    private val stateD: MutableState<String>,
    private val stateE: MutableState<String>,
    private val enabled: Boolean,
    private val onNavigate: (Boolean) -> Unit
) : @Composable (AnimatedContentScope, String) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        route: String
    ) {

        Box(Modifier.fillMaxSize()) {
            if (route == MainRoute.route) {
                // Each handler is keyed on its state, so replacing one state rebuilds only that
                // handler. The main route passes codes 8 to 12, and the settings route passes 13
                // to 17 for the same five states.
                val onImportClick = remember(stateA) { ActionHandler(stateA, 8) }
                val onExportClick = remember(stateB) { ActionHandler(stateB, 9) }
                val onSocketClick = remember(stateC) { ActionHandler(stateC, 10) }
                val onSocketFileClick = remember(stateD) { ActionHandler(stateD, 11) }
                val onSettingsClick = remember(stateE) { ActionHandler(stateE, 12) }
                SettingsHost(
                    onImportClick = onImportClick,
                    onExportClick = onExportClick,
                    onSocketClick = onSocketClick,
                    onSocketFileClick = onSocketFileClick,
                    onSettingsClick = onSettingsClick,
                    enabled = enabled,
                    onNavigate = onNavigate,
                    modifier = null
                )
            } else if (route == SettingsRoute.route) {
                Column(Modifier.fillMaxSize()) {
                    val onImportClick = remember(stateA) { ActionHandler(stateA, 13) }
                    val onExportClick = remember(stateB) { ActionHandler(stateB, 14) }
                    val onSocketClick = remember(stateC) { ActionHandler(stateC, 15) }
                    val onSocketFileClick = remember(stateD) { ActionHandler(stateD, 16) }
                    val onSettingsClick = remember(stateE) { ActionHandler(stateE, 17) }
                    SettingsScreen(
                        onImportClick = onImportClick,
                        onExportClick = onExportClick,
                        onSocketClick = onSocketClick,
                        onSocketFileClick = onSocketFileClick,
                        onSettingsClick = onSettingsClick,
                        enabled = enabled,
                        onBack = onNavigate,
                        label = SettingsRoute.label,
                        modifier = null
                    )

                    // weight(1f) gives the indicator whatever height remains in the column below
                    // the settings screen.
                    SettingsIndicator(Modifier.weight(1f), null)
                }
            }
        }
    }
}
