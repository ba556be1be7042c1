/*
 * Cycles the label through "Breathe in", an optional "Hold", "Breathe out" and an optional "Hold",
 * waiting each phase's duration, with vibratePattern(true) on inhale, vibratePattern(false) on
 * exhale and cancel() on holds; a null vibrator skips haptics.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package app.checkin

import Q.c0_2
import androidx.compose.runtime.MutableIntState

import android.os.Vibrator

import app.haptics.vibratePattern

import kotlinx.coroutines.delay

suspend fun BreathingCycleCoroutine(
    vibrator: Vibrator?,
    timings: BreathingPatternSpec,
    phaseLabel: c0_2<String>,
    countdown: MutableIntState,
) {
    phaseLabel.setValue("Breathe in")
    countdown.intValue = 60
    val startedAt = System.currentTimeMillis()
    fun elapsedOver(): Boolean = (System.currentTimeMillis() - startedAt) >= 60_000L
    // Elapsed time is tested only before a cycle: with 4 s in and 4 s out, the eighth cycle starts
    // at 56 s and ends at 64 s.
    while (!elapsedOver()) {
        phaseLabel.setValue("Breathe in")
        vibrator?.vibratePattern(true)
        delay(timings.inhaleMs)
        if (timings.holdMs > 0L) {
            phaseLabel.setValue("Hold")
            vibrator?.cancel()
            delay(timings.holdMs)
        }
        phaseLabel.setValue("Breathe out")
        vibrator?.vibratePattern(false)
        delay(timings.exhaleMs)
        if (timings.holdAfterExhaleMs > 0L) {
            phaseLabel.setValue("Hold")
            vibrator?.cancel()
            delay(timings.holdAfterExhaleMs)
        }
    }
}
