// Stands for the library class that owns ResumeContinuation (its suspend resume); the recovered code
// doesn't name it, so the work is left to the subclass that the library supplies.
package statemachine;

import kotlin.coroutines.Continuation;

public abstract class Stage {
    public static Object resume(Stage stage, Continuation<Object> continuation) {
        return stage.resume(continuation);
    }

    protected abstract Object resume(Continuation<Object> continuation);
}
