/*
 * Supplies the rows of the insights lists. Each item-content class is called with an index, casts
 * the list entry at that index to its row model, and composes TrendRow or HistoryRow for it inside
 * r_2.compose. HistoryItemContent wires a history row's tap and delete button to the two dialog
 * states it was given, which PanelState also holds. A row therefore only records which check-in
 * was chosen, and the dialogs read it from those states. TrendRow and HistoryRow only lay out
 * values their models already hold.
 */
package app.insights.ui

import Q.r_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrolia.R
import com.calrolia.widget.dayColor

/** The trends' item content by index (lazy list, compiled form): kind 0, a core feeling's row of [items]. */
class TrendItemContent(private val kind: Int, private val items: List<*>) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Only index is read; scope, changed and kind are ignored. An entry that is not a
     * PrimaryTrendUi throws ClassCastException.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        r_2.compose(composer as Composer) { TrendRow(items[index as Int] as PrimaryTrendUi) }
}

/**
 * The history's item content by index (lazy list, compiled form): a check-in of [items]; a tap on it puts it in [editing]
 * (the edit dialog), its delete button in [deleting] (the delete dialog).
 */
class HistoryItemContent(private val items: List<*>, private val editing: MutableState<Any?>, private val deleting: MutableState<Any?>) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = r_2.compose(composer as Composer) {
        val item = items[index as Int] as HistoryItemUi
        // The item itself, not its id, goes into the state, so PanelState.title can read its
        // fields straight from editing.
        HistoryRow(item, { editing.value = item }, { deleting.value = item })
    }
}

/** A core feeling: its colour, label and number of check-ins, and a bar of its count against the most logged one's. */
@Composable
private fun TrendRow(trend: PrimaryTrendUi) = Column(Modifier.padding(vertical = 4.dp), Arrangement.spacedBy(4.dp)) {
    // The trend's hex colour and the theme's outline colour both go to dayColor, and the one
    // result tints both the dot and the bar.
    val color = dayColor(trend.colorHex, MaterialTheme.colorScheme.outline)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(12.dp).background(color, CircleShape))
        // The weight gives the label all spare width, which pushes the count to the row's end.
        Text(trend.label, Modifier.weight(1f).padding(start = 8.dp), style = MaterialTheme.typography.bodyLarge)
        // The count both picks the plural form and fills its placeholder, so 1 takes the singular
        // form and 7 the plural.
        Text(pluralStringResource(R.plurals.widget_check_ins, trend.count, trend.count), style = MaterialTheme.typography.bodyMedium)
    }
    LinearProgressIndicator({ trend.fraction }, Modifier.fillMaxWidth(), color)
}

/** A check-in: its feeling and intensity, path, note and time; a tap edits it, the button deletes it. */
@Composable
private fun HistoryRow(item: HistoryItemUi, onEdit: () -> Unit, onDelete: () -> Unit) = Card(onEdit, Modifier.fillMaxWidth()) {
    Row(Modifier.padding(start = 16.dp, top = 12.dp, bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f), Arrangement.spacedBy(2.dp)) {
            // Intensity is shown out of 5, so a check-in at intensity 4 ends in "· 4/5".
            Text("${item.emotionLabel} · ${item.intensity}/5", style = MaterialTheme.typography.titleMedium)
            Text(item.emotionPath, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            // A null note adds no line at all, so rows without a note are one line shorter.
            item.note?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            Text(item.timeLabel, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        IconButton(onDelete) { Icon(Icons.Filled.Delete, stringResource(R.string.insights_delete_check_in)) }
    }
}
