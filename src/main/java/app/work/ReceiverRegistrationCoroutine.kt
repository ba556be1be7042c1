/*
 * Runs a block while a receiver is registered, and hands the receiver an ActionDispatcher of kind
 * 0 that launches onReceive in the calling scope whenever it is invoked.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.work

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ReceiverRegistrationCoroutine(
    private val context: Context,
    private val block: suspend () -> Any?,
    private val onReceive: suspend () -> Unit
) : suspend (CoroutineScope) -> Any? {
    /**
     * Runs [block] while a receiver that launches [onReceive] is registered.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val observer = EventReceiver(ActionDispatcher(scope, 0, onReceive))
        context.registerReceiver(observer, EventReceiver.filter)

        try {
            observer.onRegistered(context)
            return block()
        } finally {
            // The finally unregisters the receiver even when onRegistered or block throws, or when
            // the coroutine is cancelled.
            context.unregisterReceiver(observer)
        }
    }
}
