package app.session

import app.common.RetryPolicy
import app.data.RetryingCheckInFlow

/**
 * Collects the repository's item flow, wrapped in [RetryingCheckInFlow], and hands each emitted
 * list to a kind-1 [SessionEventCollector].
 */
suspend fun HomeViewModel.loadEmotions() =
    RetryingCheckInFlow(
        source = emotionRepository.observeItems(),
        policy = RetryPolicy(this, null, 2),
    ).collect(SessionEventCollector(this, 1))
