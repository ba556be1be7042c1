/*
 * Draws a page header whose overflow menu opens from a button and holds a dark-mode switch row and
 * five action items. SettingsScreen owns the menu's open state and hands DropdownMenuContent a
 * setter for it, so the items can close the menu themselves. DropdownMenuItemContent makes the
 * whole dark-mode line a single switch.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.main.DropdownMenuContent
import com.calrolia.R

/**
 * A page's header: its title ([label]) and the overflow menu, whose dark-mode row shows [darkTheme] (the dark theme) and
 * hands changes to [onDarkThemeChange], and whose five items open the settings sheet, the reminder previews, about, privacy and the
 * clear-all confirmation.
 */
@Composable
fun SettingsScreen(
    onClearClick: () -> Unit,
    onAboutClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onPreviewsClick: () -> Unit,
    onSettingsClick: () -> Unit,
    darkTheme: Boolean,
    onDarkThemeChange: (Boolean) -> Unit,
    label: String,
    modifier: Modifier?,
) {
    // The open state survives recompositions, starts closed and is lost when the header leaves
    // composition.
    var expanded by remember { mutableStateOf(false) }
    // A null modifier falls back to the plain Modifier; statusBarsPadding keeps the row below the
    // status bar before the 20, 8 and 8 dp insets.
    Row(
        (modifier ?: Modifier).fillMaxWidth().statusBarsPadding().padding(start = 20.dp, top = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the button doesn't use, so the button stays at
        // the end and a long title wraps instead of pushing the button out.
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
        // The Box makes the button the menu's anchor, so DropdownMenu opens next to it.
        Box {
            // The button's image carries its word, cut out of it (the tint colours the shape, the word shows the background),
            // small enough for the button's round clip
            IconButton({ expanded = true }) {
                Icon(painterResource(R.drawable.menu_button), stringResource(R.string.menu_open), Modifier.size(34.dp, 20.dp))
            }
            DropdownMenu(expanded, { expanded = false }) {
                // The five callbacks go in menu order (settings, previews, about, privacy, clear),
                // not in this function's parameter order; the returned function is applied to the
                // menu's column scope.
                DropdownMenuContent(
                    { expanded = it }, onSettingsClick, onPreviewsClick, onAboutClick, onPrivacyClick, onClearClick, darkTheme, onDarkThemeChange,
                )(this)
            }
        }
    }
}

/** The menu's dark-mode row: its label and a switch showing [checked]; a tap anywhere on it hands the other value to [onChange]. */
@Composable
fun DropdownMenuItemContent(checked: Boolean, onChange: (Boolean) -> Unit, modifier: Modifier?) {
    Row(
        (modifier ?: Modifier).toggleable(checked, role = Role.Switch, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.menu_dark_mode), Modifier.weight(1f).padding(end = 12.dp))
        // A null onCheckedChange leaves the switch display-only, so a tap reaches the row's
        // toggleable once instead of toggling twice.
        Switch(checked, null)
    }
}
