/*
 * Carries SharedBuilder.awaitRange's state across a suspension: each resumption keeps the result
 * here, sets the label's top bit and calls awaitRange again with zeros for both ints and this
 * object as continuation.
 */
package app.flow;

import app.builders.SharedBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending {@link SharedBuilder#awaitRange} call.
 */
public final class AwaitRangeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SharedBuilder owner;
    
    public AwaitRangeContinuation(SharedBuilder owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of label, keeping the low bits, before this object is handed back to
        // awaitRange.
        label |= Integer.MIN_VALUE;
        return owner.awaitRange(0, 0, this);
    }
}
