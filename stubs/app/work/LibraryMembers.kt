// Stands for library members that app.work's merged lambdas call under minified names: SendChannel.trySend (k),
// HandlerContext's handler (f), MutexImpl.unlock (e) and the lock owner of its waiting continuation (e).
package app.work

import android.os.Handler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex

/**
 * The ChannelResult from trySend is dropped, unlike trySend, which returns it.
 */
fun <E> SendChannel<E>.k(element: E) {
    trySend(element)
}

val HandlerDispatcher.f: Handler get() = javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler

val CancellableContinuation<Unit>.e: Any? get() = javaClass.getDeclaredField("owner").apply { isAccessible = true }.get(this)

fun Mutex.e(owner: Any?) = unlock(owner)
