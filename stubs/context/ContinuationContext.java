// Stands for kotlin.coroutines.CoroutineContext.
package context;

public interface ContinuationContext extends kotlin.coroutines.CoroutineContext {
}
