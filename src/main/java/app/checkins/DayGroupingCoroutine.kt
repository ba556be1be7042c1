/*
 * Turns check-ins and emotion definitions into one display group per calendar day. The single
 * invoke call first gives each check-in a count of whole days back from local midnight, clamped
 * into the window set by dayOffset. It then walks that window from the oldest day to today and
 * builds a DayGroup for each day. A day with check-ins gets a label, the color of each check-in
 * and a color blended by count.
 */
package app.checkins

import app.compose.focus.DayGroup
import app.compose.focus.FocusOptions
import app.compose.focus.FocusRecord
import app.compose.focus.KeywordCount
import app.widget.WidgetComposables
import java.util.Calendar

/**
 * Groups check-ins into calendar days counted back from today.
 *
 * Offset 0 is today (from midnight), offset 1 is yesterday, and so on. Check-ins older
 * than the last offset are counted in the last one. Days without check-ins are emitted too.
 *
 * **Color Mixing Algorithm**:
 * When multiple check-ins occur on the same day, colors are mixed proportionally
 * to their emotional intensity (count, clamped to 1..5). More intense emotions have
 * more influence on the final color.
 */
class DayGroupingCoroutine(
    private val owner: CheckInFlowUseCase,
    private val dayOffset: Int
) {
    /**
     * Groups and transforms check-in data for display.
     * Returns one group per offset, from `dayOffset - 1` down to 0.
     * Missing days (no check-ins) are still emitted with emotionSummary = null.
     */
    suspend operator fun invoke(
        checkIns: List<FocusRecord>,
        emotions: List<FocusOptions>
    ): List<DayGroup> {
        // Midnight at the start of today; offsets count whole calendar days back from it.
        val now = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        now.set(Calendar.HOUR_OF_DAY, 0)
        now.set(Calendar.MINUTE, 0)
        now.set(Calendar.SECOND, 0)
        now.set(Calendar.MILLISECOND, 0)
        val todayMidnight = now.timeInMillis
        // This is the highest offset kept. A dayOffset of 0 or below also gives 0 here, but the
        // day range below is then empty, so an empty list is returned.
        val maxOffsetIndex = (dayOffset - 1).coerceAtLeast(0)

        // Stepping a Calendar one day at a time, instead of dividing the gap by 24 hours, keeps
        // 23- or 25-hour days from shifting the count. Example: a check-in from 23:00 two days ago
        // loops twice and gets offset 2. With dayOffset 7, a check-in from ten days back gets 10,
        // which is clamped to 6. A timestamp after today's midnight skips the loop and gets 0.
        val byOffset = checkIns.groupBy { checkIn ->
            val cal = Calendar.getInstance().apply { timeInMillis = checkIn.timestamp }
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            val startOfLoggedDay = cal.timeInMillis
            val calLogged = Calendar.getInstance().apply { timeInMillis = startOfLoggedDay }
            var offset = 0
            while (calLogged.timeInMillis < todayMidnight) {
                calLogged.add(Calendar.DAY_OF_YEAR, 1)
                offset++
            }
            offset.coerceIn(0, maxOffsetIndex)
        }.filterKeys { it in 0..maxOffsetIndex }

        // The range counts down, so groups come out oldest first and today last. The lambda's
        // dayOffset hides the property and holds the current offset.
        return (dayOffset - 1 downTo 0).map { dayOffset ->
            val dayCheckIns = byOffset[dayOffset] ?: emptyList()
            if (dayCheckIns.isEmpty()) {
                DayGroup(
                    dayOffset = dayOffset,
                    hasCheckIns = false,
                    emotionColor = null,
                    keywordColors = emptyList(),
                    emotionSummary = null,
                    entryCount = 0
                )
            } else {
                // A check-in whose emotion has no label is left out of the colors, but it still
                // counts toward entryCount and the summary text.
                val keywordCountList = dayCheckIns.mapNotNull { checkIn ->
                    val emotion = WidgetComposables.findEmotionPath(checkIn.emotionId, emotions)
                    val label = emotion.label ?: return@mapNotNull null
                    KeywordCount(label.color, checkIn.count)
                }
                // The highest count wins. On equal counts the later timestamp wins, and on equal
                // timestamps the earlier list element wins.
                val mostSignificant = dayCheckIns.reduce { a, b ->
                    when {
                        a.count > b.count -> a
                        b.count > a.count -> b
                        else -> if (a.timestamp >= b.timestamp) a else b
                    }
                }
                val emotionOption = WidgetComposables.findEmotionPath(mostSignificant.emotionId, emotions)
                // A single check-in shows its emotion's name, or null if it has no label. More
                // than one shows only the number of check-ins, e.g. "3 check-ins".
                val emotionLabel: String? = if (dayCheckIns.size == 1) {
                    emotionOption.label?.name
                } else {
                    "${dayCheckIns.size} check-ins"
                }
                val emotionColor = run {
                    val items = keywordCountList
                    val hexes = items.toHexColors()
                    when {
                        hexes.isEmpty() -> null
                        hexes.size == 1 -> hexes.first()
                        else -> {
                            // Each channel is averaged with count, clamped to 1..5, as the weight.
                            // Example: #FF0000 at count 3 and #0000FF at count 1 give red 191,
                            // green 0 and blue 63 after truncation. supportShare is (3+1)/2 = 2.0.
                            var totalWeight = 0f
                            var totalR = 0f
                            var totalG = 0f
                            var totalB = 0f
                            items.forEach { item ->
                                val weight = item.count.coerceIn(1, 5).toFloat()
                                val hex = item.color.removePrefix("#")
                                // A color that is not hex after an optional leading '#' throws
                                // NumberFormatException. Only the low 24 bits are read as red,
                                // green and blue.
                                val rgbInt = hex.toLong(16)
                                val r = ((rgbInt shr 16) and 0xFF).toInt().toFloat()
                                val g = ((rgbInt shr 8) and 0xFF).toInt().toFloat()
                                val b = (rgbInt and 0xFF).toInt().toFloat()
                                totalWeight += weight
                                totalR += r * weight
                                totalG += g * weight
                                totalB += b * weight
                            }
                            if (totalWeight <= 0f) return@run hexes.first()
                            val supportShare = items.sumOf { it.count.coerceIn(1, 5) }.toFloat() / items.size
                            val mixedR = (totalR / totalWeight).toInt().coerceIn(0, 255)
                            val mixedG = (totalG / totalWeight).toInt().coerceIn(0, 255)
                            val mixedB = (totalB / totalWeight).toInt().coerceIn(0, 255)
                            // The tinted channels are written as uppercase #RRGGBB, so 191, 0 and
                            // 63 would give #BF003F.
                            val (tR, tG, tB) = tintColor(mixedR, mixedG, mixedB, supportShare)
                            "#%02X%02X%02X".format(tR, tG, tB)
                        }
                    }
                }
                val result = DayGroup(
                    dayOffset = dayOffset,
                    hasCheckIns = true,
                    emotionColor = emotionColor,
                    keywordColors = keywordCountList.toHexColors(),
                    emotionSummary = emotionLabel,
                    entryCount = dayCheckIns.size
                )
                result
            }
        }
    }
}
