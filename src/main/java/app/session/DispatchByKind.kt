package app.session

import app.model.FocusPriority
import app.wheel.WheelSegment

/**
 * Routes a [selection] to the focus handler that matches its label's priority.
 */
suspend fun HomeViewModel.dispatchByKind(selection: WheelSegment) {
    val label = selection.emotion
    // Only PRIMARY reaches applyFocusLabel directly; the other priorities go through their own
    // handlers.
    when (label.priority) {
        FocusPriority.PRIMARY -> applyFocusLabel(label)
        FocusPriority.SECONDARY -> resolveFocusLabel(label)
        FocusPriority.AUXILIARY -> loadFocusLabel(label)
    }
}
