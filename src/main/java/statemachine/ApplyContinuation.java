/*
 * Holds the cursor and the two nodes of a TransitionTable.apply call while it waits, plus the step
 * it waits at. The completion given to the superclass is the caller's continuation, which receives
 * apply's final result. host fixes which table is re-entered.
 */
package statemachine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import support.Cursor;

import support.Node;

/**
 * Keeps the locals of a suspended TransitionTable.apply call between suspensions; host is the
 * table being resumed.
 */
public final class ApplyContinuation extends ContinuationImpl {
    public Cursor cursor;
    public Node right;
    public Node left;
    public Object output;
    public final TransitionTable host;
    /**
     * ORing in Integer.MIN_VALUE sets the top bit and leaves the step bits, so step 2 becomes
     * 0x80000002, a negative number.
     */
    public int label;

    public ApplyContinuation(TransitionTable funnel, ContinuationImpl completion) {
        super(completion);
        this.host = funnel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.output = $result;
        // Mark this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        // Null is passed on resumption; apply continues from this frame's saved state.
        return this.host.apply(null, this);
    }
}
