// Stands for kotlin.coroutines.Continuation.
package context;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
