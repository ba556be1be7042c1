package app.navigation

import R3.O_2
import kotlinx.coroutines.flow.Flow

/**
 * The app-wide bridge from intents (widgets, notifications, launcher shortcuts) to the screens.
 * [requests] carries each request to the screens already collecting it; a screen that is not yet
 * there reads what is still pending from [primaryEmotionId] and [breathingRequested].
 */
class PendingWheelNavigation {
    /** The navigation requests ([app.events.WheelEvent]); c is tryEmit. */
    val requests: O_2 = NavigationRequests()

    /** The primary emotion a request asked the wheel to open, until the wheel takes it. */
    var primaryEmotionId: String? = null

    /** Set when the breathing exercise was asked for and not yet opened. */
    var breathingRequested = false

    /** The requests as the check-in screen collects them. */
    val events: Flow<Any?> get() = requests

    /** [primaryEmotionId] as the check-in screen names it. */
    var pendingToken: String?
        get() = primaryEmotionId
        set(value) { primaryEmotionId = value }

    /** [breathingRequested] as the check-in screen names it. */
    var dirty: Boolean
        get() = breathingRequested
        set(value) { breathingRequested = value }
}
