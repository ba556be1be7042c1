package app.checkin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import app.wheel.WheelEntry
import com.calrolia.R

// The small pieces that the check-in's compiled-form contents name.

/** The intensity sheet's composable constants: the note's hint and its two buttons' contents. */
object SheetComposables {
    val fieldHint = Y.a(-1_406_221_933, @Composable { Text(stringResource(R.string.checkin_note_hint)) }, false)
    val primaryButtonContent = ActionButtonContent.GROUNDING_OUTLINED
    val secondaryButtonContent = ActionButtonContent.SAVE_CHECK_IN
}

/** A sheet button's click (grounding, [kind] 0, or save, 1): the note field lets go of the focus first. */
class DistressAction(private val navigator: FocusManager, private val onClick: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.clearFocus()
        onClick()
    }
}

/** A feeling card's (kind 0) or list entry's (kind 1) click. */
class ChoiceRowAction(private val onSelect: (Any) -> Unit, private val item: Any, val kind: Int) : () -> Unit {
    override fun invoke() = onSelect(item)
}

/** A list entry's label: the feeling's name. */
class WheelLabel(val kind: Int, private val entry: WheelEntry) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text(entry.feeling.name)
}

/** The feeling card's body. */
typealias ChoiceRowLabel = ScreenContent

/** A list entry's semantics. */
typealias WheelPosition = FeelingSemanticsAction

/** A lazy list's item content. */
typealias ListItemContent = ChoiceRowContent
