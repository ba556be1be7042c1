// Stands for the library class that owns ApplyContinuation (its suspend apply); the recovered code
// doesn't name it, so the work is left to the subclass that the library supplies.
package statemachine;

import kotlin.coroutines.Continuation;

public abstract class TransitionTable {
    public abstract Object apply(Object value, Continuation<Object> continuation);
}
