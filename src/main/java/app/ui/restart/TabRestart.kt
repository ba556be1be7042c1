/*
 * Lets one tab pill compose again by itself: the object keeps SettingsToggleRow's arguments and
 * replays them whenever it is invoked with a composer.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.ui.restart

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.main.SettingsComposables
import app.ui.main.SettingsTab

/** A tab pill's restart: it composes again alone, with the arguments it had. */
class TabRestart(
    private val tab: SettingsTab,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // changedArg is not read; the stored flags get their low bit set, making SettingsToggleRow
        // recompose instead of skipping.
        SettingsComposables.SettingsToggleRow(tab, selected, onClick, modifier, composer as Q.n_2, updateChangedFlags(changed or 1))
        return Unit
    }
}
