package app.session

import R3.P_2
import kotlinx.coroutines.flow.update

/**
 * Loads the repository's item list into the state; on any failure the loading flag is cleared
 * and the error flag is set instead.
 */
suspend fun HomeViewModel.loadWithFallback() {
    // While loading is true, the wheel collector ignores Opened and Dismissed events.
    state.update { it.copy(loading = true, blockingOverlay = false) }
    // Every failing step ends the same way: loading cleared, blockingOverlay set, wheelItems kept.
    val flow = try {
        emotionRepository.observeItems()
    } catch (e: Exception) {
        state.update { it.copy(loading = false, blockingOverlay = true) }
        return
    }
    val attempts = try {
        P_2.l(flow)
    } catch (e: Exception) {
        state.update { it.copy(loading = false, blockingOverlay = true) }
        return
    }
    val items = try {
        // A non-list result throws ClassCastException, caught here like any other failure.
        (attempts as List<*>).toList()
    } catch (e: Exception) {
        state.update { it.copy(loading = false, blockingOverlay = true) }
        return
    }
    state.update { it.copy(loading = false, blockingOverlay = false, wheelItems = items) }
}
