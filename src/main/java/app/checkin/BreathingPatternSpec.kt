package app.checkin

/**
 * A breathing pattern with the durations of its phases.
 *
 * @property id The pattern's identifier.
 * @property name Display name.
 * @property shortLabel Short label.
 * @property subtitle Subtitle.
 * @property inhaleMs Breathing-in time in milliseconds.
 * @property holdMs Holding time in milliseconds.
 * @property exhaleMs Breathing-out time in milliseconds.
 * @property holdAfterExhaleMs Holding time after breathing out, in milliseconds.
 */
internal data class BreathingPatternSpec(
    val id: String,
    val name: String,
    val shortLabel: String,
    val subtitle: String,
    val inhaleMs: Long,
    val holdMs: Long,
    val exhaleMs: Long,
    val holdAfterExhaleMs: Long,
)
