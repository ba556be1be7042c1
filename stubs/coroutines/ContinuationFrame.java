// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl, the base of compiled suspend-call frames.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl implements u3.d_2<Object> {
    public ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
