// Stands for kotlin.coroutines.CoroutineContext.
package coroutines

typealias ContinuationContext = kotlin.coroutines.CoroutineContext
