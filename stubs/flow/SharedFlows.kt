// Stands for kotlinx.coroutines.flow.SharedFlowKt: MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
// with the $default mask, as R3.P_2.b.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object SharedFlows {
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow, mask: Int): SharedFlowBuffer =
        object : SharedFlowBuffer, MutableSharedFlow<Any?> by R3.P_2.b(replay, extraBufferCapacity, onBufferOverflow, mask) {}
}
