/*
 * Each adapter takes an explicit Composer and changed flags and calls the Compose library's own
 * function inside a block bound to that composer, dropping the flags. The value-returning ones
 * give back what that block computes, and content passed as Any is called with the receiver scope
 * and composer. The extension properties at the end only read theme and day-group fields under
 * other names.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalLayoutApi::class)

package app.insights.ui

import N.i3_2
import Q.r_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.heatmap.HeatmapEntry
import app.ui.main.SettingsComposables
import app.ui.main.SettingsItem

// The library calls of this package's compiled-form files (ButtonLabel, HeatmapSection, InsightsContent, InsightsScreen,
// TriggerSummaryCard) in the form they make them, with the caller's composer: where the library's own function doesn't
// take that form, Kotlin takes these, which hand on to it.

/** material3's Text with its changed flags and default mask. */
fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
         fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
         overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
         composer: Composer, changed: Int, changed1: Int, default: Int) =
    i3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)

/**
 * The arguments are spread in order into the library's vararg stringResource; the cast only
 * changes the static type, as the array itself is passed on.
 */
@Suppress("UNCHECKED_CAST")
fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer) =
    r_2.value(composer) { stringResource(id, *(formatArgs as Array<Any>)) }

/**
 * changed is ignored, so the policy depends only on the arrangement and alignment.
 */
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer,
                        changed: Int): MeasurePolicy = r_2.value(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer,
                     changed: Int): MeasurePolicy = r_2.value(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }

/** FlowRow; R8 left 0 for maxLines and null for overflow where they take their defaults. */
fun FlowRow(modifier: Modifier, horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical,
            maxItemsInEachRow: Int, maxLines: Int, overflow: Any?, content: Any, composer: Composer, changed: Int) =
    r_2.compose(composer) {
        // maxLines and overflow are dropped, so FlowRow's own defaults always apply whatever
        // values are passed; content runs with the FlowRow's scope.
        FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow) { r_2.call(content, this, currentComposer, 0) }
    }

/**
 * Only key, block and composer are passed on; tracked is dropped, so it changes nothing.
 */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer) = Y.f_2.b(key, block, composer)

/** Slider; R8 left false for enabled where it is the default (true), and nulls for the defaults after steps. */
@Suppress("UNCHECKED_CAST")
fun Slider(value: Float, onValueChange: Function1<Any?, Any?>, modifier: Modifier?, enabled: Boolean,
           valueRange: ClosedFloatingPointRange<Float>, steps: Int, onValueChangeFinished: Any?, colors: Any?, interactionSource: Any?,
           composer: Composer, changed: Int) =
    r_2.compose(composer) { Slider(value, { onValueChange(it) }, modifier ?: Modifier, valueRange = valueRange, steps = steps) }

/** LazyListScope's item and items with content in compiled form (a composable lambda or a lambda group). */
fun LazyListScope.item(key: Any?, content: Any) = item(key) { r_2.call(content, this, currentComposer, 0) }

/**
 * key and contentType go straight to the library, so keys must be unique within the list and
 * storable in saved state; itemContent gets the item scope and index.
 */
fun LazyListScope.items(count: Int, key: (Int) -> Any, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType) { r_2.call(itemContent, this, it, currentComposer, 0) }

/** A tab of the tab bar (InsightsContent kind 3). */
@Suppress("UNCHECKED_CAST")
fun SettingsComposables.SettingsToggleRow(tab: SettingsItem, selected: Boolean, onClick: Function0<*>, modifier: Modifier,
                                          composer: Composer, changed: Int) =
    SettingsToggleRow(tab, selected, onClick as () -> Unit, modifier, r_2.of(composer), changed)

// The fields of material3's Typography and ColorScheme under R8's names.
val Typography.h get() = titleMedium
/**
 * Each getter reads the theme object it is called on, so values follow the caller's current theme.
 */
val Typography.j get() = bodyLarge
val Typography.k get() = bodyMedium
/**
 * Returns the colour's packed bits as a Long, for parameters such as Text's color that take the
 * colour as raw bits.
 */
val ColorScheme.s get() = onSurfaceVariant.value.toLong()
val ColorScheme.A get() = outline

/** A heatmap day (DayGroup) as HeatmapSection reads it: its colours, its offset and its number of check-ins. */
val HeatmapEntry.feelings get() = keywordColors
/**
 * day is the day's offset from today and intensity is its number of check-ins, not a feeling's
 * strength.
 */
val HeatmapEntry.day get() = dayOffset
val HeatmapEntry.intensity get() = entryCount
