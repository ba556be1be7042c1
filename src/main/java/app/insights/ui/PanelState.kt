package app.insights.ui

import androidx.lifecycle.ViewModel
import app.checkins.CheckInFlowUseCase
import app.checkins.CheckInSaver
import app.checkins.data.CheckInDao
import app.components.AppComponents
import app.repositories.EmotionRepository
import com.calrolia.widget.WidgetRefreshCoordinator

/** The insights view model: the heatmap, the summaries and the recent check-ins to edit or delete. */
class PanelState(
    val checkInRepository: CheckInDao,
    val emotionRepository: EmotionRepository,
    val checkInFlowUseCase: CheckInFlowUseCase,
    val summaries: AppComponents,
    val stateUpdater: CheckInSaver,
    val checkInRemover: CheckInSaver,
    val widgets: WidgetRefreshCoordinator,
) : ViewModel()
