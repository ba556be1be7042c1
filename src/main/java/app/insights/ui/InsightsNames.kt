/*
 * Supplies the insights dialogs' labels and confirm action under the names their callers use.
 * ActionDispatcher serves both dialogs, its kind choosing between a save callback and a delete
 * through the view model, so subject, target and state must have the types that kind expects or a
 * cast fails.
 */
package app.insights.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.calrolia.R
import kotlin.math.roundToInt

// The insights' pieces under the names their compiled-form callers use.

/** The insights view model as the delete dialog's button names it. */
typealias InsightsModel = PanelState

/** A dialog flag's action, as the settings screen names it. */
typealias StateAction = app.ui.actions.StateAction

/** The list's two headers: "Core feeling trends" and "Recent check-ins". */
val Callback_header_trends = ComposableSectionLambda.coreFeelingHeader
val Callback_header_history = ComposableSectionLambda.recentCheckinsHeader

/** The edit dialog's confirm label (Save), the delete dialog's (Delete) and the note field's placeholder. */
val CloseIconLabel = ComposableSectionLambda.textButtonTwo
/**
 * Strings are looked up each time the label is composed, not when the lambda is built.
 */
val DialogButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.insights_delete)) }
val Tint_label: @Composable () -> Unit = { Text(stringResource(R.string.insights_note_hint)) }

/**
 * The insights dialogs' confirm actions (kind). 1: the edit dialog's Save hands [subject] (onSave) the intensity of
 * [target] (a MutableFloatState, rounded) and the note in [state]. 2: the delete dialog's Delete has [subject] (the view
 * model, as is [target]) delete the check-in in [state] and closes the dialog.
 */
class ActionDispatcher(private val subject: Any?, private val target: Any?, private val state: MutableState<*>, private val kind: Int) :
    () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind but 1 deletes. For example, a slider at 3.5 with note "tired" calls onSave(4,
        // "tired"); on delete, the id is read before the state is set to null.
        if (kind == 1) {
            (subject as (Any?, Any?) -> Any?)((target as MutableFloatState).floatValue.roundToInt(), state.value)
        } else {
            (subject as InsightsModel).delete((state.value as HistoryItemUi).id)
            (state as MutableState<Any?>).value = null
        }
    }
}
