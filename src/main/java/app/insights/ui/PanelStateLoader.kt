/*
 * Feeds PanelState from five flows at once. combine waits until each flow has emitted once, then
 * on every later emission of any of them rewrites all four lists together. Because loading is
 * cleared only inside that block, the screen stays loading until all five sources have produced a
 * value. collect() keeps this running until the calling scope is cancelled or every flow
 * completes.
 */
package app.insights.ui

import app.checkins.CheckIn
import app.checkins.data.observeAll
import app.insights.matching.resolveEmotion
import app.model.FocusLabel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Loads [owner]'s insights and keeps them current while it runs (the history tab runs it while it shows): each change
 * of the check-ins or the emotions gives new ones. [completion] is the suspend lambda's shape as R8 left it (none here).
 */
class PanelStateLoader(private val owner: PanelState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(owner) {
        combine(
            checkInFlowUseCase.observeDay(HEATMAP_DAYS), summaries.observeWeeklyTrigger(), summaries.observePrimaryTrends(),
            checkInRepository.observeAll(), emotionRepository.observeAll(),
        ) { days, weekly, primaryTrends, checkIns, emotions ->
            heatmap.value = days
            trigger.value = weekly
            trends.value = primaryTrends
            // Each check-in is resolved against the latest emotion list, so a renamed emotion
            // relabels the history on the next emission.
            history.value = checkIns.map { historyItem(it, emotions) }
            loading = false
        }.collect()
    }
}

private const val HEATMAP_DAYS = 30

/** A check-in as the history lists it: its feeling (the most specific of its path), the path and its time. */
private fun historyItem(checkIn: CheckIn, emotions: List<FocusLabel>): HistoryItemUi {
    val path = resolveEmotion(checkIn.emotionId, emotions)
    return HistoryItemUi(
        checkIn.id, path.label?.name ?: checkIn.emotionId, path.displayName(), checkIn.intensity, checkIn.note,
        SimpleDateFormat("EEE d MMM, HH:mm", Locale.getDefault()).format(Date(checkIn.timestamp)),
    )
}
