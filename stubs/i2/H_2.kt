// Stands for R8's merged static class; here kotlin.ranges.RangesKt (s = coerceAtMost, v = coerceIn).
package i2

object H_2 {
    @JvmStatic
    fun s(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    @JvmStatic
    fun v(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}
