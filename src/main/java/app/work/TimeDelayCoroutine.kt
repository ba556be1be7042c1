/*
 * Waits out the gap between two nanosecond timestamps, or only yields when there is no gap. It
 * then reports a tick to the ticker's clock and stores the same value as lastTick under the
 * ticker's lock.
 */
package app.work

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

class TimeDelayCoroutine(
    private val start: Ref.LongRef,
    private val end: Ref.LongRef,
    private val state: FrameTicker,
    private val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits until [end] is reached, or yields once, and then records the tick.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val startTime = start.element
        val endTime = end.element
        // For example, start 0 and end 16,000,000 ns delays 16 ms, while equal or reversed times
        // take the yield path.
        if (startTime < endTime) {
            // Times are in nanoseconds; delay takes milliseconds.
            delay((endTime - startTime) / 1000000L)
            val now = state.nanoTime()
            state.clock.onTick(now)
            synchronized(state.lock) {
                state.lastTick = now
            }
        } else {
            yield()
            // The yield path reports delayMillis itself as the tick, not a fresh nanoTime reading.
            val millis = delayMillis
            state.clock.onTick(millis)
            synchronized(state.lock) {
                state.lastTick = millis
            }
        }
    }
}
