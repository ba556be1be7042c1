package app.checkins

import app.compose.focus.KeywordCount

/** The colours of a day's check-ins, in check-in order. */
fun List<KeywordCount>.toHexColors() = map { it.color }

/**
 * Shades a mixed colour by the mean intensity [meanWeight] (1 to 5): at 5 it stays, and each step
 * below lifts it a tenth of the way further toward white.
 */
fun tintColor(r: Int, g: Int, b: Int, meanWeight: Float): Triple<Int, Int, Int> {
    val lift = (5f - meanWeight.coerceIn(1f, 5f)) / 10f
    fun shade(c: Int) = (c + (255 - c) * lift).toInt().coerceIn(0, 255)
    return Triple(shade(r), shade(g), shade(b))
}
