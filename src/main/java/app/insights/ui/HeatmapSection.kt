/*
 * Draws a heatmap section from a list of entries, and kind picks which layer runs. Any kind other
 * than 0 emits a padded column holding a heading, an explanatory line and a FlowRow. That
 * FlowRow's content is a fresh HeatmapSection over the same list with kind 0. Kind 0 runs inside
 * the FlowRow and draws one 24 dp EmotionChip per HeatmapEntry in list order, so the list must
 * hold HeatmapEntry values or the cast fails during iteration.
 */
@file:Suppress("INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package app.insights.ui

import app.emotions.EmotionSpecLambda
import app.heatmap.HeatmapEntry
import app.insights.components.EmotionChip
import app.shared.ValueLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

class HeatmapSection(val items: List<Any?>, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(x1: Any?, x2: Any?, x3: Any?): Any? {
        when (kind) {
            0 -> {
                val p2 = x2 as Composer
                val p3 = (x3 as Number).toInt()
                if ((p3 and 17) == 16 && p2.skipping) p2.skipToGroupEnd() else {
                    for (entry in (items as List<HeatmapEntry>)) {
                        val label = entry.label
                        val c2 = Modifier.size(24.dp)
                        // Each entry's semantics lambda is cached in the slot table. It is rebuilt
                        // only when the entry is a different instance, or when the slot is still
                        // empty on first composition.
                        p2.startReplaceableGroup(-2136492881)
                        val c3 = p2.changedInstance(entry)
                        var rememberedValue2 = p2.rememberedValue()
                        if (c3 or (rememberedValue2 == Composer.Empty)) {
                            rememberedValue2 = ValueLambda(5, entry)
                            p2.updateRememberedValue(rememberedValue2)
                        }
                        val properties = rememberedValue2 as SemanticsPropertyReceiver.() -> Unit
                        p2.endReplaceableGroup()
                        val c4 = c2.semantics(false, properties)
                        // This is read inside the loop, so each chip gets the value from the
                        // colour scheme current at composition, copied at 0.25 alpha.
                        val b2 = (p2.consume(LocalColorScheme) as ColorScheme).A.copy(alpha = 0.25f)
                        EmotionChip(label, entry.feelings, entry.day, entry.intensity, c4, null, b2, p2, 0)
                    }
                }
                return Unit
            }

            else -> {
                val p2 = x2 as Composer
                val p3 = (x3 as Number).toInt()
                if ((p3 and 17) == 16 && p2.skipping) p2.skipToGroupEnd() else {
                    val c = Modifier
                    val a2 = c.padding(16.dp)
                    // The column stacks its children start-aligned with 12 dp gaps, inside 16 dp
                    // padding on every side.
                    val b3 = columnMeasurePolicy(Arrangement.spacedBy(12.dp), Alignment.Start, p2, 6)
                    val keyHash = p2.compoundKeyHash
                    val localMap = p2.currentCompositionLocalMap
                    val c7 = p2.materialize(a2)
                    // Emits the column's layout node inline. A new node is created on first
                    // insertion and the existing one is reused afterwards, then its measure
                    // policy, composition locals and modifier are set in turn.
                    p2.startReusableNode()
                    if (p2.inserting) p2.createNode(ComposeUiNode.Constructor) else p2.useNode()
                    Updater<ComposeUiNode>(p2).set(b3, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The compound key hash is written to the node only when inserting, or when it
                    // differs from the copy remembered on the last pass, which avoids a redundant
                    // update.
                    if (p2.inserting || (p2.rememberedValue() != keyHash)) {
                        p2.updateRememberedValue(keyHash)
                        p2.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(p2).set(c7, ComposeUiNode.SetModifier)
                    Text("30-day emotional heatmap", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (p2.consume(LocalTypography) as Typography).h, p2, 6, 0, 65534)
                    val bodyStyle = (p2.consume(LocalTypography) as Typography).k
                    Text("Each square blends that day's feelings. Multiple entries mix as a gradient; intensity shifts the shade.", null, (p2.consume(LocalColorScheme) as ColorScheme).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, p2, 6, 0, 65530)
                    val horizontalArrangement = Arrangement.spacedBy(4.dp)
                    val verticalArrangement = Arrangement.spacedBy(4.dp)
                    // This semantics lambda has no inputs, so it is created once on first
                    // composition and reused on every later pass.
                    p2.startReplaceableGroup(-319619119)
                    var c8 = p2.rememberedValue()
                    if (c8 == Composer.Empty) {
                        c8 = EmotionSpecLambda(14)
                        p2.updateRememberedValue(c8)
                    }
                    val gridSemantics = c8 as SemanticsPropertyReceiver.() -> Unit
                    p2.endReplaceableGroup()
                    val c9 = c.semantics(false, gridSemantics)
                    // A nested HeatmapSection with kind 0 becomes the FlowRow content.
                    // rememberComposableLambda keeps one composable lambda across recompositions
                    // and updates its block, and chips wrap onto new lines with 4 dp gaps both
                    // ways.
                    FlowRow(c9, horizontalArrangement, verticalArrangement, 10, 0, null, rememberComposableLambda(1749614195, true, HeatmapSection(items, 0), p2), p2, 1576368)
                    // Closes the column node opened above, which must happen before this body
                    // returns.
                    p2.endNode()
                }
                return Unit
            }
        }
    }
}
