package app.ui.actions

import Q.r_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.main.SettingsComposables
import app.ui.main.SettingsItem
import app.work.ActionDispatcher

/**
 * The tab bar's row (app.insights.ui.InsightsContent kind 3, which R8 merged with the insights dialogs): one pill a tab,
 * in list order, each as wide as the others; a pill is selected when its id is [selected], and a tap hands its id to
 * [onSelect] (ActionDispatcher kind 2).
 */
class TabBarContent(
    private val tabs: List<SettingsItem>,
    private val selected: String,
    private val onSelect: (String) -> Unit,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(Modifier.padding(6.dp, 6.dp), Arrangement.spacedBy(4.dp), Alignment.CenterVertically) {
            for (tab in tabs) {
                val onClick = remember(onSelect, tab) { ActionDispatcher(onSelect, 2, tab) }
                @Suppress("UNCHECKED_CAST")
                SettingsComposables.SettingsToggleRow(tab, selected == tab.id, onClick as () -> Unit, Modifier.weight(1f), r_2.of(currentComposer), 0)
            }
        }
    }
}
