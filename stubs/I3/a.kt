// Stands for kotlin.ranges' ClosedFloatRange: a(start, end) is start..end.
package I3

fun a(start: Float, endInclusive: Float) = start..endInclusive
