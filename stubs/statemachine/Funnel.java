// Stands for the library class that owns CollectContinuation and TransformContinuation (its suspend collect and transform);
// the recovered code doesn't name it, so the work is left to the subclass that the library supplies.
package statemachine;

import kotlin.coroutines.Continuation;

public abstract class Funnel {
    public abstract Object collect(Stage collector, Continuation<Object> continuation);

    public abstract Object transform(Object value, Continuation<Object> continuation);
}
