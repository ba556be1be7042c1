// Stands for kotlin.coroutines.EmptyCoroutineContext: its INSTANCE.
package context;

public final class EmptyCoroutineContext {
    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
