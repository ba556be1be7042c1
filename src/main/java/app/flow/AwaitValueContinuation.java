/*
 * Carries SharedBuilder.awaitValue's state across a suspension: each resumption keeps the result
 * here, sets the label's top bit and calls awaitValue again with zero and this object as
 * continuation.
 */
package app.flow;

import app.builders.SharedBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending {@link SharedBuilder#awaitValue} call.
 */
public final class AwaitValueContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SharedBuilder owner;
    
    public AwaitValueContinuation(SharedBuilder owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Sets bit 31 of label, keeping the low bits, before this object is handed back to
        // awaitValue.
        return owner.awaitValue(0, this);
    }
}
