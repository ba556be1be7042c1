@file:Suppress("INVISIBLE_REFERENCE")
// Stands for kotlinx.coroutines.internal.OnUndeliveredElementKt: callUndeliveredElement.
package handlers

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.callUndeliveredElement

object ContinuationResumer {
    /**
     * A null context throws NullPointerException here, while the library function takes only a
     * non-null context.
     */
    fun deliver(callback: (Any?) -> Unit, element: Any?, context: CoroutineContext?) = callback.callUndeliveredElement(element, context!!)
}
