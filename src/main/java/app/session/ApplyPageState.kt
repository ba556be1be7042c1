package app.session

import kotlinx.coroutines.flow.update

/**
 * Stores [page], bounded to 1..5, together with the suggestion for the current query; without a
 * query no suggestion is fetched.
 */
suspend fun HomeViewModel.applyPageState(page: Int) {
    val clamped = page.coerceIn(1, 5)
    val search = state.value.query
    // The suggestion uses the same value stored as pageOffset; a null query stores a null plate.
    val meta = search?.let { suggester.getSuggestion(it, clamped) }
    state.update {
        it.copy(pageOffset = clamped, currentPlate = meta)
    }
}
