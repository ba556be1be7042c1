/*
 * Renders a trigger insight summary, and kind chooses the form. Kind 0 hands the whole summary to
 * CheckInSection. Any other kind lays out a padded column with a heading, a sentence built from
 * the summary's label, peak intensity and count, the emotion path in a colour and style taken from
 * the theme, and an optional keywords line.
 */
@file:Suppress("INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package app.insights.ui

import app.insights.components.CheckInSection
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

class TriggerSummaryCard(val summary: TriggerInsightUi, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(x1: Any?, x2: Any?, x3: Any?): Any? {
        when (kind) {
            0 -> {
                var p2 = x2 as Composer
                var p3 = (x3 as Number).toInt()
                // With flags of 16 and a composer that can skip, the card is left as it was, while
                // flags of 0 always draw it.
                if ((p3 and 17) == 16 && p2.skipping) p2.skipToGroupEnd() else {
                    CheckInSection(summary, p2, 0)
                }
                return Unit
            }

            else -> {
                var p2 = x2 as Composer
                var p3 = (x3 as Number).toInt()
                if ((p3 and 17) == 16 && p2.skipping) p2.skipToGroupEnd() else {
                    var c2 = Modifier.padding(16.dp)
                    // A column with 8 dp gaps between its lines, start-aligned, inside 16 dp
                    // padding.
                    var b = columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start, p2, 6)
                    var keyHash = p2.compoundKeyHash
                    var localMap = p2.currentCompositionLocalMap
                    var c3 = p2.materialize(c2)
                    // Emits the column's node inline, creating it on insertion and reusing it
                    // afterwards.
                    p2.startReusableNode()
                    if (p2.inserting) p2.createNode(ComposeUiNode.Constructor) else p2.useNode()
                    Updater<ComposeUiNode>(p2).set(b, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    if (p2.inserting || (p2.rememberedValue() != keyHash)) {
                        p2.updateRememberedValue(keyHash)
                        p2.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(p2).set(c3, ComposeUiNode.SetModifier)
                    Text("Most triggered sub-feeling", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (p2.consume(LocalTypography) as Typography).h, p2, 6, 0, 65534)
                    var insight = summary
                    // Builds the sentence by concatenation. A label of "Anxious", a peak of 4 and
                    // a count of 3 give "This week you logged Anxious (4/5) 3 times."
                    Text("This week you logged " + insight.emotionLabel + " (" + insight.peakIntensity + "/5) " + insight.occurrenceCount + " times.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (p2.consume(LocalTypography) as Typography).j, p2, 0, 0, 65534)
                    var bodyStyle = (p2.consume(LocalTypography) as Typography).k
                    var secondaryColor = (p2.consume(LocalColorScheme) as ColorScheme).s
                    Text(insight.emotionPath, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, p2, 0, 0, 65530)
                    // The group brackets the conditional line, so the slot layout stays consistent
                    // whether or not that line is emitted on a given pass.
                    p2.startReplaceableGroup(-1638448467)
                    var words: Any? = insight.topKeywords
                    // The keywords line appears only when the list is non-empty. A list of "work"
                    // and "sleep" yields "Common note words: work, sleep".
                    if (!(words as Collection<*>).isEmpty()) {
                        Text("Common note words: " + (words as Iterable<*>).joinToString(", "), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (p2.consume(LocalTypography) as Typography).k, p2, 0, 0, 65534)
                    }
                    p2.endReplaceableGroup()
                    // Closes the column node, so every child above must be emitted before this
                    // call.
                    p2.endNode()
                }
                return Unit
            }
        }
    }
}
