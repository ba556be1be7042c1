package app.checkins

import app.checkins.data.CheckInDao
import app.checkins.data.EmotionRepository
import app.compose.focus.DayGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Use-case that observes recent check-ins together with the emotion definitions and
 * groups them by day offset.
 *
 * **Color Mixing Logic**:
 * When multiple check-ins occur on the same day, the colors are mixed based on:
 * - Emotional intensity (count 1-5) determines weight
 * - More intense emotions have more influence on the final color
 * - Uses weighted average of RGB values
 *
 * @property checkInRepository The repository for accessing check-in data
 * @property emotionRepository The repository for accessing emotion definitions
 */
class CheckInFlowUseCase(
    private val checkInRepository: CheckInDao,
    private val emotionRepository: EmotionRepository
) {

    /**
     * Observes the check-ins of the last [dayOffset] days and groups them by day offset,
     * including days without check-ins.
     */
    fun observeDay(dayOffset: Int): Flow<List<DayGroup>> {
        val weekStart = WeekStart
        // The oldest offset index is clamped as maxOffsetIndex is, so the query and the grouping
        // cover the same days.
        val sinceMillis = weekStart.millisFor((dayOffset - 1).coerceAtLeast(0))
        // combine emits only after both flows have emitted once. It regroups on every later
        // emission from either flow, and today's midnight is recomputed only then.
        return combine(
            checkInRepository.observeSince(sinceMillis),
            emotionRepository.observeAll()
        ) { checkIns, emotions -> DayGroupingCoroutine(this, dayOffset)(checkIns, emotions) }
    }
}
