package app.insights.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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
import kotlinx.coroutines.flow.MutableStateFlow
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
    /** What the history tab shows; loading until [PanelStateLoader] has its first results. */
    val uiState = MutableStateFlow(InsightsState())

    /** The check-in in the edit dialog and the one the delete dialog asks about (null: no dialog). */
    val editing: MutableState<Any?> = mutableStateOf(null)
    val deleting: MutableState<Any?> = mutableStateOf(null)

    /** The edit dialog's title: the edited check-in's feeling. */
    val title get() = (editing.value as HistoryItemUi?)?.emotionLabel.orEmpty()

    init {
        viewModelScope.launch(block = PanelStateLoader(this, null))
    }

    /** Saves the edited check-in's intensity and note, then refreshes the widgets. */
    fun save(id: Long, intensity: Int, note: String) = viewModelScope.launch {
        stateUpdater.update(id, intensity, note)
        widgets.refreshAll()
    }

    /** Deletes the check-in, then refreshes the widgets. */
    fun delete(id: Long) = viewModelScope.launch {
        checkInRemover.deleteCheckIn(id)
        widgets.refreshAll()
    }
}

/** The insights: the last 30 days, the week's most triggered feeling, the core feeling trends and the check-ins, newest first. */
data class InsightsState(
    val loading: Boolean = true,
    val heatmap: List<HeatmapEntry> = emptyList(),
    val trigger: TriggerInsightUi? = null,
    val trends: List<PrimaryTrendUi> = emptyList(),
    val history: List<HistoryItemUi> = emptyList(),
)

/** The edit of RefreshWidgetsAction: the check-in's new intensity (clamped to 1..5) and note (blank: none). */
suspend fun CheckInSaver.update(logId: Long, newIntensity: Int, newNote: String?) = saveCheckIn(logId, newIntensity, newNote)
