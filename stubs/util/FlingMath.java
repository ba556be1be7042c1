// Stands for kotlin.ranges.RangesKt: coerceAtLeast and coerceAtMost on floats.
package util;

import kotlin.ranges.RangesKt;

public final class FlingMath {
    public static float clampNegative(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static float clampPositive(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
