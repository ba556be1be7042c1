/*
 * Packs several one-argument callbacks into one function object whose integer kind picks the
 * branch. Only kind 3 reads input, and every kind returns Unit. Kind 0 sends once on a channel,
 * kind 2 copies a setting into state, kind 3 builds a wheel description string, and kind 4
 * launches an animation reset.
 */
package app.work

import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.channels.SendChannel
import java.lang.Runnable
import android.content.Context
import app.anim.ResetAnimationTask
import app.state.AnimationPair
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.AppSettings
import wheel.WheelLevel
import java.util.concurrent.atomic.AtomicBoolean

class CallbackDispatcher(
    val subject: Any?,
    val kind: Int,
    val payload: Any?
) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // compareAndSet lets only the first call that finds the flag false send, so later
                // calls sharing the same flag do nothing.
                if ((subject as AtomicBoolean).compareAndSet(false, true)) {
                    (payload as SendChannel<Unit>).k(Unit)
                }
            }
            1 -> {
                (subject as HandlerDispatcher).f.removeCallbacks(payload as Runnable)
            }
            2 -> {
                val enabled = AppSettings.isEnabled(subject as Context)
                (payload as MutableState<Boolean>).value = enabled
            }
            3 -> {
                val semantics = input as I0.k
                val itemCount = (payload as List<*>).size
                // Ordinals 0 to 2 map to level names, and any other ordinal throws. For example,
                // 12 items at ordinal 1 gives "Emotion wheel showing 12 secondary feelings. Double
                // tap to reset zoom."
                val level = when ((subject as WheelLevel).ordinal) {
                    0 -> "core feelings"
                    1 -> "secondary feelings"
                    2 -> "specific feelings"
                    else -> throw NoWhenBranchMatchedException()
                }
                I0.v_2.d(semantics, "Emotion wheel showing " + itemCount + " " + level + ". Double tap to reset zoom.")
            }
            4 -> {
                (subject as CoroutineScope).launch(block = ResetAnimationTask(payload as AnimationPair, null))
            }
            else -> {
                val owner = (payload as CancellableContinuation<Unit>).e
                (subject as Mutex).e(owner)
            }
        }
        return Unit
    }
}
