/*
 * Holds small function objects shared by several callers. ValueLambda's kind chooses between two
 * jobs: writing a new slider value into a float state, or setting a heatmap square's accessible
 * description from its day.
 */
package app.shared

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.heatmap.HeatmapEntry

/** A tab's tap (ActionDispatcher kind 2): hands the tab's id to the tab bar's handler. */
typealias CallbackLambda = app.work.ActionDispatcher

/**
 * Kind 4: the edit dialog's slider moved, [value] (a MutableFloatState) takes the new intensity. Kind 5: a heatmap
 * square's semantics, described by its day ([value], a HeatmapEntry): "Today: Sad", "2 days ago: 3 check-ins".
 */
class ValueLambda(private val kind: Int, private val value: Any?) : (Any?) -> Any? {
    /**
     * Both branches return Unit, which fits the (Any?) -> Any? signature.
     */
    override fun invoke(p1: Any?): Any? {
        // Any kind other than 4 takes the heatmap branch.
        if (kind == 4) {
            (value as MutableFloatState).floatValue = p1 as Float
        } else {
            val day = value as HeatmapEntry
            // A null summary reads as "no check-ins". For example, dayOffset 7 with no summary
            // gives "7 days ago: no check-ins".
            val name = when (day.dayOffset) { 0 -> "Today"; 1 -> "Yesterday"; else -> "${day.dayOffset} days ago" }
            (p1 as SemanticsPropertyReceiver).contentDescription = "$name: ${day.emotionSummary ?: "no check-ins"}"
        }
        // Unit is returned whichever branch ran.
        return Unit
    }
}
