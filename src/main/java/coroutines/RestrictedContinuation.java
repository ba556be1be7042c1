package coroutines;

import context.Continuation;

import context.ContinuationContext;

import context.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(Continuation completion) {
        super(completion);
        // A null completion is allowed. Any other completion must have exactly
        // EmptyCoroutineContext, compared by identity.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        // Always empty, whatever the completion's context.
        return EmptyCoroutineContext.INSTANCE;
    }
}
