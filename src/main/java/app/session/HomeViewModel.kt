package app.session

import androidx.lifecycle.ViewModel
import app.checkins.CheckInSaver
import app.checkins.EmotionLookupUseCase
import app.checkins.EmotionSuggester
import app.navigation.PendingWheelNavigation
import app.repositories.EmotionRepository
import com.calrolia.widget.WidgetRefreshCoordinator

typealias SearchModel = HomeViewModel

/** The check-in view model: the emotion wheel, search, intensity and note, breathing, deep links. */
class HomeViewModel(
    val emotionRepository: EmotionRepository,
    val suggester: EmotionSuggester,
    val lookupUseCase: EmotionLookupUseCase,
    val checkInSaver: CheckInSaver,
    val searchService: EmotionSuggester,
    val chainResolver: EmotionSuggester,
    val pendingNavigation: PendingWheelNavigation,
    val widgetRefreshCoordinator: WidgetRefreshCoordinator,
) : ViewModel()
