/*
 * Lets the tab bar compose again on its own: the object keeps SettingsSection's arguments and
 * calls SettingsSection with them each time it is invoked with a composer.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.ui.lambdas

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.main.SettingsComposables
import app.ui.main.SettingsTab

/** The tab bar's restart: it composes again alone, with the arguments it had. */
class TabBarRestart(
    private val list: List<SettingsTab>,
    private val selected: String,
    private val onSelect: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // The second argument is not read; the stored flags get their lowest bit set, so
        // SettingsSection runs its body again rather than skipping.
        SettingsComposables.SettingsSection(list, selected, onSelect, modifier, composer as Q.n_2, updateChangedFlags(changed or 1))
        return Unit
    }
}
