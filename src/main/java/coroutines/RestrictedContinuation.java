/*
 * Base class for continuations that must run with no coroutine context. The constructor rejects a
 * completion that carries any other context, and getContext always reports the empty one.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedContinuation extends BaseContinuationImpl {
    public RestrictedContinuation(Continuation completion) {
        super(completion);
        // A null completion is accepted. The check compares the context by identity with the
        // EmptyCoroutineContext singleton.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
