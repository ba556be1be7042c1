package app.flow;

import kotlin.coroutines.Continuation;

import W0.o_2;

/**
 * Source with a synchronous and a suspending range operation.
 */
public interface FlowSource {

    long readRange(long offset, long length, int flags);

    Object readRangeSuspend(long offset, long length, Continuation cont);

    /**
     * Returns 0 by default.
     */
    default long defaultLength(int index, long value) {
        // Both arguments are ignored.
        return 0L;
    }

    /**
     * Returns a zero value by default.
     */
    default Object defaultSuspend(long param1, Continuation cont) {
        // Returns at once without suspending; cont is never used.
        return new o_2(0L);
    }
}
