// Stands for kotlinx.coroutines.flow.SharedFlowKt: MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
// with the $default mask (bit 0 replay, bit 1 capacity, bit 2 overflow left at their defaults).
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object SharedFlows {
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow, mask: Int): SharedFlowBuffer {
        val real = MutableSharedFlow<Any?>(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow,
        )
        return object : SharedFlowBuffer, MutableSharedFlow<Any?> by real {}
    }
}
