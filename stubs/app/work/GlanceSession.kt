@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Stands for Glance session internals (androidx.glance.session, internal there): TimeoutCancellationException;
// IdleEventBroadcastReceiver (EventReceiver; onRegistered = checkIdleStatus); the TimerScope that withTimer makes
// (ScopeHolder: the real anonymous one, made by reflection; deadline, remainingTime = timeLeft in ms); and
// InteractiveFrameClock (FrameTicker: a real one whose private nanoTime, frame clock, lock and lastFrame it reaches
// by reflection; clock.onTick = BroadcastFrameClock.sendFrame).
package app.work

import android.content.Context
import androidx.compose.runtime.BroadcastFrameClock
import androidx.glance.session.IdleEventBroadcastReceiver
import androidx.glance.session.InteractiveFrameClock
import androidx.glance.session.TimerScope
import app.compose.focus.TimeSource
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias TimeoutCancellationException = androidx.glance.session.TimeoutCancellationException
typealias EventReceiver = IdleEventBroadcastReceiver

fun EventReceiver(onIdle: () -> Any?) = IdleEventBroadcastReceiver { onIdle() }

fun IdleEventBroadcastReceiver.onRegistered(context: Context) = checkIdleStatus(context)

class ScopeHolder private constructor(private val real: TimerScope) : TimerScope by real {
    constructor(parent: CoroutineScope, timeSource: TimeSource, timerScope: CoroutineScope, block: suspend ScopeHolder.() -> Any?, timerJob: AtomicReference<Job?>) :
        this(Class.forName("androidx.glance.session.TimerScopeKt\$withTimer\$2\$1\$blockScope\$1").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(parent, timeSource, timerScope, block, timerJob) as TimerScope)

    @Suppress("UNCHECKED_CAST")
    val deadline: AtomicReference<Long?> get() = field(real, "deadline") as AtomicReference<Long?>

    // The real timeLeft is a Duration; this gives it in whole milliseconds, rounded toward zero,
    // so 1.9 ms left reads as 1.
    fun remainingTime(): Long = timeLeft.inWholeMilliseconds
}

class FrameTicker(val real: InteractiveFrameClock) {
    val clock: BroadcastFrameClock get() = field(real, "frameClock") as BroadcastFrameClock
    val lock: Any get() = field(real, "lock")!!
    var lastTick: Long
        get() = field(real, "lastFrame") as Long
        set(value) = real.javaClass.getDeclaredField("lastFrame").run { isAccessible = true; setLong(real, value) }

    @Suppress("UNCHECKED_CAST")
    fun nanoTime(): Long = (field(real, "nanoTime") as () -> Long)()
}

fun BroadcastFrameClock.onTick(frameTimeNanos: Long) = sendFrame(frameTimeNanos)

private fun field(target: Any, name: String): Any? = target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)
