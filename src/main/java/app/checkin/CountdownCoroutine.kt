package app.checkin

import Q.g0_2

import kotlinx.coroutines.delay

/**
 * Ticks once per second down to zero. A start value of zero or below returns at once.
 */
suspend fun CountdownCoroutine(countdown: g0_2) {
    while (countdown.d() > 0) {
        delay(1000)
        countdown.h(countdown.d() - 1)
    }
}
