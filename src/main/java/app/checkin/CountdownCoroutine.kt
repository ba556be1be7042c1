/*
 * Lowers countdown by one per second until zero; zero or negative returns immediately.
 */
package app.checkin

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.delay

suspend fun CountdownCoroutine(countdown: MutableIntState) {
    while (countdown.intValue > 0) {
        delay(1000)
        countdown.intValue = countdown.intValue - 1
    }
}
