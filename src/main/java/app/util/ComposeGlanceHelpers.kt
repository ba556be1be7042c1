/*
 * Maps each wheel level to the radial band that its ring fills.
 */
package app.util

import app.gauge.GaugeLevel

object ComposeGlanceHelpers {
    /** The ring of the wheel at [level], as fractions (inner, outer) of its radius: the deeper, the wider. */
    fun rangeForLevel(level: GaugeLevel): Pair<Float, Float> = when (level) {
        GaugeLevel.CORE -> 0.34f to 0.92f
        GaugeLevel.SECONDARY -> 0.3f to 0.96f
        // SPECIFIC spans 0.26 to 1, a band of 0.74 of the radius, against CORE's 0.58.
        GaugeLevel.SPECIFIC -> 0.26f to 1f
    }
}
