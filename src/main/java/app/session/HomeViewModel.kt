/*
 * Drives the check-in screen through one MutableStateFlow of SearchState; each action copies the
 * current state with a few fields changed. Choosing a feeling walks the wheel down through
 * applyFocusLabel until a feeling without children opens the intensity sheet via loadFocusLabel.
 * Search results reuse that same walk. save ends by resetting the wheel while keeping the emotion
 * list, the save count and the wheel angle.
 */
package app.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkins.CheckInSaver
import app.checkins.EmotionLookupUseCase
import app.checkins.EmotionSuggester
import app.checkins.logCheckIn
import app.compose.focus.FocusActionFunction
import app.model.FocusLabel
import app.model.FocusTier
import app.model.SuggestionKind
import app.navigation.PendingWheelNavigation
import app.repositories.EmotionRepository
import app.wheel.WheelSegment
import com.calrolia.widget.WidgetRefreshCoordinator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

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
) : ViewModel() {
    val state = MutableStateFlow(SearchState())
    val uiState get() = state
    /**
     * The running search, kept so that a new query can cancel it.
     */
    private var search: Job? = null

    // The screen's actions, as function references (FocusActionFunction's cases 4 to 14).
    @Suppress("UNCHECKED_CAST")
    private fun ref(name: String, id: Int) =
        FocusActionFunction(0, this, HomeViewModel::class.java, name, "$name()V", 0, id) as () -> Unit
    val onCloseBreathing = ref("onCloseBreathing", 4)
    val onCloseSearch = ref("onCloseSearch", 5)
    val onRetry = ref("onRetry", 6)
    val onBack = ref("onBack", 7)
    val onReset = ref("onReset", 8)
    val onNotSure = ref("onNotSure", 9)
    val onOpenBreathing = ref("onOpenBreathing", 10)
    val onDismissSheet = ref("onDismissSheet", 11)
    val onReload = ref("onReload", 12)
    val onReloadForced = ref("onReloadForced", 13)
    val onDismissOffer = ref("onDismissOffer", 14)

    // Started once the actions are set: an emotion list that comes at once may already open the breathing exercise.
    init {
        // Both collectors run for the model's whole life and stop when viewModelScope is
        // cancelled.
        viewModelScope.launch { loadEmotions() }
        viewModelScope.launch { observeRequests() }
    }

    /** A core or secondary feeling chosen: the wheel shows its feelings one level down, or, if it has none, its sheet opens. */
    suspend fun applyFocusLabel(label: FocusLabel) {
        // Children are found by parentId among all loaded feelings, not only those shown.
        val children = state.value.feelings.filter { it.parentId == label.id }
        if (children.isEmpty()) return loadFocusLabel(label)
        val path = lookupUseCase.lookupEmotion(label.id)
        // A core feeling moves the wheel to SECONDARY and drops any old specific choices. A
        // secondary feeling moves it to TERTIARY and keeps the secondary list. For example,
        // choosing Sad sets the title to Sad and the prompt to "What kind of sad?".
        val core = label.tier == FocusTier.PRIMARY
        state.update {
            it.copy(
                level = if (core) FocusTier.SECONDARY else FocusTier.TERTIARY, options = path,
                secondaryChoices = if (core) children else it.secondaryChoices, tertiaryChoices = children.takeUnless { core },
                sheetVisible = false, title = label.label, prompt = "What kind of ${label.label.lowercase()}?",
            )
        }
    }

    suspend fun resolveFocusLabel(label: FocusLabel) = applyFocusLabel(label)

    /** A feeling chosen to check in: the intensity sheet opens for it, at a moderate intensity, with its suggestion. */
    suspend fun loadFocusLabel(label: FocusLabel) {
        val path = lookupUseCase.lookupEmotion(label.id)
        // query holds the feeling's id, which save later logs; intensity starts at 3 and the note
        // is emptied.
        state.update { it.copy(options = path, query = label.id, pageOffset = 3, note = "", sheetVisible = true) }
        applyPageState(3)
    }

    /** A search result chosen: the wheel goes down its path to it, and its sheet opens. */
    suspend fun applyResult(options: app.model.FocusOptions, id: String) {
        // Steps down from the core feeling. For the path Sad › Lonely › Isolated and the id
        // Lonely, Sad moves the wheel down a level, then Lonely opens its sheet.
        for (step in listOfNotNull(options.primary, options.secondary, options.tertiary)) {
            if (step.id == id) return loadFocusLabel(step)
            applyFocusLabel(step)
        }
    }

    /** Loads the emotion list again, unless [force] is clear and it is loaded. */
    suspend fun reload(force: Boolean) {
        // An empty wheelItems counts as not loaded, so a load that produced no emotions is retried
        // even without force.
        if (force || state.value.wheelItems.isEmpty()) loadWithFallback()
    }

    /** Takes the feeling that a deep link asked for. */
    fun hideResults() {
        viewModelScope.launch { consumePendingToken() }
    }

    /** Opens the breathing exercise that a deep link asked for. */
    fun showResults() {
        // The flag is cleared before opening, so the request counts as taken.
        pendingNavigation.dirty = false
        onOpenBreathing()
    }

    /** Back to the wheel's start: its core feelings, no feeling chosen, the sheet closed. */
    fun reset() = state.update {
        // Every other field returns to its default: level PRIMARY, no choices or path, the sheet
        // and search closed, and the note, notice and suggestion cleared.
        SearchState(
            it.loading, it.blockingOverlay, wheelItems = it.wheelItems, savedCount = it.savedCount, wheelAngle = it.wheelAngle,
        )
    }

    /** A tap on a wheel segment or on its entry in the list. */
    fun choose(segment: WheelSegment) {
        viewModelScope.launch { dispatchByKind(segment) }
    }

    fun searchFor(text: String) {
        state.update { it.copy(screenReaderInstruction = text, searchExpanded = true, searchLoading = true) }
        // Cancelling the previous job stops an earlier query from landing after a newer one;
        // typing "lo" then "lon" leaves only the "lon" search running.
        search?.cancel()
        search = viewModelScope.launch { loadListItems(text) }
    }

    fun openSearch() = state.update { it.copy(searchExpanded = true) }

    fun pick(result: FocusLabel) {
        viewModelScope.launch { resolveAndSync(result) }
    }

    fun setIntensity(intensity: Int) {
        viewModelScope.launch { applyPageState(intensity) }
    }

    fun setNote(note: String) = state.update { it.copy(note = note) }

    /**
     * Saves the check-in (its intensity, a blank note as none), refreshes the widgets and brings the wheel back to its
     * start, saying so; after high distress the grounding exercise is offered.
     */
    fun save() {
        viewModelScope.launch {
            // The state is read once, before reset, so the saved feeling, intensity, note and
            // suggestion are those shown at the tap.
            val checkIn = state.value
            // Without a chosen feeling, nothing is saved and nothing else happens.
            checkInSaver.logCheckIn(checkIn.query ?: return@launch, checkIn.pageOffset, checkIn.note)
            widgetRefreshCoordinator.refreshAll()
            reset()
            // reset clears currentPlate, so the suggestion from the earlier snapshot is put back
            // below.
            val plate = checkIn.currentPlate
            state.update {
                // savedCount survives reset, so this adds one to the running total. Grounding is
                // offered only when the suggestion is HIGH_DISTRESS_GROUNDING.
                it.copy(currentPlate = plate, groundingOffer = plate?.kind == SuggestionKind.HIGH_DISTRESS_GROUNDING,
                    notice = "Check-in saved", savedCount = it.savedCount + 1)
            }
        }
    }

    fun clearNotice() = state.update { it.copy(notice = null) }

    fun keepAngle(angle: Float) = state.update { it.copy(wheelAngle = angle) }
}
