// Stands for androidx.compose.runtime.MutableState as Java code names it: a real state under this type, equal to
// another wrapper of the same state (so a composer sees it unchanged). Java, so that Java's raw c0_2 reads as a type.
package Q;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c0_2<T> implements MutableState<T> {
    public final MutableState<T> real;

    public c0_2(MutableState<T> real) {
        this.real = real;
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(T value) {
        real.setValue(value);
    }

    @Override
    public T component1() {
        return real.component1();
    }

    @Override
    public Function1<T, Unit> component2() {
        return real.component2();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c0_2 && ((c0_2<?>) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
