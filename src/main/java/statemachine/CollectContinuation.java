/*
 * Holds the funnel, the collector stage, a flag and the last received value of a Funnel.collect
 * call while it waits. Its completion is the caller's continuation, and owner is the Funnel that
 * is re-entered.
 */
package statemachine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of a suspended Funnel.collect call between suspensions; owner is the Funnel
 * being resumed.
 */
public final class CollectContinuation extends ContinuationImpl {
    public Funnel funnel;
    public Stage collector;
    public boolean flag;
    public Object value;
    /**
     * ORing in Integer.MIN_VALUE sets only the sign bit, so a saved step of 1 becomes 0x80000001
     * and the step stays readable in the low bits.
     */
    public int resumeLabel;
    public final Funnel owner;

    public CollectContinuation(Funnel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        // Mark this call as a resumption of the suspended state machine.
        this.resumeLabel |= Integer.MIN_VALUE;
        // Null is passed on resumption; collect continues from this frame's saved state.
        return this.owner.collect(null, this);
    }
}
