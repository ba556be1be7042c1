/*
 * Describes one wheel slice and splits a list of feelings into equal slices on a level's ring.
 */
package app.wheel

import app.gauge.GaugeLevel
import app.model.FocusLabel
import app.util.ComposeGlanceHelpers

/**
 * A feeling on the wheel (the accessible list's entry too): its ring, as fractions of the wheel's radius, and its arc,
 * in degrees clockwise from three o'clock.
 */
data class WheelSegment(
    val emotion: FocusLabel,
    val innerRadiusFraction: Float,
    val outerRadiusFraction: Float,
    val startAngleDeg: Float,
    val sweepAngleDeg: Float,
) {
    val feeling get() = emotion
}

typealias WheelEntry = WheelSegment

typealias FeelingItem = WheelSegment

/** The wheel at [level]: [feelings] in equal arcs, clockwise from the top, in the level's ring. */
fun wheelSegments(feelings: List<FocusLabel>, level: GaugeLevel): List<WheelSegment> {
    val (inner, outer) = ComposeGlanceHelpers.rangeForLevel(level)
    // Four feelings give 90° each, starting at -90° (twelve o'clock), 0°, 90° and 180°;
    // coerceAtLeast(1) avoids dividing by zero when the list is empty, which yields no segments.
    val sweep = 360f / feelings.size.coerceAtLeast(1)
    return feelings.mapIndexed { i, feeling -> WheelSegment(feeling, inner, outer, -90f + i * sweep, sweep) }
}
