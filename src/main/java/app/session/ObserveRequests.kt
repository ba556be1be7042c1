package app.session

/**
 * Collects the pending navigation events with a kind-0 [SessionEventCollector]; never returns.
 */
suspend fun HomeViewModel.observeRequests() = pendingNavigation.events.collect(SessionEventCollector(this, 0))
