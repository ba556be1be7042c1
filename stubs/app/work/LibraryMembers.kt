// Stands for library members that app.work's merged lambdas call under minified names: SendChannel.trySend (k),
// HandlerContext's handler (f), MutexImpl.unlock (e) and the lock owner of its waiting continuation (e).
package app.work

import android.os.Handler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex

fun <E> SendChannel<E>.k(element: E) {
    trySend(element)
}

val HandlerDispatcher.f: Handler get() = field(this, "handler") as Handler

val CancellableContinuation<Unit>.e: Any? get() = field(this, "owner")

fun Mutex.e(owner: Any?) = unlock(owner)

private fun field(target: Any, name: String): Any? = target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)
