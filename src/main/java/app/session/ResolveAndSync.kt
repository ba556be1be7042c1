package app.session

import app.model.FocusLabel
import kotlinx.coroutines.flow.update

/**
 * Looks up [label], clears the search input and results in the state, then applies the result.
 */
suspend fun HomeViewModel.resolveAndSync(label: FocusLabel) {
    // The lookup runs before clearing, so the search input stays shown while it suspends or if it
    // throws.
    val searchState = lookupUseCase.lookupEmotion(label.text)
    state.update {
        it.copy(
            screenReaderInstruction = "",
            segments = emptyList(),
            searchExpanded = false,
        )
    }
    applyResult(searchState, label.text)
}
