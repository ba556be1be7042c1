// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (minified name; the same as ContinuationFrame).
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends ContinuationFrame {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
