/*
 * Holds every field of the check-in screen in one immutable value, so each change is a copy with a
 * few fields replaced. Which feelings the wheel draws follows from level: either the core feelings
 * filtered from the loaded list, or the stored secondary or specific choices. copyWithDefaults
 * builds a copy from a full argument list and a bit mask, one bit per field in declaration order.
 */
package app.session

import app.model.FocusLabel
import app.model.FocusOptions
import app.model.FocusTier
import app.model.Suggestion

/** The check-in screen's first prompt. */
const val START_PROMPT = "Tap a core feeling to begin"

/**
 * The check-in screen's state ([HomeViewModel.state]): the emotion list and its loading, the wheel's level, choices
 * and chosen path, the intensity sheet (feeling [query], intensity [pageOffset], suggestion [currentPlate] = [detail],
 * note), the grounding offer and the breathing exercise, a notice, and the search (text [screenReaderInstruction],
 * results [segments]).
 */
data class SearchState(
    val loading: Boolean = true,
    val blockingOverlay: Boolean = false,
    val pageOffset: Int = 3,
    /** The emotion list, as loaded. */
    val wheelItems: List<*> = emptyList<FocusLabel>(),
    val level: FocusTier = FocusTier.PRIMARY,
    /** The chosen core feeling's secondary feelings. */
    val secondaryChoices: List<FocusLabel>? = null,
    /** The chosen secondary feeling's specific feelings. */
    val tertiaryChoices: List<FocusLabel>? = null,
    val options: FocusOptions = FocusOptions(),
    val currentPlate: Suggestion? = null,
    /** After a high-distress check-in: the offer of the grounding exercise. */
    val groundingOffer: Boolean = false,
    val sheetVisible: Boolean = false,
    val breathingVisible: Boolean = false,
    /** Check-ins saved here; the saved notice starts again with each. */
    val savedCount: Int = 0,
    val note: String = "",
    val notice: String? = null,
    val query: String? = null,
    val breathingKind: String? = null,
    val title: String = "",
    val prompt: String = START_PROMPT,
    val screenReaderInstruction: String = "",
    val segments: List<FocusLabel> = emptyList(),
    val searchExpanded: Boolean = false,
    val searchLoading: Boolean = false,
    /** Where the wheel's spin rests, kept while the wheel is away. */
    val wheelAngle: Float = 0f,
) {
    val detail get() = currentPlate

    /**
     * Keeps only the FocusLabel entries of wheelItems.
     */
    val feelings get() = wheelItems.filterIsInstance<FocusLabel>()

    /** The feelings the wheel shows at its level. */
    val shown get() = when (level) {
        // Core feelings come from the whole list by tier; the other levels use only the choices
        // stored on the way down.
        FocusTier.PRIMARY -> feelings.filter { it.tier == FocusTier.PRIMARY }
        // A null choice list shows as an empty wheel.
        FocusTier.SECONDARY -> secondaryChoices.orEmpty()
        FocusTier.TERTIARY -> tertiaryChoices.orEmpty()
    }

    companion object {
        /** copy() as R8 left it: a value for each field in order and a mask whose set bit i keeps field i. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWithDefaults(
            s: SearchState, loading: Boolean, blockingOverlay: Boolean, pageOffset: Int, wheelItems: List<*>?,
            level: FocusTier?, secondaryChoices: List<FocusLabel>?, tertiaryChoices: List<FocusLabel>?, options: FocusOptions?,
            currentPlate: Suggestion?, groundingOffer: Boolean, sheetVisible: Boolean, breathingVisible: Boolean, savedCount: Int,
            note: String?, notice: String?, query: String?, breathingKind: String?, title: String?, prompt: String?,
            screenReaderInstruction: String?, segments: List<FocusLabel>?, searchExpanded: Boolean, searchLoading: Boolean,
            wheelAngle: Float, mask: Int,
        ): SearchState {
            // A set bit keeps the old value, and a clear bit takes the argument, cast to the
            // field's type. With mask 8192 (bit 13), only note is kept from s; with mask 5,
            // loading and pageOffset are kept.
            fun <T> pick(bit: Int, old: T, new: Any?): T = if (mask and (1 shl bit) != 0) old else new as T
            // The order of the pick calls must match the constructor's parameter order, bits 0 to
            // 23, so adding or moving a field shifts every later bit.
            return SearchState(
                pick(0, s.loading, loading), pick(1, s.blockingOverlay, blockingOverlay), pick(2, s.pageOffset, pageOffset),
                pick(3, s.wheelItems, wheelItems), pick(4, s.level, level), pick(5, s.secondaryChoices, secondaryChoices),
                pick(6, s.tertiaryChoices, tertiaryChoices), pick(7, s.options, options), pick(8, s.currentPlate, currentPlate),
                pick(9, s.groundingOffer, groundingOffer), pick(10, s.sheetVisible, sheetVisible),
                pick(11, s.breathingVisible, breathingVisible), pick(12, s.savedCount, savedCount), pick(13, s.note, note),
                pick(14, s.notice, notice), pick(15, s.query, query), pick(16, s.breathingKind, breathingKind), pick(17, s.title, title),
                pick(18, s.prompt, prompt), pick(19, s.screenReaderInstruction, screenReaderInstruction), pick(20, s.segments, segments),
                pick(21, s.searchExpanded, searchExpanded), pick(22, s.searchLoading, searchLoading), pick(23, s.wheelAngle, wheelAngle),
            )
        }
    }
}
