/*
 * Carries FlowSourceImpl.defaultSuspend's state across a suspension: the final owner2 is the
 * instance it calls back into, apart from the writable owner field, and each resumption keeps the
 * result, sets the label's top bit and calls defaultSuspend with zero and this object.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending {@link FlowSourceImpl#defaultSuspend} call.
 */
public final class DefaultSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowSourceImpl owner;
    public long timeout;
    public final FlowSourceImpl owner2;
    
    public DefaultSuspendContinuation(FlowSourceImpl owner, ContinuationImpl cont) {
        super(cont);
        this.owner2 = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Sets bit 31 of label before re-entering defaultSuspend through owner2; owner and timeout
        // are not set here.
        return owner2.defaultSuspend(0, this);
    }
}
