/*
 * Builds the body of a dropdown menu as a class that implements a column-scoped composable
 * function type, so an instance can be passed where menu content is expected. Invoke first draws a
 * padded header holding DropdownMenuItemContent, which gets the theme flag and its callback. It
 * then draws five DropdownMenuItems, each with its text from MenuItemTexts and a click handler
 * built by DropdownMenuAction from onDismiss and that item's own action.
 */
package app.ui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.settings.DropdownMenuItemContent

/**
 * Menu body: a header row bound to darkTheme and onDarkThemeChange, then five items in a fixed order.
 */
internal class DropdownMenuContent(
    private val onDismiss: (Boolean) -> Unit,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val onFourthAction: () -> Unit,
    private val onFifthAction: () -> Unit,
    private val darkTheme: Boolean,
    private val onDarkThemeChange: (Boolean) -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(menuScope: ColumnScope) {
        // The padding is 12dp horizontal and 10dp vertical; fillMaxWidth stretches the header to
        // the menu's width.
        Box(Modifier.padding(12.dp, 10.dp).fillMaxWidth()) {
            DropdownMenuItemContent(darkTheme, onDarkThemeChange, null)
        }

        // Each item closes the menu through onDismiss and then runs its own action.
        DropdownMenuItem(
            text = MenuItemTexts.first,
            onClick = remember(onDismiss, onFirstAction) {
                // Keying remember on both callbacks keeps one handler across recompositions and
                // rebuilds it only when either callback instance changes.
                DropdownMenuAction(onDismiss, onFirstAction, 0)
            }
        )

        DropdownMenuItem(
            text = MenuItemTexts.second,
            onClick = remember(onDismiss, onSecondAction) {
                DropdownMenuAction(onDismiss, onSecondAction, 1)
            }
        )

        DropdownMenuItem(
            text = MenuItemTexts.third,
            onClick = remember(onDismiss, onThirdAction) {
                DropdownMenuAction(onDismiss, onThirdAction, 2)
            }
        )

        DropdownMenuItem(
            text = MenuItemTexts.fourth,
            onClick = remember(onDismiss, onFourthAction) {
                DropdownMenuAction(onDismiss, onFourthAction, 3)
            }
        )

        DropdownMenuItem(
            text = MenuItemTexts.fifth,
            onClick = remember(onDismiss, onFifthAction) {
                DropdownMenuAction(onDismiss, onFifthAction, 4)
            }
        )
    }
}
