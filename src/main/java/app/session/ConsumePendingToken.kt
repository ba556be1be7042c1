package app.session

import app.model.FocusPriority

/**
 * Consumes the pending token: take it, clear it, look up its label in the repository, and apply
 * the label only if its priority is PRIMARY.
 */
suspend fun HomeViewModel.consumePendingToken() {
    val pending = pendingNavigation
    // The token is cleared before the lookup, so a missing or non-PRIMARY label still drops it.
    val token = pending.pendingToken?.also { pending.pendingToken = null } ?: return
    val label = emotionRepository.findLabel(token) ?: return
    if (label.priority == FocusPriority.PRIMARY) applyFocusLabel(label)
}
