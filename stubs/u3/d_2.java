// Stands for kotlin.coroutines.Continuation. Java code of the first commit names it in signatures, so it is a
// sub-interface; of(...) hands a real continuation on under this name.
package u3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(Continuation<? super T> real) {
        if (real instanceof d_2) return (d_2<T>) real;
        return new d_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
