/*
 * Composes the check-in tab. SettingsHost gets HomeViewModel from the view model store owner,
 * collects its SearchState and lays out the menu header, the check-in body and the breathing
 * exercise. CheckIn draws one state snapshot and sends every user action back as a model call. Its
 * body is chosen in order: a load failure first, then search, then the wheel. The intensity sheet
 * and the grounding offer are layered over the body by flags in the same state. A notice clears
 * itself three seconds after it appears.
 */
package app.ui.host

import Q.r_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.anim.EmotionWheel
import app.checkin.ActionButtonContent
import app.checkin.BreathingExercise
import app.checkin.IntensitySheetContent
import app.checkin.LazyListContent
import app.checkin.ScreenContent
import app.emotions.EmotionSpecLambda
import app.gauge.GaugeLevel
import app.model.FocusLabel
import app.model.FocusTier
import app.session.HomeViewModel
import app.session.SearchState
import app.ui.settings.SettingsScreen
import app.wheel.WheelSegment
import app.wheel.wheelSegments
import com.calrolia.R
import i2.H_2
import kotlinx.coroutines.delay

/**
 * The check-in tab's page: the header with the app's name and the menu (its items open the five dialogs; its dark-mode
 * row shows [darkTheme] and hands changes to [onDarkThemeChange]), and the check-in below it; the grounding exercise over them.
 */
@Composable
fun SettingsHost(
    onClearClick: () -> Unit,
    onAboutClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onPreviewsClick: () -> Unit,
    onSettingsClick: () -> Unit,
    darkTheme: Boolean,
    onDarkThemeChange: (Boolean) -> Unit,
    modifier: Modifier?,
) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    // The same owner returns the same HomeViewModel, so its state survives recomposition.
    val model: HomeViewModel = viewModel(owner, factory = H_2.G(owner, currentComposer))
    // collectAsState recomposes the tab on each new state.
    val state by model.state.collectAsState()
    // A null modifier falls back to the plain Modifier.
    Column((modifier ?: Modifier).fillMaxSize()) {
        // The header gets the menu callbacks unchanged and the app's name as its title.
        SettingsScreen(
            onClearClick, onAboutClick, onPrivacyClick, onPreviewsClick, onSettingsClick, darkTheme, onDarkThemeChange,
            stringResource(R.string.app_name), null,
        )
        // weight(1f) gives the check-in all the height the header leaves.
        CheckIn(model, state, Modifier.weight(1f).fillMaxWidth())
        // Composed only while state.breathingVisible is set, with breathingKind passed on;
        // model.onCloseBreathing is its close action.
        if (state.breathingVisible) BreathingExercise(state.breathingKind, model.onCloseBreathing)
    }
}

/**
 * The check-in: the prompt, the wheel with its accessible list (or the search and its results), the intensity sheet of
 * the chosen feeling, and after saving a notice and, after high distress, the offer of the grounding exercise.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CheckIn(model: HomeViewModel, state: SearchState, modifier: Modifier) {
    // Maps FocusTier to GaugeLevel by ordinal, so both enums must list their levels in the same
    // order; for example, the second tier gets the second level.
    val level = GaugeLevel.entries[state.level.ordinal]
    // Rebuilt only when state.shown changes. level is not a key, so the segments keep the level
    // they were built with.
    val segments = remember(state.shown) { wheelSegments(state.shown, level) }
    // Reloads once, when CheckIn first enters composition.
    LaunchedEffect(Unit) { model.onReload() }
    // Keyed on savedCount as well, so a new save restarts the timer even when its notice text
    // equals the last one.
    LaunchedEffect(state.savedCount, state.notice) {
        if (state.notice == null) return@LaunchedEffect
        // If either key changes during the wait, this coroutine is cancelled and the three seconds
        // start over.
        delay(3000)
        model.clearNotice()
    }
    Column(modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The title line is left out when the title is empty.
        if (state.title.isNotEmpty()) Text(state.title, style = MaterialTheme.typography.titleLarge)
        Text(state.prompt, style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            TextButton(model::openSearch) { Text(stringResource(R.string.checkin_search)) }
            TextButton(model.onNotSure) { Text(stringResource(R.string.checkin_not_sure)) }
            // Back and start-over appear only past the first tier, since at PRIMARY there is
            // nothing to step back from.
            if (state.level != FocusTier.PRIMARY) {
                TextButton(model.onBack) { Text(stringResource(R.string.checkin_back)) }
                TextButton(model.onReset) { Text(stringResource(R.string.checkin_start_over)) }
            }
        }
        when {
            // A load failure takes precedence over both search and the wheel.
            state.blockingOverlay -> {
                Text(stringResource(R.string.checkin_load_failed))
                Button(model.onRetry) { Text(stringResource(R.string.checkin_retry)) }
            }
            state.searchExpanded -> {
                // The field shows state.screenReaderInstruction as its value and sends every edit
                // to searchFor.
                OutlinedTextField(
                    state.screenReaderInstruction, model::searchFor, Modifier.fillMaxWidth(), singleLine = true,
                    label = { Text(stringResource(R.string.checkin_search_label)) },
                )
                TextButton(model.onCloseSearch) { Text(stringResource(R.string.checkin_search_close)) }
                // The result list takes the remaining height. Each picked item is cast to
                // FocusLabel before it goes to the model.
                LazyColumn(
                    Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = LazyListContent(state.segments, { model.pick(it as FocusLabel) }, 0) as LazyListScope.() -> Unit,
                )
            }
            else -> {
                // The highlighted id is state.query, or else the id of the chosen label. The
                // fourth argument is false while the intensity sheet is open.
                EmotionWheel(
                    segments, level, state.query ?: state.options.label?.id, !state.sheetVisible, state.wheelAngle, model::choose,
                    model::keepAngle, Modifier.weight(1f).fillMaxWidth(),
                )
                // A row of the same segments with the same choose handler, so each wedge of the
                // wheel can also be reached as a list item.
                LazyRow(
                    Modifier.semantics(properties = EmotionSpecLambda(11) as SemanticsPropertyReceiver.() -> Unit),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = LazyListContent(segments, { model.choose(it as WheelSegment) }, 1) as LazyListScope.() -> Unit,
                )
            }
        }
        // The notice appears below whichever body is shown.
        state.notice?.let { r_2.call(ScreenContent(2, it), null, currentComposer, 0) }
    }
    // Remembered outside the condition so it keeps its state across recompositions.
    // skipPartiallyExpanded opens the sheet fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // onDismissSheet runs when the user swipes the sheet away or taps outside it.
    if (state.sheetVisible) ModalBottomSheet(model.onDismissSheet, sheetState = sheetState) {
        val sheet = IntensitySheetContent(
            rememberScrollState(), state.options, state.pageOffset, model::setIntensity, state.currentPlate, state.note, model::setNote,
            LocalFocusManager.current, model.onOpenBreathing, model::save,
        )
        r_2.call(sheet, this, currentComposer, 0)
    }
    // Confirming both closes the offer and opens the breathing exercise; dismissing, or tapping
    // outside, only closes the offer.
    if (state.groundingOffer) AlertDialog(
        model.onDismissOffer,
        confirmButton = {
            TextButton({ model.onDismissOffer(); model.onOpenBreathing() }) {
                r_2.call(ActionButtonContent.GROUNDING, this, currentComposer, 0)
            }
        },
        dismissButton = { TextButton(model.onDismissOffer) { r_2.call(ActionButtonContent.NOT_NOW, this, currentComposer, 0) } },
        text = { Text(stringResource(R.string.checkin_grounding_offer)) },
    )
}
