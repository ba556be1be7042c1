package app.session

import kotlinx.coroutines.flow.update

/**
 * Searches for [search] and publishes the results to the state.
 */
suspend fun HomeViewModel.loadListItems(search: String) {
    val emotions = searchService.searchEmotions(search)
    // If searchEmotions throws, this update is skipped and searchLoading keeps its value.
    state.update { it.copy(segments = emotions, searchLoading = false) }
}
