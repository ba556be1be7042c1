package app.session

/**
 * Looks up the "unsure" label in the repository and applies it when one exists.
 */
suspend fun HomeViewModel.checkUnsure() {
    // Its priority is not checked, unlike in consumePendingToken.
    val state = emotionRepository.findLabel("unsure") ?: return
    applyFocusLabel(state)
}
