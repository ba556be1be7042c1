package app.gauge

/** The wheel's level as its renderer names it. */
typealias GaugeLevel = wheel.WheelLevel
