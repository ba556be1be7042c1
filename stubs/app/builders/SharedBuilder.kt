// Stands for androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher, whose suspend fling dispatch R8 merged
// into this class (velocities packed into longs); the app's Hilt builder part of the same name is app code.
package app.builders

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SharedBuilder(val dispatcher: NestedScrollDispatcher) {
    fun awaitRange(consumed: Long, available: Long, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { dispatcher.dispatchPostFling(velocity(consumed), velocity(available)) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun awaitValue(available: Long, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { dispatcher.dispatchPreFling(velocity(available)) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun velocity(packed: Long) = Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
