/*
 * Holds the overflow menu's item texts as composable lambdas, and the click handler each item
 * runs, which closes the menu before acting.
 */
package app.ui.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calrolia.R

/** The overflow menu's five item texts, in the order the menu shows them. */
object MenuItemTexts {
    /**
     * Each text is looked up with stringResource when it is composed, so it follows the current
     * locale.
     */
    val first: @Composable () -> Unit = { Text(stringResource(R.string.menu_settings)) }
    val second: @Composable () -> Unit = { Text(stringResource(R.string.menu_reminder_previews)) }
    val third: @Composable () -> Unit = { Text(stringResource(R.string.menu_about)) }
    val fourth: @Composable () -> Unit = { Text(stringResource(R.string.menu_privacy)) }
    val fifth: @Composable () -> Unit = { Text(stringResource(R.string.menu_clear_check_ins)) }
}

/** A menu item's click: the menu closes, then the item's action runs ([index] is its place in the menu). */
class DropdownMenuAction(val onDismiss: (Boolean) -> Unit, val action: () -> Unit, val index: Int) : () -> Unit {
    override fun invoke() {
        // false is the expanded value handed back, so a setter like SettingsScreen's { expanded =
        // it } has closed the menu before action runs.
        onDismiss(false)
        action()
    }
}
