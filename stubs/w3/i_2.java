// Stands for kotlin.coroutines.jvm.internal.SuspendLambda; create(value, u3.d_2) is the subclass's create,
// reached from the real create(value, Continuation).
package w3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import u3.d_2;

public abstract class i_2 extends SuspendLambda implements d_2<Object> {
    @SuppressWarnings("unchecked")
    public i_2(int arity, d_2<?> completion) {
        super(arity, (kotlin.coroutines.Continuation<Object>) completion);
    }

    public abstract d_2<?> create(Object value, d_2<?> completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, d_2.of((Continuation<Object>) completion));
    }
}
