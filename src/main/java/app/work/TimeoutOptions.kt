package app.work

import app.compose.focus.TimeSource
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * A set of options for running a block under a timeout.
 */
data class TimeoutOptions(
    val initialTimeout: Duration = 45.seconds,
    val additionalTime: Duration = 5.seconds,
    val idleTimeout: Duration = 5.seconds,
    val timeSource: TimeSource = WorkStatusUtils.timeSource
)
