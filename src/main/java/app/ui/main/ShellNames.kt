/*
 * Adapts the main shell's composables to the forms their callers use; each function forwards to
 * SettingsComposables or MainScreenContent and changes only how arguments are passed. rowHeight
 * turns SettingsComposables' plain number into dp, SettingsContent casts the six state cells to
 * MutableState before handing them on, and TabLabel rebuilds a Color from the Long's unsigned
 * bits. resourceStates reads the view model's pending navigation as NavigationRequests. The two
 * effect functions build the coroutine bodies that move those requests into the selected tab and
 * show the cleared message; both require a non-null view model, as !! throws otherwise.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.ui.main

import androidx.compose.material3.SnackbarHostState
import Q.c0_2
import Q.r_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation.NavigationRequests
import kotlin.coroutines.Continuation

// The main shell's pieces under the names and forms its callers use.

/** The tab bar's clearance below the pages, as MainScreenContent pads them. */
val rowHeight = SettingsComposables.rowHeight.dp

/** The tab bar as MainScreenContent calls it (named arguments, from real Compose). */
@Composable
fun SettingsSection(itemOrder: List<SettingsItem>, selectedId: String, onItemSelected: (String) -> Unit, modifier: Modifier) =
    SettingsComposables.SettingsSection(itemOrder, selectedId, onItemSelected, modifier, r_2.of(currentComposer), 0)

/**
 * The Scaffold's content as SettingsScreen makes it: MainScreenContent, given the selected route and the five dialog
 * flags as the state cells they are (Booleans, whatever MainScreenContent's declared types say).
 */
@Suppress("UNCHECKED_CAST")
internal fun SettingsContent(
    tabs: List<SettingsTab>, selectedTab: c0_2<*>, confirm: c0_2<*>, notice: c0_2<*>, detail: c0_2<*>, prompt: c0_2<*>,
    sheet: c0_2<*>, darkTheme: Boolean, onDarkThemeChange: (Boolean) -> Unit,
) = MainScreenContent(
    tabs, selectedTab as MutableState<String>, confirm as MutableState<String>, notice as MutableState<String>,
    detail as MutableState<String>, prompt as MutableState<String>, sheet as MutableState<String>, darkTheme, onDarkThemeChange,
)

/** A tab pill's content: its icon, and its label while selected, in [color] (packed). */
internal fun TabLabel(tab: SettingsTab, color: Long, selected: Boolean) = TabItemContent(tab, Color(color.toULong()), selected)

/** The requests from intents (widgets, notifications), beginning with one that came before any screen collected them. */
val SettingsViewModel.resourceStates get() = (pendingWheelNavigation as NavigationRequests).withUnclaimed()

/** The effect that turns each request into the selected tab. */
@Suppress("UNCHECKED_CAST")
internal fun PendingNavigationEffect(viewModel: SettingsViewModel?, selectedTab: c0_2<*>, continuation: Continuation<*>?) =
    StateCollectingCoroutine(viewModel!!, selectedTab as MutableState<String>)

/** The effect that shows [message] each time the check-ins were cleared. */
internal fun SnackbarEffect(viewModel: SettingsViewModel?, hostState: SnackbarHostState, message: String, continuation: Continuation<*>?) =
    NavigateCoroutine(viewModel!!, hostState, message)

/** SettingsScreen's restart: it composes again with the view model it resolved. */
class SettingsScreenRestart(
    private val changed: Int,
    private val kind: Int,
    private val onDarkThemeChange: (Boolean) -> Unit,
    private val viewModel: SettingsViewModel?,
    private val darkTheme: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // darkTheme, onDarkThemeChange and viewModel are passed back as stored; the changed flags
        // get their low bit, so this call recomposes instead of skipping.
        SettingsComposables.SettingsScreen(darkTheme, onDarkThemeChange, viewModel, composer as Q.n_2, updateChangedFlags(changed or 1))
        // Unit is returned because the restart's type is a two-argument function returning Any?.
        return Unit
    }
}
