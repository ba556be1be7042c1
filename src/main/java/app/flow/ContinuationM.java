package app.flow;

import app.builders.SharedBuilder;

import coroutines.c_2;

/**
 * Continuation for the suspending {@link SharedBuilder#awaitValue} call.
 */
public final class ContinuationM extends c_2 {
    public int label;
    public Object result;
    public final SharedBuilder owner;
    
    public ContinuationM(SharedBuilder owner, c_2 cont) {
        super(cont);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Sets bit 31 of label, keeping the low bits, before this object is handed back to
        // awaitValue.
        return owner.awaitValue(0, this);
    }
}
