package app.components

import app.checkins.KeywordSummaryCoroutine
import app.checkins.WeekStart
import app.checkins.data.CheckInDao
import app.checkins.data.MappedFlowOf
import app.checkins.data.observeAll
import app.insights.ui.PrimaryTrendUi
import app.insights.ui.TriggerInsightUi
import app.repositories.EmotionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The insights' summaries of the check-ins (KeywordSummaryCoroutine knows it as app.settings.AppComponents). */
class AppComponents(
    private val checkInRepository: CheckInDao,
    private val emotionRepository: EmotionRepository,
) {
    /** The most triggered feeling of the last seven days, or null without check-ins. */
    fun observeWeeklyTrigger(): Flow<TriggerInsightUi?> = MappedFlowOf(
        combine(checkInRepository.observeSince(WeekStart.millisFor(6)), emotionRepository.observeAll()) { checkIns, emotions ->
            KeywordSummaryCoroutine(this)(checkIns, emotions)
        }, 5)

    /** Check-ins per core feeling, most first, with their share of the most frequent one. */
    fun observePrimaryTrends(): Flow<List<PrimaryTrendUi>> =
        MappedFlowOf(combine(checkInRepository.observeAll(), emotionRepository.observeAll(), ::Pair), 4)
}
