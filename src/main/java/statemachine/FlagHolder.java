/*
 * Wraps an AtomicBoolean that starts false by default or takes the given initial value.
 */
package statemachine;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder {
    public final AtomicBoolean flag;

    public FlagHolder() {
        this.flag = new AtomicBoolean(false);
    }

    public FlagHolder(boolean initial) {
        this.flag = new AtomicBoolean(initial);
    }
}
