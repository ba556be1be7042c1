/*
 * Wraps the insights' content in the caller's composer: the heatmap and trigger cards build their
 * content objects and share one private function that frames them in a full-width Card, and each
 * heatmap day is a rounded box coloured by dayColor. The changed flags passed in are not used.
 */
package app.insights.components

import Q.r_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.insights.ui.HeatmapSection
import app.insights.ui.TriggerInsightUi
import app.insights.ui.TriggerSummaryCard
import com.calrolia.widget.dayColor

// The insights' cards and heatmap squares, called in compiled form (with the caller's composer) by the list's items.

/** The heatmap card: HeatmapSection's title, legend and squares of the last 30 days ([entries]). */
fun TagRow(entries: List<Any?>, composer: Composer, changed: Int) = InsightsCard(HeatmapSection(entries, 1), composer)

/** The trigger card: TriggerSummaryCard's sentences on the week's most triggered feeling. */
fun CheckInSection(summary: TriggerInsightUi, composer: Composer, changed: Int) = InsightsCard(TriggerSummaryCard(summary, 1), composer)

/**
 * The content runs inside the Card's scope, so it is laid out as a column, and every card gets the
 * same frame.
 */
private fun InsightsCard(content: Any, composer: Composer) = r_2.compose(composer) {
    Card(Modifier.fillMaxWidth()) { r_2.call(content, this, currentComposer, 0) }
}

/**
 * A day's square of the heatmap, in the colour of its check-ins as DayGroupingCoroutine mixed them ([label]: the
 * [feelings] colours weighted, and shaded, by intensity), [emptyColor] on a day without any. [day], [intensity] (its
 * number of check-ins) and [onClick] (none here) leave the square as it is; ValueLambda describes it.
 */
fun EmotionChip(label: String?, feelings: List<String>, day: Int, intensity: Int, modifier: Modifier, onClick: (() -> Unit)?,
                emptyColor: Color, composer: Composer, changed: Int) = r_2.compose(composer) {
    // Clipping before background keeps the colour inside the 4 dp rounded shape; the colour is
    // whatever dayColor returns for label and emptyColor.
    Box(modifier.clip(RoundedCornerShape(4.dp)).background(dayColor(label, emptyColor)))
}
