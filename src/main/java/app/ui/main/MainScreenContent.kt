/*
 * Draws the main screen: an AnimatedContent that follows selectedTab's string value and shows
 * RouteContent for the current route, with a tab bar (SettingsSection) pinned to the bottom center
 * above it. selectedTab is the shared state here. The tab bar reads it to mark the selected item
 * and writes to it through TabSelector, and each change makes AnimatedContent switch routes. The
 * dialog states and theme values are not read in this class; they are only passed on to
 * RouteContent.
 */
package app.ui.main

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.animation.ContentTransitions
import app.ui.handlers.TabSelector

/**
 * The five dialog flags, clearDialog to settingsSheet, are passed in order to RouteContent's flags of the same names.
 */
internal class MainScreenContent(
    private val tabs: List<SettingsItem>,
    private val selectedTab: MutableState<String>,
    private val clearDialog: MutableState<String>,
    private val aboutDialog: MutableState<String>,
    private val privacyDialog: MutableState<String>,
    private val previewDialog: MutableState<String>,
    private val settingsSheet: MutableState<String>,
    private val darkTheme: Boolean,
    private val onDarkThemeChange: (Boolean) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {

        // Applying the scaffold padding before fillMaxSize lets the box fill only the area inside
        // those insets.
        Box(Modifier.padding(paddingValues).fillMaxSize()) {
            // The content lambda gets the target route and builds a fresh RouteContent each time
            // it runs. It then invokes it with this AnimatedContentScope, so during a transition
            // the outgoing and incoming routes are both composed.
            AnimatedContent(
                targetState = selectedTab.value,
                // Leaves room for the tab bar drawn over the bottom edge.
                modifier = Modifier.fillMaxSize().padding(bottom = rowHeight),
                transitionSpec = remember { ContentTransitions(15) },
                label = "main_tab_transition",
                content = { route -> RouteContent(
                    clearDialog,
                    aboutDialog,
                    privacyDialog,
                    previewDialog,
                    settingsSheet,
                    darkTheme,
                    onDarkThemeChange
                )(this, route) }
            )

            // Reading the state value during composition subscribes this invoke to it, so the tab
            // bar recomposes when the selection changes.
            val value = selectedTab.value

            // The selector is keyed on the state holder, not its value, so switching tabs reuses
            // the same handler.
            val onItemSelected = remember(selectedTab) { TabSelector(selectedTab, 3) }

            // Box draws its children in order, so this tab bar is drawn after the animated content
            // and sits on top of it. navigationBarsPadding keeps it above the system navigation
            // bar, and 28dp by 14dp of padding is added after that.
            SettingsSection(
                itemOrder = tabs,
                selectedId = value,
                onItemSelected = onItemSelected,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(28.dp, 14.dp)
            )
        }
    }
}
