// Stands for kotlin.coroutines.CoroutineContext.Element.
package u3

typealias g_2 = kotlin.coroutines.CoroutineContext.Element
