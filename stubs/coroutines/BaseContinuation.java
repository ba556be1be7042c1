// Stands for kotlin.coroutines.jvm.internal.BaseContinuationImpl.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
