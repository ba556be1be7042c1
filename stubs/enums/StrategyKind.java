// Stands for R8's enum-unboxing helper of androidx.compose.ui.input.pointer.util.VelocityTracker1D.Strategy:
// an unboxed enum value is its ordinal plus one.
package enums;

public final class StrategyKind {
    public static int ordinal(int unboxed) {
        return unboxed - 1;
    }
}
