/*
 * Carries FlowSourceImpl.readRangeSuspend's state across a suspension: each resumption keeps the
 * result, sets the label's top bit and calls readRangeSuspend on the final owner2 with two zeros
 * and this object, leaving owner, sizeA and sizeB as they are.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending {@link FlowSourceImpl#readRangeSuspend} call.
 */
public final class ReadRangeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowSourceImpl owner;
    public long sizeA;
    public long sizeB;
    public final FlowSourceImpl owner2;
    
    public ReadRangeSuspendContinuation(FlowSourceImpl owner, ContinuationImpl cont) {
        super(cont);
        this.owner2 = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Sets bit 31 of label before re-entering readRangeSuspend through owner2; owner, sizeA
        // and sizeB are not set here.
        return owner2.readRangeSuspend(0, 0, this);
    }
}
