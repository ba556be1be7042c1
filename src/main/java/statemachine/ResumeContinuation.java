/*
 * Holds the upstream source and the stage of a Stage.resume call while it waits. Unlike the other
 * two, it re-enters through the static Stage.resume, passing outer explicitly.
 */
package statemachine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import support.Source;

/**
 * Keeps the locals of a suspended Stage.resume call between suspensions; outer is the Stage being
 * resumed.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public Source upstream;
    public Stage self;
    public final Stage outer;
    public Object result;
    /**
     * After the OR with Integer.MIN_VALUE the label is negative whatever step it held: step 3
     * becomes 0x80000003.
     */
    public int label;

    public ResumeContinuation(Stage stage, ContinuationImpl completion) {
        super(completion);
        this.outer = stage;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Mark this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        // Hands this frame back, so resume continues from the saved label and result.
        return Stage.resume(this.outer, this);
    }
}
