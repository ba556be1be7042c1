/*
 * Holds the insights screen's state and its two write actions. PanelStateLoader fills the heatmap,
 * trigger, trends and history states from outside, while HistoryItemContent sets the editing and
 * deleting states. save and delete each run in viewModelScope, so they stop if the view model is
 * cleared. They refresh the widgets only after the database call has returned.
 */
package app.insights.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkins.CheckInFlowUseCase
import app.checkins.CheckInSaver
import app.checkins.data.CheckInDao
import app.checkins.deleteCheckIn
import app.components.AppComponents
import app.heatmap.HeatmapEntry
import app.repositories.EmotionRepository
import com.calrolia.widget.WidgetRefreshCoordinator
import kotlinx.coroutines.launch

/** The insights view model: the heatmap, the summaries and the recent check-ins to edit or delete. */
class PanelState(
    val checkInRepository: CheckInDao,
    val emotionRepository: EmotionRepository,
    val checkInFlowUseCase: CheckInFlowUseCase,
    val summaries: AppComponents,
    val stateUpdater: CheckInSaver,
    val checkInRemover: CheckInSaver,
    val widgets: WidgetRefreshCoordinator,
) : ViewModel() {
    /** What the history tab shows, as InsightsScreen reads it: the heatmap's days, the week's trigger, the trends, the check-ins. */
    val heatmap: MutableState<Any?> = mutableStateOf(emptyList<HeatmapEntry>())
    val trigger = mutableStateOf<TriggerInsightUi?>(null)
    val trends: MutableState<Any?> = mutableStateOf(emptyList<PrimaryTrendUi>())
    val history: MutableState<Any?> = mutableStateOf(emptyList<HistoryItemUi>())

    /** True until [PanelStateLoader] has its first results. */
    var loading by mutableStateOf(true)

    /** The check-in in the edit dialog and the one the delete dialog asks about (null: no dialog). */
    val editing: MutableState<Any?> = mutableStateOf(null)
    /**
     * Both hold whatever HistoryItemContent puts in, a HistoryItemUi, or null.
     */
    val deleting: MutableState<Any?> = mutableStateOf(null)

    /** The edit dialog's title: the edited check-in's feeling. */
    val title get() = (editing.value as HistoryItemUi?)?.emotionLabel.orEmpty()

    /** Saves the edited check-in's intensity and note, then refreshes the widgets. */
    fun save(id: Long, intensity: Int, note: String) = viewModelScope.launch {
        // If this call throws, the coroutine ends here and the widgets are not refreshed.
        stateUpdater.update(id, intensity, note)
        // Refreshing only after the write means the widgets read the changed data.
        widgets.refreshAll()
    }

    /** Deletes the check-in, then refreshes the widgets. */
    fun delete(id: Long) = viewModelScope.launch {
        checkInRemover.deleteCheckIn(id)
        widgets.refreshAll()
    }
}

/** The edit of RefreshWidgetsAction: the check-in's new intensity (clamped to 1..5) and note (blank: none). */
suspend fun CheckInSaver.update(logId: Long, newIntensity: Int, newNote: String?) = saveCheckIn(logId, newIntensity, newNote)
