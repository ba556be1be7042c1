/*
 * Holds the saved locals and the resume point of a suspended transform on host. When the awaited
 * work finishes, invokeSuspend stores its result in third, flags the label and calls transform
 * again with this frame, so transform picks up where it stopped.
 */
package statemachine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import support.Stream;

/**
 * Keeps the locals of a suspended Funnel.transform call between suspensions; host is the Funnel
 * being resumed.
 */
public final class TransformContinuation extends ContinuationImpl {
    public Funnel stage;
    public Object first;
    public Stream stream;
    public Object second;
    public Object third;
    public int label;
    public final Funnel host;

    public TransformContinuation(Funnel funnel, ContinuationImpl completion) {
        super(completion);
        this.host = funnel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.third = $result;
        // Mark this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        // Null is passed on resumption; transform continues from this frame's saved state.
        return this.host.transform(null, this);
    }
}
