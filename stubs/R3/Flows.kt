// Stands for kotlinx.coroutines.flow: Flow (g_2), StateFlow (J), SharedFlow and asSharedFlow's ReadonlySharedFlow
// (I_2), MutableSharedFlow (O_2, whose c is tryEmit; P_2.b makes one backed by a real one), SharingStarted.Companion
// (U_2: a = WhileSubscribed with its $default mask) and the FlowKt/SharedFlowKt statics (P_2: b = MutableSharedFlow
// with its $default mask, l = first, n = stateIn).
package R3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

typealias g_2 = Flow<Any?>
typealias J = StateFlow<Any?>
typealias I_2 = SharedFlow<Any?>

fun I_2(flow: MutableSharedFlow<Any?>): I_2 = flow.asSharedFlow()

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface O_2 : MutableSharedFlow<Any?> {
    fun c(value: Any?): Boolean = tryEmit(value)
}

object P_2 {
    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); mask bits 0, 1, 2 leave each at its default. */
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): O_2 {
        val real = MutableSharedFlow<Any?>(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!,
        )
        return object : O_2, MutableSharedFlow<Any?> by real {}
    }

    @JvmStatic
    suspend fun l(flow: Flow<Any?>): Any? = flow.first()

    @JvmStatic
    fun n(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): J = flow.stateIn(scope, started, initialValue)
}

object U_2 {
    /** WhileSubscribed(stopTimeoutMillis); mask bit 0 leaves stopTimeoutMillis at 0, replayExpiration is the default. */
    @JvmStatic
    fun a(mask: Int, stopTimeoutMillis: Long): SharingStarted = SharingStarted.WhileSubscribed(if (mask and 1 != 0) 0 else stopTimeoutMillis)
}
