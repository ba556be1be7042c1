package app.checkins

import app.checkins.data.CheckInFlowMapper
import app.insights.model.DayBar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The weekly mood: seven day bars, six days ago first, from the heatmap's last seven days. */
class WeeklyMoodSummaryUseCase(private val heatmap: CheckInFlowUseCase) : checkins.WeeklyMoodSummaryUseCase {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Flow<List<DayBar>> = flow {
        heatmap.observeDay(7).collect(CheckInFlowMapper(this as FlowCollector<Any?>, this@WeeklyMoodSummaryUseCase))
    }
}
