/*
 * Supplies four composable bodies whose three constructor slots mean different things per kind, so
 * each kind casts payload, selected and source to its own types. Kinds 0 and 2 build a cached
 * click callback with ActionDispatcher and pass it, with CloseIconLabel or DialogButtonLabel, to
 * N.J0_2.j. Kind 1 lays out a column with a title, an intensity line, a slider bound to a float
 * state and a text field bound to a string state, and edits to that field flow back through
 * ValueSetter. Any other kind lays out a row of SettingsToggleRow entries and marks the one whose
 * id matches the selected id.
 */
@file:Suppress("INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package app.insights.ui

import app.work.ActionDispatcher
import app.shared.CallbackLambda
import app.shared.ValueLambda
import app.ui.main.SettingsComposables
import app.ui.main.SettingsItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

class InsightsContent(
    val payload: Any?,
    val selected: Any?,
    val source: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(x1: Any?, x2: Any?): Any? {
        when (kind) {
            0 -> {
                val p1 = x1 as Composer
                val p2 = (x2 as Number).toInt()
                // The body is skipped only when the flags masked with 3 equal 2 and the composer
                // can skip. Flags of 2 skip, while 0, 1 or 3 run the body.
                if ((p2 and 3) == 2 && p1.skipping) p1.skipToGroupEnd() else {
                    // The kind 0 dispatcher is remembered and rebuilt only when the callback, the
                    // intensity state or the note state changes, or on first composition when the
                    // slot is empty. Otherwise the same click handler is reused.
                    p1.startReplaceableGroup(-938996065)
                    val arg = payload as Function2<Any?, Any?, Any?>
                    val intensity = selected as MutableFloatState
                    val note = source as MutableState<*>
                    val c = p1.changed(arg) or p1.changed(intensity) or p1.changed(note)
                    var next = p1.rememberedValue()
                    if (c or (next == Composer.Empty)) {
                        next = ActionDispatcher(arg, intensity, note, 1)
                        p1.updateRememberedValue(next)
                    }
                    val onClick = next as Function0<*>
                    p1.endReplaceableGroup()
                    N.J0_2.j(onClick, null, false, null, null, null, null, null, null, CloseIconLabel, p1, 805306368, 510)
                }
                return Unit
            }

            1 -> {
                val p1 = x1 as Composer
                val p2 = (x2 as Number).toInt()
                if ((p2 and 3) == 2 && p1.skipping) p1.skipToGroupEnd() else {
                    val h = Arrangement.spacedBy(12.dp)
                    val companion = Modifier
                    // A column with 12 dp gaps between its children and no padding of its own.
                    val p3 = columnMeasurePolicy(h, Alignment.Start, p1, 6)
                    val currentCompositeKeyHash = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalMap
                    val mod = p1.materialize(companion)
                    p1.startReusableNode()
                    if (p1.inserting) p1.createNode(ComposeUiNode.Constructor) else p1.useNode()
                    Updater<ComposeUiNode>(p1).set(p3, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The compound key hash is pushed to the node only on insertion or when it
                    // differs from the remembered copy.
                    if (p1.inserting || (p1.rememberedValue() != currentCompositeKeyHash)) {
                        p1.updateRememberedValue(currentCompositeKeyHash)
                        p1.apply(currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(mod, ComposeUiNode.SetModifier)
                    val panel = payload as PanelState
                    Text(panel.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (p1.consume(LocalTypography) as Typography).h, p1, 0, 0, 65534)
                    val intensity = selected as MutableFloatState
                    // The intensity line fills a string resource with the current float value.
                    // Reading floatValue here makes this body recompose whenever the value
                    // changes.
                    Text(stringResource(2131624019, arrayOf<Any?>(intensity.floatValue), p1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (p1.consume(LocalTypography) as Typography).k, p1, 0, 0, 65534)
                    val sliderValue = intensity.floatValue
                    // The slider's change handler is rebuilt only when a different state object is
                    // passed in, not when the state's value changes.
                    p1.startReplaceableGroup(-257456515)
                    val changedIntensity = p1.changed(intensity)
                    var onSlide = p1.rememberedValue()
                    if (changedIntensity or (onSlide == Composer.Empty)) {
                        onSlide = ValueLambda(4, intensity)
                        p1.updateRememberedValue(onSlide)
                    }
                    val onSlideChange = onSlide as Function1<Any?, Any?>
                    p1.endReplaceableGroup()
                    // A range of 1f to 5f with 3 steps lets the slider stop only on 1, 2, 3, 4 and
                    // 5.
                    Slider(
                        sliderValue,
                        onSlideChange,
                        null,
                        false, 1.0f..5.0f, 3, null, null, null, p1, 196608
                    )
                    val mutableState = source as MutableState<Any?>
                    // The source state must hold a String, or this cast throws.
                    val symbol = mutableState.value as String
                    val modifier2 = companion.fillMaxWidth(1.0f)
                    p1.startReplaceableGroup(-257449648)
                    val symbol1 = p1.changed(mutableState)
                    var onTextChange = p1.rememberedValue()
                    // ValueSetter with mode 0 writes each edited String straight back into this
                    // state. The write triggers a recomposition that feeds the new text back to
                    // the field.
                    if (symbol1 or (onTextChange == Composer.Empty)) {
                        onTextChange = ValueSetter(mutableState, 0)
                        p1.updateRememberedValue(onTextChange)
                    }
                    val onValueChange = onTextChange as Function1<Any?, Any?>
                    p1.endReplaceableGroup()
                    N.e3_2.a(
                        symbol,
                        onValueChange,
                        modifier2,
                        false,
                        false,
                        null,
                        null,
                        Tint_label,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        3,
                        1,
                        null,
                        null,
                        null,
                        p1,
                        12583296,
                        905969664,
                        0
                    )
                    // Closes the column node, whose children are the title, the intensity line,
                    // the slider and the text field in that order.
                    p1.endNode()
                }
                return Unit
            }

            2 -> {
                val p1 = x1 as Composer
                val p2 = (x2 as Number).toInt()
                if ((p2 and 3) == 2 && p1.skipping) p1.skipToGroupEnd() else {
                    // For kind 2 the dispatcher is keyed only on the model instance and the panel.
                    // The source state is captured when the dispatcher is created.
                    p1.startReplaceableGroup(-1900092120)
                    val arg = payload as InsightsModel
                    val panel = selected as PanelState
                    val c = p1.changedInstance(arg) or p1.changed(panel)
                    var next = p1.rememberedValue()
                    if (c or (next == Composer.Empty)) {
                        next = ActionDispatcher(arg, panel, source as MutableState<*>, 2)
                        p1.updateRememberedValue(next)
                    }
                    val onClick = next as Function0<*>
                    p1.endReplaceableGroup()
                    N.J0_2.j(onClick, null, false, null, null, null, null, null, null, DialogButtonLabel, p1, 805306368, 510)
                }
                return Unit
            }

            else -> {
                val p1 = x1 as Composer
                val p2 = (x2 as Number).toInt()
                if ((p2 and 3) == 2 && p1.skipping) p1.skipToGroupEnd() else {
                    val companion = Modifier
                    val mod = companion.padding(horizontal = 6.dp, vertical = 6.dp)
                    // A row of items 4 dp apart and centred vertically, inside 6 dp padding on all
                    // four sides.
                    val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(4.dp), Alignment.CenterVertically, p1, 54)
                    val keyHash = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalMap
                    val mod1 = p1.materialize(mod)
                    p1.startReusableNode()
                    if (p1.inserting) p1.createNode(ComposeUiNode.Constructor) else p1.useNode()
                    Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    if (p1.inserting || (p1.rememberedValue() != keyHash)) {
                        p1.updateRememberedValue(keyHash)
                        p1.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(mod1, ComposeUiNode.SetModifier)
                    // The loop sits in its own group, so the varying number of rows does not shift
                    // the slots that follow it.
                    p1.startReplaceableGroup(283267331)
                    for (el in payload as List<SettingsItem>) {
                        val itemId = el.id
                        // An item is checked when its id equals the selected id. With selected "b"
                        // and ids a, b and c, only the second row is checked, and a null selection
                        // checks no row whose id is non-null.
                        val checked = selected as String? == itemId
                        p1.startReplaceableGroup(1188573631)
                        val c = source as Function1<Any?, Any?>
                        // Each row's click callback wraps the shared source callback together with
                        // that row's item, and is rebuilt when either of them changes.
                        val c2 = p1.changed(c) or p1.changed(el)
                        var next = p1.rememberedValue()
                        if (c2 or (next == Composer.Empty)) {
                            next = CallbackLambda(c, 2, el)
                            p1.updateRememberedValue(next)
                        }
                        val onClick = next as Function0<*>
                        p1.endReplaceableGroup()
                        SettingsComposables.SettingsToggleRow(el, checked, onClick, y.f0_2.a(), p1, 0)
                    }
                    p1.endReplaceableGroup()
                    // Closes the row node after every toggle row has been emitted.
                    p1.endNode()
                }
                return Unit
            }
        }
    }
}
