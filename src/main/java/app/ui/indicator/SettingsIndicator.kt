/*
 * Composes the history tab from a PanelState. It starts loading through PanelStateLoader and shows
 * nothing while loading. It then shows either a short guide when the history is empty or the list
 * that InsightsScreen builds from the model's states. The model's editing and deleting states each
 * hold the check-in whose dialog is open, and setting them to null closes that dialog. The edit
 * dialog keeps its own draft of the intensity and note until Save.
 */
package app.ui.indicator

import Q.r_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.insights.ui.ComposableSectionLambda
import app.insights.ui.HistoryItemUi
import app.insights.ui.InsightsContent
import app.insights.ui.InsightsScreen
import app.insights.ui.PanelState
import app.insights.ui.PanelStateLoader
import com.calrolia.R
import i2.H_2

/**
 * The history tab's body: [viewModel]'s insights (the activity's insights view model when null), loaded while it shows,
 * as InsightsScreen's list (the heatmap, the week's trigger, the trends and the recent check-ins) or, before the first
 * check-in, what to do; above it the edit or the delete dialog of a check-in.
 */
@Composable
fun SettingsIndicator(modifier: Modifier, viewModel: PanelState?) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    // A model passed in wins. Otherwise the owner's instance is used and reused across
    // recompositions.
    val model = viewModel ?: viewModel(owner, factory = H_2.G(owner, currentComposer))
    // Runs the loader in the effect's scope, so loading stops when the model changes or the tab
    // leaves composition.
    LaunchedEffect(model) { PanelStateLoader(model, null)(this) }
    // Remembered per model: the same InsightsScreen is reused until a different model is shown.
    val screen = remember(model) { model.run { InsightsScreen(heatmap, trigger, trends, history, editing, deleting) } }
    // While loading, nothing composes, not even an open dialog.
    if (model.loading) return
    // The history state must hold a List. An empty one shows the two guide lines instead of the
    // list.
    if ((model.history.value as List<*>).isEmpty()) {
        Column(modifier.fillMaxWidth().padding(24.dp), Arrangement.spacedBy(8.dp)) {
            r_2.call(ComposableSectionLambda.textButtonThree, this, currentComposer, 0)
            r_2.call(ComposableSectionLambda.textButtonFive, this, currentComposer, 0)
        }
    } else {
        // The list has 16 dp of padding around it and 12 dp between items.
        LazyColumn(modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            screen(this)
        }
    }
    (model.editing.value as HistoryItemUi?)?.let { EditDialog(model, it) }
    (model.deleting.value as HistoryItemUi?)?.let { DeleteDialog(model, it) }
}

/** The edit dialog (InsightsContent 0 and 1): the check-in's intensity and note; Save saves them. */
@Composable
private fun EditDialog(model: PanelState, item: HistoryItemUi) {
    // Keyed on the item, so opening another check-in resets the draft. The slider writes floats,
    // starting from the item's Int intensity.
    val intensity = remember(item) { mutableFloatStateOf(item.intensity.toFloat()) }
    // A null note starts as empty text.
    val note = remember(item) { mutableStateOf<Any?>(item.note.orEmpty()) }
    // Closing means clearing editing, which removes the dialog on the next composition.
    val close = { model.editing.value = null }
    // The new values must arrive as an Int and a String. The save is keyed by the item's id, and
    // the dialog closes right after the save call.
    val onSave = { newIntensity: Any?, newNote: Any? -> model.save(item.id, newIntensity as Int, newNote as String); close() }
    AlertDialog(
        close,
        confirmButton = { r_2.call(InsightsContent(onSave, intensity, note, 0), currentComposer, 0) },
        dismissButton = { TextButton(close) { r_2.call(ComposableSectionLambda.textButtonOne, this, currentComposer, 0) } },
        text = { r_2.call(InsightsContent(model, intensity, note, 1), currentComposer, 0) },
    )
}

/** The delete dialog (InsightsContent 2): asks, then deletes the check-in. */
@Composable
private fun DeleteDialog(model: PanelState, item: HistoryItemUi) {
    // Closing means clearing deleting.
    val close = { model.deleting.value = null }
    // The text names the check-in by its emotion label and time label, joined by a comma.
    AlertDialog(
        close,
        confirmButton = { r_2.call(InsightsContent(model, model, model.deleting, 2), currentComposer, 0) },
        dismissButton = { TextButton(close) { r_2.call(ComposableSectionLambda.textButtonOne, this, currentComposer, 0) } },
        title = { Text(stringResource(R.string.insights_delete_title)) },
        text = { Text("${item.emotionLabel}, ${item.timeLabel}") },
    )
}
